/*
 * Receives the Tap SDK's splash load result for one TapATSplashAdapter and reports it to the
 * mediation layer. A failure, from onError or from a null ad in onSplashAdLoad, goes to the
 * adapter's notifyATLoadFail with a code string and a message. A loaded ad is stored on the
 * adapter and then handed to the adapter's TapATInitManager, along with the adapter's bidding
 * flag, its listeners and the ad's media extra info. Each static helper first checks a seed from a
 * separate helper class, and when the check fails it returns null or false or does nothing.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

final class TapSplashLoadListener implements TapAdNative.SplashAdListener {
    // Encoded message text, decoded at runtime.
    private static final short[] encodedTable = {2656, 2645, 2628, 2580, 2663, 2628, 2648, 2645, 2631, 2652, 2677, 2640, 2580, 2648, 2651, 2645, 2640, 2580, 2642, 2645, 2653, 2648, 2641, 2640, 2584, 2580, 2631, 2628, 2648, 2645, 2631, 2652, 2677, 2640, 2580, 2569, 2580, 2650, 2625, 2648, 2648, 2586};
    final TapATSplashAdapter adapter;

    TapSplashLoadListener(TapATSplashAdapter tapATSplashAdapter) {
        this.adapter = tapATSplashAdapter;
    }

    // Each accessor below only acts when its guard value passes; otherwise it yields the default value.
    public static ATBiddingListener getBiddingListener(Object o) {
        int seed = ToutiaoAdBridge.seed();
        if (seed < 0) {
            // Reads the field inherited from ATBaseAdAdapter; this is the only helper whose guard
            // needs a strictly negative seed.
            return ((ATBaseAdAdapter) o).mBiddingListener;
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener(Object o) {
        int seed = ArrayUtils.seed();
        if (seed > 0) {
            return TapATSplashAdapter.getLoadListenerOf((TapATSplashAdapter) o);
        }
        return null;
    }

    public static TapSplashAd setSplashAd(Object o, Object o1) {
        int seed = AdxBridge.seed();
        if (seed <= 0) {
            // The assignment expression yields the stored ad, so the caller gets back the same
            // TapSplashAd it passed in.
            return ((TapATSplashAdapter) o).splashAd = (TapSplashAd) o1;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        int seed = CsjAdHelper.seed();
        if (seed >= 0) {
            return encodedTable;
        }
        return null;
    }

    public static void notifyLoadFailure(Object o, Object o1, Object o2) {
        int seed = ArrayUtils.seed();
        // The first argument is the error code string and the second is the message, in the order
        // notifyATLoadFail takes them.
        if (seed >= 0) {
            ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static boolean isSplashReady(Object o) {
        int seed = AdInvokeHelper.seed();
        if (seed <= 0) {
            return TapATSplashAdapter.isBiddingOf((TapATSplashAdapter) o);
        }
        return false;
    }

    public static TapATInitManager getInitManager(Object o) {
        int seed = AdxBridge.seed();
        if (seed <= 0) {
            return TapATSplashAdapter.getInitManagerOf((TapATSplashAdapter) o);
        }
        return null;
    }

    public static TapATSplashAdapter getAdapter(Object o) {
        int seed = ArrayUtils.seed();
        if (seed >= 0) {
            return ((TapSplashLoadListener) o).adapter;
        }
        return null;
    }

    public static void handleAdLoaded(Object o, boolean z10, Object o1, Object o2, Object o3, Object o4) {
        int seed = AnythinkToutiaoUtils.seed();
        // All five values are cast here, so once the guard passes, a wrong type in any Object
        // argument throws ClassCastException.
        if (seed >= 0) {
            ((TapATInitManager) o).handleAdLoadedCallback(z10, (Map) o1, (ATBiddingListener) o2, (ATCustomLoadListener) o3, (BaseAd[]) o4);
        }
    }

    public static Map getMediaExtraInfo(Object o) {
        int seed = AdapterHelper.seed();
        if (seed >= 0) {
            Map<String, Object> mediaExtraInfo = ((TapSplashAd) o).getMediaExtraInfo();
            return mediaExtraInfo;
        }
        return null;
    }

    @Override // com.tapsdk.tapad.TapAdNative.SplashAdListener
    public final void onError(int i10, String str) {
        String code = null;
        String state = "\u06e3\u06e0\u06e1";
        // Starts null and is set only by the getAdapter case, so a failure reported by the default
        // case carries an adapter only if that case ran first; the same holds for code and the
        // describeCode case.
        TapATSplashAdapter tapATSplashAdapter = null;
        // Steps run in the order picked by the hash of each state string.
        while (true) {
            switch (CsjAdHelper.hashOf(state)) {
                case 1750564:
                    tapATSplashAdapter = getAdapter(this);
                    state = "\u06e3\u06e2\u06df";
                    continue;
                case 1750624:
                    // Turns the SDK's integer error code into the string form that
                    // notifyATLoadFail expects as its first argument.
                    code = AdSdkBridge.describeCode(i10);
                    state = "\u06e2\u06e3\u06e3";
                    continue;
                case 1755616:
                    return;
                default:
                    notifyLoadFailure(tapATSplashAdapter, code, str);
                    state = "\u06e8\u06e8\u06e0";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAdNative.SplashAdListener
    public final void onSplashAdLoad(TapSplashAd tapSplashAd) {
        if (tapSplashAd == null) {
            // The message is decoded from all 42 entries of the table, starting at index 0.
            // Returning right after keeps the null ad from being stored on the adapter or passed
            // to the init manager.
            notifyLoadFailure(getAdapter(this), BaiduImpressionHelper.errorMessage(), AdxBridge.decodeChars(getEncodedTable(), 0, 42, 2612));
            return;
        }
        // The ad is stored on the adapter before the bidding flag is read from it.
        setSplashAd(getAdapter(this), tapSplashAd);
        // Each argument is fetched through its guarded helper, so when a guard fails,
        // handleAdLoaded gets null or false in that slot instead of the adapter's own value.
        TapATInitManager manager = getInitManager(getAdapter(this));
        boolean z10 = isSplashReady(getAdapter(this));
        Map map = getMediaExtraInfo(tapSplashAd);
        TapATSplashAdapter tapATSplashAdapter = getAdapter(this);
        // The success is handed to the init manager with an empty BaseAd array, together with the
        // bidding flag and the ad's media extra info.
        handleAdLoaded(manager, z10, map, getBiddingListener(tapATSplashAdapter), getCustomLoadListener(tapATSplashAdapter), new BaseAd[0]);
    }
}
