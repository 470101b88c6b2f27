/*
 * Turns the callbacks of a rewarded-video ad into calls on the rewarded-video event listener held
 * by an AdxATRewardedVideoAdapter. Each callback looks that listener up through the adapter when
 * the event arrives, and forwards only if the lookup returns non-null. Events that come while the
 * adapter returns no listener are dropped without error. Show and click run the base class's own
 * handling first, while reward, close, deeplink, failure and play-end go straight to the listener.
 * A shown ad is reported to the listener as the video starting to play, and the base play-start
 * callback does nothing.
 */
package com.anythink.network.adx;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.e.f_2;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.core.common.f.l;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

final class AdxRewardedVideoEventListener extends f_2 {
    /**
     * The adapter is fixed at construction but its listener is read again on every callback rather
     * than cached, so a listener set after construction is still reached.
     */
    final AdxATRewardedVideoAdapter adapter;

    /**
     * Does nothing, because the listener's play-start call is made from onAdShow instead.
     */
    @Override
    public final void onVideoAdPlayStart() {
    }

    /**
     * Passes the ad setting and tracking info to the base class unchanged and keeps the adapter
     * for later listener lookups.
     */
    AdxRewardedVideoEventListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter, l adSetting, TrackingInfo request) {
        super(adSetting, request);
        this.adapter = adxATRewardedVideoAdapter;
    }

    @Override
    public final void onAdShow(AdEventInfo i) {
        // Base handling runs before the listener check, so it happens even when the adapter has no
        // listener.
        super.onAdShow(i);
        if (showCheckListener(getAdapter(this)) != null) {
            // A display of the ad is reported as the rewarded video starting to play.
            notifyPlayStart(showTargetListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClick(AdEventInfo i) {
        // As in onAdShow, the base class handles the click first, and the listener hears of it
        // only if one is set.
        super.onAdClick(i);
        if (clickCheckListener(getAdapter(this)) != null) {
            notifyClick(clickTargetListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRewarded() {
        // There is no base call here, so the reward reaches only the listener and is not delivered
        // anywhere if the adapter returns none at this moment.
        if (rewardCheckListener(getAdapter(this)) != null) {
            notifyReward(rewardTargetListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        if (closeCheckListener(getAdapter(this)) != null) {
            notifyClosed(closeTargetListener(getAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean deeplinkResult) {
        // The deeplink result flag is passed through to the listener unchanged.
        if (deeplinkCheckListener(getAdapter(this)) != null) {
            notifyDeeplink(deeplinkTargetListener(getAdapter(this)), deeplinkResult);
        }
    }

    @Override
    public final void onShowFailed(BaseAdError error) {
        // The error's code becomes the first argument and its description the second. Both are
        // read only when a listener exists, so with no listener the error object is never touched.
        if (failCheckListener(getAdapter(this)) != null) {
            notifyPlayFailed(failTargetListener(getAdapter(this)), getPrimaryMessage(error), getSecondaryMessage(error));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (playEndCheckListener(getAdapter(this)) != null) {
            notifyPlayEnd(playEndTargetListener(getAdapter(this)));
        }
    }

    /**
     * Every callback reaches the adapter field through this accessor.
     */
    private static AdxATRewardedVideoAdapter getAdapter(AdxRewardedVideoEventListener adxRewardedVideoEventListener) {
        return adxRewardedVideoEventListener.adapter;
    }

    /**
     * Each check and target helper pair below makes the same adapter lookup. The check result
     * decides whether to forward, and the target result receives the call.
     */
    private static CustomRewardedVideoEventListener showCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener showTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener clickCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener clickTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener rewardCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener rewardTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener closeCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener closeTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener deeplinkCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener deeplinkTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener failCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener failTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener playEndCheckListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    private static CustomRewardedVideoEventListener playEndTargetListener(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        return AdxATRewardedVideoAdapter.getEventListener(adxATRewardedVideoAdapter);
    }

    /**
     * Each notify helper maps one event to the matching listener method. The listener passed in
     * must be non-null, which callers check first.
     */
    private static void notifyPlayStart(CustomRewardedVideoEventListener customRewardedVideoEventListener) {
        customRewardedVideoEventListener.onRewardedVideoAdPlayStart();
    }

    private static void notifyClick(CustomRewardedVideoEventListener customRewardedVideoEventListener) {
        customRewardedVideoEventListener.onRewardedVideoAdPlayClicked();
    }

    private static void notifyReward(CustomRewardedVideoEventListener customRewardedVideoEventListener) {
        customRewardedVideoEventListener.onReward();
    }

    private static void notifyClosed(CustomRewardedVideoEventListener customRewardedVideoEventListener) {
        customRewardedVideoEventListener.onRewardedVideoAdClosed();
    }

    private static void notifyDeeplink(CustomRewardedVideoEventListener customRewardedVideoEventListener, boolean deeplinkResult) {
        customRewardedVideoEventListener.onDeeplinkCallback(deeplinkResult);
    }

    /**
     * Both message parameters are typed Object and cast to String. The caller passes the results
     * of getPrimaryMessage and getSecondaryMessage, which are Strings, so the casts hold.
     */
    private static void notifyPlayFailed(CustomRewardedVideoEventListener customRewardedVideoEventListener, Object primary, Object secondary) {
        customRewardedVideoEventListener.onRewardedVideoAdPlayFailed((String) primary, (String) secondary);
    }

    private static void notifyPlayEnd(CustomRewardedVideoEventListener customRewardedVideoEventListener) {
        customRewardedVideoEventListener.onRewardedVideoAdPlayEnd();
    }

    /**
     * Casts the argument to BaseAdError and returns its code, used as the first failure argument.
     */
    private static String getPrimaryMessage(Object error) {
        return ((BaseAdError) error).getCode();
    }

    /**
     * Returns the error's description, used as the second failure argument.
     */
    private static String getSecondaryMessage(Object error) {
        return ((BaseAdError) error).getDesc();
    }
}
