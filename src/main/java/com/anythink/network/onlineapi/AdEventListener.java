/*
 * Relays ad events arriving through the j callback interface to the interstitial event listener of
 * an OnlineApiATInterstitialAdapter. Each override first looks up the adapter's listener through
 * one static helper. Only when that lookup returns non-null does it fetch the listener again
 * through a second helper and hand it to a notify helper, so two separate guard checks decide
 * whether an event is delivered. A click also copies two integers from the AdEventInfo into the
 * adapter's TrackingInfo before the listener hears of it. The adapter reference, set at
 * construction, is the only instance state, and no record is kept of which events have fired.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.e.j;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

/**
 * Forwards ad events to the adapter's interstitial listener.
 * Each static helper only acts when the guard value of its helper class passes the check;
 * otherwise it does nothing and returns null or 0.
 */
final class AdEventListener implements j {
    /**
     * Set once in the constructor; every callback reaches the listener by reading this adapter
     * back through getAdapter.
     */
    final OnlineApiATInterstitialAdapter adapter;

    AdEventListener(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * onAdClick passes the event's primaryValue here. The argument must be a TrackingInfo, or the
     * cast throws ClassCastException.
     */
    public static void callTrackingB(Object object, int value) {
        int guard = ArrayUtils.guardValue();
        if (guard > 0) {
            ((TrackingInfo) object).setPrimaryValue(value);
        }
    }

    /**
     * For any guard of zero or more this yields null, and the calling callback then feeds that
     * null into the next lookup helper.
     */
    public static OnlineApiATInterstitialAdapter getAdapter(Object object) {
        int guard = AdInvokeHelper.guardValue();
        if (guard < 0) {
            return ((AdEventListener) object).adapter;
        }
        return null;
    }

    /**
     * Used by onAdClosed with the receiver returned from getClosedTarget rather than the listener
     * from the earlier presence check.
     */
    public static void notifyAdClose(Object object) {
        int guard = AdxBridge.guardValue();
        if (guard < 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdClose();
        }
    }

    /**
     * Like every get...Listener and get...Target helper here, this delegates to
     * OnlineApiATInterstitialAdapter.getListener. The helpers differ only in which guard class
     * they consult and which comparison that guard must pass.
     */
    public static CustomInterstitialEventListener getDeeplinkListener(Object object) {
        int guard = AdSdkBridge.guardValue();
        if (guard < 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object object) {
        int guard = AnythinkToutiaoUtils.guardValue();
        if (guard >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoEndTarget(Object object) {
        int guard = ToutiaoAdBridge.guardValue();
        if (guard <= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowFailedListener(Object object) {
        int guard = CsjAdHelper.guardValue();
        if (guard >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Supplies the description of a show failure. It is paired with getErrorCode, which uses a
     * different guard, so the code and the message can each come back null on their own.
     */
    public static String getErrorMessage(Object object) {
        int guard = AdSdkBridge.guardValue();
        if (guard <= 0) {
            return ((BaseAdError) object).getDesc();
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowTarget(Object object) {
        int guard = AdapterHelper.guardValue();
        if (guard >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClosedTarget(Object object) {
        int guard = CodeSource.guardValue();
        if (guard > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * When the guard is negative this returns 0, and that 0 reaches the tracking record exactly as
     * a real value would.
     */
    public static int getB(Object object) {
        int guard = ArrayUtils.guardValue();
        if (guard >= 0) {
            return ((AdEventInfo) object).secondaryValue;
        }
        return 0;
    }

    /**
     * isSuccess is forwarded unchanged. The receiver must be a CustomInterstitialEventListener, or
     * the cast throws ClassCastException.
     */
    public static void notifyDeeplinkCallback(Object object, boolean isSuccess) {
        int guard = AdapterHelper.guardValue();
        if (guard > 0) {
            ((CustomInterstitialEventListener) object).onDeeplinkCallback(isSuccess);
        }
    }

    public static void notifyVideoEnd(Object object) {
        int guard = AdSdkBridge.guardValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object object) {
        int guard = AdxBridge.guardValue();
        if (guard < 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Counterpart of getB for primaryValue, with a stricter test: here a zero guard already gives
     * 0.
     */
    public static int getA(Object object) {
        int guard = CodeSource.guardValue();
        if (guard > 0) {
            return ((AdEventInfo) object).primaryValue;
        }
        return 0;
    }

    public static CustomInterstitialEventListener getVideoStartTarget(Object object) {
        int guard = AdSdkBridge.guardValue();
        if (guard < 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object object) {
        int guard = ArrayUtils.guardValue();
        if (guard > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Both error arguments are typed Object and cast to String, so a null from getErrorCode or
     * getErrorMessage passes through to the listener as null.
     */
    public static void notifyVideoError(Object object, Object errorCode, Object errorMessage) {
        int guard = CsjAdHelper.guardValue();
        if (guard > 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoError((String) errorCode, (String) errorMessage);
        }
    }

    public static CustomInterstitialEventListener getClickListener(Object object) {
        int guard = AdSdkBridge.guardValue();
        if (guard <= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static String getErrorCode(Object object) {
        int guard = AdapterHelper.guardValue();
        if (guard >= 0) {
            return ((BaseAdError) object).getCode();
        }
        return null;
    }

    /**
     * Writes the event's secondaryValue into the tracking record, as the second of the two writes
     * onAdClick makes.
     */
    public static void callTrackingC(Object object, int value) {
        int guard = AdxBridge.guardValue();
        if (guard < 0) {
            ((TrackingInfo) object).setSecondaryValue(value);
        }
    }

    public static CustomInterstitialEventListener getClosedListener(Object object) {
        int guard = BaiduAdapterUtil.guardValue();
        if (guard >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * onAdClick calls this with the adapter returned from getAdapter; the argument is cast to
     * BaseAdAdapter before its tracking record is read.
     */
    public static TrackingInfo getTrackingInfo(Object object) {
        int guard = ArrayUtils.guardValue();
        if (guard >= 0) {
            return ((BaseAdAdapter) object).getTrackingInfo();
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickTarget(Object object) {
        int guard = BaiduAdapterUtil.guardValue();
        if (guard > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static void notifyAdShow(Object object) {
        int guard = BaiduAdapterUtil.guardValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdShow();
        }
    }

    public static void notifyAdClicked(Object object) {
        int guard = CsjAdHelper.guardValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdClicked();
        }
    }

    public static void notifyVideoStart(Object object) {
        int guard = ToutiaoAdBridge.guardValue();
        if (guard < 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoStart();
        }
    }

    public static CustomInterstitialEventListener getDeeplinkTarget(Object object) {
        int guard = AdapterHelper.guardValue();
        if (guard > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowFailedTarget(Object object) {
        int guard = CodeSource.guardValue();
        if (guard > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) object);
        }
        return null;
    }

    @Override
    public final void onAdClick(AdEventInfo adInfo) {
        // Tracking is updated before the listener is told of the click. The update is skipped
        // entirely when the tracking lookup yields null. Example: an event with primaryValue 3 and
        // secondaryValue 7 stores 3 as primary and 7 as secondary, provided all four guards
        // involved pass.
        TrackingInfo trackingInfo = getTrackingInfo(getAdapter(this));
        if (trackingInfo != null) {
            callTrackingB(trackingInfo, getA(adInfo));
            callTrackingC(trackingInfo, getB(adInfo));
        }
        // This first lookup only decides whether to notify. The listener actually called is
        // fetched again through getClickTarget under a different guard.
        CustomInterstitialEventListener clickListener = getClickListener(getAdapter(this));
        if (clickListener != null) {
            notifyAdClicked(getClickTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // Close follows the same two-lookup pattern: getClosedListener checks that a listener is
        // present, and getClosedTarget supplies the receiver for onInterstitialAdClose.
        CustomInterstitialEventListener closedListener = getClosedListener(getAdapter(this));
        if (closedListener != null) {
            notifyAdClose(getClosedTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(AdEventInfo adInfo) {
        // The adInfo argument is not read on show; only the listener's onInterstitialAdShow is
        // triggered, with its receiver taken from getShowTarget.
        CustomInterstitialEventListener showListener = getShowListener(getAdapter(this));
        if (showListener != null) {
            notifyAdShow(getShowTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        // The success flag travels unchanged to onDeeplinkCallback on the listener returned from
        // getDeeplinkTarget.
        CustomInterstitialEventListener deeplinkListener = getDeeplinkListener(getAdapter(this));
        if (deeplinkListener != null) {
            notifyDeeplinkCallback(getDeeplinkTarget(getAdapter(this)), isSuccess);
        }
    }

    /**
     * The body is empty, so a reward event reaches neither the tracking record nor the listener.
     */
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onShowFailed(BaseAdError error) {
        // A show failure is reported to the listener as a video error, carrying the error's code
        // and description as two strings.
        CustomInterstitialEventListener showFailedListener = getShowFailedListener(getAdapter(this));
        if (showFailedListener != null) {
            notifyVideoError(getShowFailedTarget(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // The end of playback maps to onInterstitialAdVideoEnd on the listener returned from
        // getVideoEndTarget.
        CustomInterstitialEventListener videoEndListener = getVideoEndListener(getAdapter(this));
        if (videoEndListener != null) {
            notifyVideoEnd(getVideoEndTarget(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // The start of playback maps to onInterstitialAdVideoStart. The presence check and the
        // notify each run only when their own guard test passes.
        CustomInterstitialEventListener videoStartListener = getVideoStartListener(getAdapter(this));
        if (videoStartListener != null) {
            notifyVideoStart(getVideoStartTarget(getAdapter(this)));
        }
    }
}
