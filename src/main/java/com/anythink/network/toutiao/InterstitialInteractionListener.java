/*
 * Turns full-screen video interaction events from the openadsdk ad into interstitial events on the
 * adapter's impression listener. Close, video-bar click and completion each fetch the listener
 * once only to test it for null, then fetch it again through a differently guarded helper and
 * forward the event as close, clicked or video end. Show first records a weak reference to the
 * video ad with the init manager under the ad's tracking key, ignoring any exception, and then
 * sends show followed by video start. Skipping only calls an adapter helper and drops its result.
 * An event reaches the listener only when the check lookup, the forward lookup and the notify
 * helper's guard all pass.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

// Each static helper reads a guard value first and only does its work when that value passes its check;
// otherwise it does nothing and returns null or 0.
final class InterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Set once at construction; every callback reaches it through getAdapter(this), which returns
     * null when OnlineApiGuard's value is negative.
     */
    final TTATInterstitialAdapter adapter;

    InterstitialInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The notify helpers cast their argument to the event listener, so they take the value
     * returned by a listenerFor helper, not the adapter.
     */
    public static void notifyAdClose(Object obj) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
        }
    }

    /**
     * The listenerFor helpers share one body and differ only in the guard class and comparison
     * used, so the same adapter can yield a listener from one and null from another.
     */
    public static CustomInterstitialEventListener listenerForVideoStart(Object obj) {
        int guard = BaiduGuard.guard();
        if (guard >= 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForShowCheck(Object obj) {
        int guard = OnlineApiGuard.guard();
        if (guard > 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static void notifyAdShow(Object obj) {
        int guard = OnlineApiGuard.guard();
        if (guard > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener listenerForShow(Object obj) {
        int guard = CsjNumberUtils.guard();
        if (guard <= 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static void notifyAdClicked(Object obj) {
        int guard = CsjErrorUtils.guard();
        if (guard < 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
        }
    }

    public static CustomInterstitialEventListener listenerForClose(Object obj) {
        int guard = OnlineApiGuard.guard();
        if (guard >= 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Takes the adapter, cast to BaseAdAdapter, and returns its TrackingInfo only for a positive
     * CsjObjectUtils guard.
     */
    public static TrackingInfo getTrackingInfo(Object obj) {
        int guard = CsjObjectUtils.guard();
        if (guard > 0) {
            return ((BaseAdAdapter) obj).getTrackingInfo();
        }
        return null;
    }

    public static void notifyVideoEnd(Object obj) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
        }
    }

    public static void notifyVideoStart(Object obj) {
        int guard = ToutiaoErrorLog.guard();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
        }
    }

    /**
     * A null TrackingInfo passed in with a guard of zero or below throws NullPointerException,
     * which the catch in onAdShow absorbs.
     */
    public static String getTrackingString(Object obj) {
        int guard = AdxCommonUtils.guard();
        if (guard <= 0) {
            return ((TrackingInfo) obj).getTrackingKey();
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForClickCheck(Object obj) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForComplete(Object obj) {
        int guard = CsjErrorUtils.guard();
        if (guard < 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * When the ToutiaoErrorLog guard is not positive, setDismissTypeTwo is not called at all and 0
     * is returned.
     */
    public static int getSkipState(Object obj) {
        int guard = ToutiaoErrorLog.guard();
        if (guard > 0) {
            return TTATInterstitialAdapter.setDismissTypeTwo((TTATInterstitialAdapter) obj);
        }
        return 0;
    }

    /**
     * Casts the key to String and the reference to WeakReference before handing both to
     * saveAdReference.
     */
    public static void notifyInitManager(Object manager, Object key, Object reference) {
        int guard = OnlineApiGuard.guard();
        if (guard >= 0) {
            ((TTATInitManager) manager).saveAdReference((String) key, (WeakReference) reference);
        }
    }

    public static CustomInterstitialEventListener listenerForCompleteCheck(Object obj) {
        int guard = ToutiaoStateGuard.guard();
        if (guard > 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForCloseCheck(Object obj) {
        int guard = DirectlyToutiaoUtils.guard();
        if (guard > 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(Object obj) {
        int guard = ToutiaoStateGuard.guard();
        if (guard >= 0) {
            return TTATInterstitialAdapter.accessVideoAd((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Casts its argument to this listener type, so it must receive the listener itself, as every
     * callback does with getAdapter(this).
     */
    public static TTATInterstitialAdapter getAdapter(Object obj) {
        int guard = OnlineApiGuard.guard();
        if (guard >= 0) {
            return ((InterstitialInteractionListener) obj).adapter;
        }
        return null;
    }

    public static CustomInterstitialEventListener listenerForClick(Object obj) {
        int guard = CsjObjectUtils.guard();
        if (guard >= 0) {
            return TTATInterstitialAdapter.accessImpressListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdClose() {
        // This lookup only gates the event; the listener that receives it comes from a second
        // lookup behind a different guard.
        CustomInterstitialEventListener listener = listenerForCloseCheck(getAdapter(this));
        if (listener != null) {
            notifyAdClose(listenerForClose(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdShow() {
        try {
            // The WeakReference lets the init manager hold the ad without keeping it reachable;
            // the key is the tracking key from the adapter's TrackingInfo.
            notifyInitManager(DirectlyToutiaoUtils.getInitManager(), getTrackingString(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getFullScreenVideoAd(getAdapter(this))));
        } catch (Exception e) {
            // ignored, the show callbacks below still run
        }
        CustomInterstitialEventListener listener = listenerForShowCheck(getAdapter(this));
        if (listener != null) {
            // Show is reported before video start, both to listeners fetched separately after the
            // null check.
            notifyAdShow(listenerForShow(getAdapter(this)));
            notifyVideoStart(listenerForVideoStart(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdVideoBarClick() {
        CustomInterstitialEventListener listener = listenerForClickCheck(getAdapter(this));
        if (listener != null) {
            // A click on the video bar is reported as an interstitial click.
            notifyAdClicked(listenerForClick(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onSkippedVideo() {
        // The returned state is discarded; the call is made only for what setDismissTypeTwo does
        // to the adapter.
        getSkipState(getAdapter(this));
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onVideoComplete() {
        // Completion is forwarded as video end, after the same check-then-fetch pattern as
        // onAdClose.
        CustomInterstitialEventListener listener = listenerForCompleteCheck(getAdapter(this));
        if (listener != null) {
            notifyVideoEnd(listenerForComplete(getAdapter(this)));
        }
    }
}
