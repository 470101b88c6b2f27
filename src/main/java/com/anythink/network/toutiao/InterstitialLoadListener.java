/*
 * Handles load results for the openadsdk full-screen video ad and passes them to the interstitial
 * adapter. A load error becomes a load failure whose code is the SDK's numeric code as text. The
 * load callback only signals that data arrived. The cached callback stores the ad on the adapter
 * and merges the ad's extra info into the adapter's extra map. It then either starts a bid request
 * through the init manager when bidding is enabled or reports cache loaded. Each step runs through
 * a static accessor gated by its own state check, so a failing check skips that step quietly;
 * getAdapter takes this listener, while the other accessors take the adapter.
 */
package com.anythink.network.toutiao;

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
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Load listener for the full screen video ad of {@link TTATInterstitialAdapter}.
 * Every static accessor below only does its work when its state check passes;
 * otherwise it returns null or false.
 */
final class InterstitialLoadListener implements TTAdNative.FullScreenVideoAdListener {
    /**
     * Read only through getAdapter(this); the other accessors take this adapter value as their
     * argument.
     */
    final TTATInterstitialAdapter adapter;

    InterstitialLoadListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    public static ATCustomLoadListener getListenerForCacheLoaded(Object o) {
        if (AdapterHelper.currentState() >= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The argument must be this listener, not the adapter, because it is cast to
     * InterstitialLoadListener.
     */
    public static TTATInterstitialAdapter getAdapter(Object o) {
        if (AdInvokeHelper.currentState() <= 0) {
            return ((InterstitialLoadListener) o).adapter;
        }
        return null;
    }

    /**
     * Reads the adapter's biddingEnabled field directly; false is returned both when bidding is
     * off and when the AdapterHelper check fails.
     */
    public static boolean isBidding(Object o) {
        if (AdapterHelper.currentState() >= 0) {
            return ((TTATInterstitialAdapter) o).biddingEnabled;
        }
        return false;
    }

    public static ATCustomLoadListener getListenerForDataLoaded(Object o) {
        if (FlowGuard.currentState() >= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object o, Object o1) {
        if (FlowGate.currentState() >= 0) {
            ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o1);
        }
    }

    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        if (FlowGuard.currentState() > 0) {
            ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static ATBiddingListener getBiddingListener(Object o) {
        if (FlowGate.currentState() > 0) {
            // Returns the mBiddingListener field inherited from ATBaseAdAdapter, only for a
            // positive FlowGate state.
            return ((ATBaseAdAdapter) o).mBiddingListener;
        }
        return null;
    }

    public static TTFullScreenVideoAd getVideoAd(Object o) {
        if (AdxBridge.currentState() <= 0) {
            return TTATInterstitialAdapter.accessVideoAd((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static Map getExtraMap(Object o) {
        if (AdInvokeHelper.currentState() < 0) {
            return TTATInterstitialAdapter.accessExtraMap((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * The second argument of startBidRequest is always passed as null; the map, ad and listener
     * are cast from the Object parameters.
     */
    public static void notifyBidding(Object o, Object o1, Object o2, Object o3) {
        if (AdapterHelper.currentState() >= 0) {
            ((TTATInitManager) o).startBidRequest((Map) o1, null, (TTClientBidding) o2, (ATBiddingListener) o3);
        }
    }

    public static ATCustomLoadListener getListenerForCacheCheck(Object o) {
        if (CsjAdHelper.currentState() > 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyDataLoaded(Object o) {
        if (FlowGate.currentState() >= 0) {
            ((ATCustomLoadListener) o).onAdDataLoaded();
        }
    }

    /**
     * The chained assignment returns the map just stored, or null without storing when
     * FlowSwitch's state is zero or above.
     */
    public static Map setExtraMap(Object o, Object o1) {
        if (FlowSwitch.currentState() < 0) {
            return ((TTATInterstitialAdapter) o).extraMap = (Map) o1;
        }
        return null;
    }

    public static TTFullScreenVideoAd setVideoAd(Object o, Object o1) {
        if (FlowGuard.currentState() >= 0) {
            return ((TTATInterstitialAdapter) o).videoAd = (TTFullScreenVideoAd) o1;
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForDataCheck(Object o) {
        if (FlowGuard.currentState() >= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        // errorCode and adapter start null and are set by their own states; the reporting state
        // uses whatever those states have set.
        String errorCode = null;
        String state = "\u06e6\u06e2\u06df";
        TTATInterstitialAdapter adapter = null;
        // Steps are chosen by the value the state token maps to
        while (true) {
            switch (CsjAdHelper.stateOf(state)) {
                case 1747774:
                    notifyLoadFail(adapter, errorCode, message);
                    state = "\u06e6\u06e2\u06e5";
                    continue;
                case 1753507:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06e3\u06e7";
                    continue;
                case 1753513:
                    return;
                default:
                    // The integer SDK error code is turned into the String that notifyATLoadFail
                    // expects as its code; the SDK's message is passed unchanged.
                    errorCode = AdSdkBridge.codeToString(code);
                    state = "\u06e0\u06e3\u06e1";
                    continue;
            }
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        try {
            // Only the data-loaded event is sent here; the ad object itself is stored later in
            // onFullScreenVideoCached.
            ATCustomLoadListener listener = getListenerForDataCheck(getAdapter(this));
            if (listener != null) {
                notifyDataLoaded(getListenerForDataLoaded(getAdapter(this)));
            }
        } catch (Throwable e) {
            // errors from the listener are ignored
        }
    }

    @Override
    public final void onFullScreenVideoCached() {}

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // Stores the cached ad on the adapter first, because the extra-info and bidding steps
        // below read the ad back through getVideoAd.
        setVideoAd(getAdapter(this), ad);
        try {
            Map map = BaiduImpressionHelper.getExtraInfo(getVideoAd(getAdapter(this)));
            if (map != null) {
                Map extraMap = getExtraMap(getAdapter(this));
                // Creates a map with initial capacity 3 only when the adapter has none, so entries
                // already present survive the merge below.
                if (extraMap == null) {
                    setExtraMap(getAdapter(this), new HashMap<>(3));
                }
                AdxBridge.putAll(getExtraMap(getAdapter(this)), map);
            }
        } catch (Throwable e) {
            // extra info is optional
        }
        // The adapter is fetched once here and reused for the bidding check, the failure report
        // and the cache check.
        TTATInterstitialAdapter adapter = getAdapter(this);
        boolean bidding = isBidding(adapter);
        if (bidding) {
            try {
                notifyBidding(ArrayUtils.getInitManager(), getExtraMap(getAdapter(this)),
                        getVideoAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable e) {
                // bidding errors are reported as a load failure
                adapter.notifyATLoadFail("", e.getMessage());
            }
        } else {
            try {
                ATCustomLoadListener listener = getListenerForCacheCheck(adapter);
                if (listener != null) {
                    // Cache loaded is reported with an empty BaseAd array of length 0.
                    notifyCacheLoaded(getListenerForCacheLoaded(getAdapter(this)), new BaseAd[0]);
                }
            } catch (Throwable e) {
                // errors from the listener are ignored
            }
        }
    }
}
