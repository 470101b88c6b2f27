/*
 * Relays ad events from its base class to the CustomInterstitialEventListener held by an
 * AdxATInterstitialAdapter, mapping each base callback onto the matching interstitial callback.
 * Every override takes the same path: a check helper fetches the adapter's listener, and if that
 * is non-null a second helper fetches it again and a notify helper invokes the callback on it.
 * Each static helper reads an integer flag from a separate helper class and acts only when the
 * flag's sign passes its own test, otherwise returning null or doing nothing. The adapter itself
 * is reached through getAdapter, which is gated the same way, so a forwarded event depends on
 * several independent flag tests passing.
 */
package com.anythink.network.adx;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.e.f_2;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.core.common.f.l;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.ToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

final class AdxInterstitialEventListener extends f_2 {
    /**
     * Adapter whose event listener receives the forwarded callbacks; set once in the constructor
     * and read only through getAdapter.
     */
    final AdxATInterstitialAdapter adapter;

    /**
     * The unit group and tracking info go straight to the base class; only the adapter is kept
     * here.
     */
    AdxInterstitialEventListener(AdxATInterstitialAdapter adapter, l unitGroup, TrackingInfo info) {
        super(unitGroup, info);
        this.adapter = adapter;
    }

    // Each helper below does its work only when its flag check passes;
    // otherwise it returns null or does nothing.
    public static CustomInterstitialEventListener showCheckListener(Object adapter) {
        // Passes on a zero or negative flag, so the show check fetches the listener unless sdkFlag
        // is positive.
        int flag = AdSdkBridge.sdkFlag();
        if (flag <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The argument is cast, so it must be a CustomInterstitialEventListener; the close callback
     * fires only for a positive helperFlag.
     */
    public static void notifyClose(Object listener) {
        int flag = AdapterHelper.helperFlag();
        if (flag > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener showFailedListener(Object adapter) {
        int flag = CodeSource.sourceFlag();
        if (flag > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoStartCheckListener(Object adapter) {
        int flag = AdapterHelper.helperFlag();
        if (flag > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Yields the error's description for a zero or negative bridge flag; otherwise the video-error
     * callback receives a null message.
     */
    public static String errorMessage(Object error) {
        int flag = AdxBridge.bridgeFlag();
        if (flag <= 0) {
            return ((BaseAdError) error).getDesc();
        }
        return null;
    }

    public static void notifyVideoEnd(Object listener) {
        int flag = CsjAdHelper.csjFlag();
        if (flag > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener videoEndCheckListener(Object adapter) {
        int flag = CsjAdHelper.csjFlag();
        if (flag > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener clickCheckListener(Object adapter) {
        int flag = BaiduAdapterUtil.baiduFlag();
        // Uses >= 0, so a zero flag still lets the click check through, unlike the > 0 test that
        // notifyClicked applies to a different flag.
        if (flag >= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener deeplinkCheckListener(Object adapter) {
        int flag = AdInvokeHelper.invokeFlag();
        if (flag < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener closeListener(Object adapter) {
        int flag = AdapterHelper.helperFlag();
        if (flag >= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoEndListener(Object adapter) {
        int flag = ArrayUtils.arrayFlag();
        if (flag > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener showListener(Object adapter) {
        int flag = ToutiaoAdBridge.toutiaoFlag();
        if (flag < 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyVideoStart(Object listener) {
        int flag = ToutiaoAdBridge.toutiaoFlag();
        // Same flag and test as showListener, so for a negative toutiaoFlag both the show lookup
        // and the video-start callback pass.
        if (flag < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
        }
    }

    public static CustomInterstitialEventListener closeCheckListener(Object adapter) {
        int flag = ToutiaoUtils.utilsFlag();
        if (flag >= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        int flag = AdxBridge.bridgeFlag();
        if (flag < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static void notifyClicked(Object listener) {
        int flag = ToutiaoUtils.utilsFlag();
        if (flag > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    /**
     * Code and message arrive as Object and are cast to String; onShowFailed feeds them from
     * errorCode and errorMessage, either of which may be null.
     */
    public static void notifyVideoError(Object listener, Object code, Object msg) {
        int flag = CodeSource.sourceFlag();
        if (flag >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) msg);
        }
    }

    public static CustomInterstitialEventListener videoStartListener(Object adapter) {
        int flag = AdInvokeHelper.invokeFlag();
        if (flag <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener deeplinkListener(Object adapter) {
        int flag = ToutiaoAdBridge.toutiaoFlag();
        if (flag <= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String errorCode(Object error) {
        int flag = AdSdkBridge.sdkFlag();
        if (flag < 0) {
            return ((BaseAdError) error).getCode();
        }
        return null;
    }

    public static CustomInterstitialEventListener showFailedCheckListener(Object adapter) {
        int flag = ToutiaoUtils.utilsFlag();
        if (flag > 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener clickListener(Object adapter) {
        int flag = AdapterHelper.helperFlag();
        if (flag >= 0) {
            return AdxATInterstitialAdapter.getEventListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyDeeplink(Object listener, boolean isSuccess) {
        int flag = AdapterHelper.helperFlag();
        if (flag >= 0) {
            ((CustomInterstitialEventListener) listener).onDeeplinkCallback(isSuccess);
        }
    }

    /**
     * Returns the stored adapter only when sdkFlag is negative; every override calls this twice,
     * once for the check helper and once for the dispatch helper.
     */
    public static AdxATInterstitialAdapter getAdapter(Object receiver) {
        int flag = AdSdkBridge.sdkFlag();
        if (flag < 0) {
            return ((AdxInterstitialEventListener) receiver).adapter;
        }
        return null;
    }

    @Override
    public final void onAdClick(AdEventInfo entity) {
        // The base class handles the click before the adapter's listener is told. The clicked
        // callback then needs baiduFlag >= 0, helperFlag >= 0 and utilsFlag > 0; for example with
        // values 0, 1 and 2 all three tests pass, but utilsFlag 0 drops it.
        super.onAdClick(entity);
        CustomInterstitialEventListener listener = clickCheckListener(getAdapter(this));
        if (listener != null) {
            notifyClicked(clickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // Unlike the click and show overrides, no base-class handling runs here. closeListener
        // accepts helperFlag >= 0 but notifyClose needs it above zero, so helperFlag 0 fetches the
        // listener without calling it.
        CustomInterstitialEventListener listener = closeCheckListener(getAdapter(this));
        if (listener != null) {
            notifyClose(closeListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(AdEventInfo entity) {
        super.onAdShow(entity);
        // Showing needs sdkFlag <= 0 for the check, toutiaoFlag < 0 for the second fetch and
        // bridgeFlag < 0 for the show callback itself.
        CustomInterstitialEventListener listener = showCheckListener(getAdapter(this));
        if (listener != null) {
            notifyShow(showListener(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        // The success flag is passed on unchanged; the path needs invokeFlag < 0, toutiaoFlag <= 0
        // and helperFlag >= 0.
        CustomInterstitialEventListener listener = deeplinkCheckListener(getAdapter(this));
        if (listener != null) {
            notifyDeeplink(deeplinkListener(getAdapter(this)), isSuccess);
        }
    }

    /**
     * Reward events are dropped; nothing is forwarded to the interstitial listener.
     */
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onShowFailed(BaseAdError error) {
        // A show failure reaches the listener as a video error carrying the error's code and
        // description, each fetched under its own flag test.
        CustomInterstitialEventListener listener = showFailedCheckListener(getAdapter(this));
        if (listener != null) {
            notifyVideoError(showFailedListener(getAdapter(this)), errorCode(error), errorMessage(error));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // Both the check and the end callback test csjFlag > 0, while the second fetch needs
        // arrayFlag > 0 as well.
        CustomInterstitialEventListener listener = videoEndCheckListener(getAdapter(this));
        if (listener != null) {
            notifyVideoEnd(videoEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // Video start needs helperFlag > 0 for the check, invokeFlag <= 0 for the second fetch and
        // toutiaoFlag < 0 for the callback.
        CustomInterstitialEventListener listener = videoStartCheckListener(getAdapter(this));
        if (listener != null) {
            notifyVideoStart(videoStartListener(getAdapter(this)));
        }
    }
}
