/*
 * Relays ad events from the online API banner to a CustomBannerEventListener taken from the
 * wrapped OnlineApiATBannerAdapter, and on a click copies the event's two values into the
 * adapter's TrackingInfo. Each event method first looks up its listener through one static helper
 * to test it for null, then looks it up again through a second helper and passes it to a third
 * that makes the call. Every helper runs the same two-pass state machine: 1616 ^ 1633 = 49 tests a
 * guard value, a pass sets 1709 (1709 ^ 1633 = 204, the action case) and a failure sets 1678 (1678
 * ^ 1633 = 239, the default return). Every listener lookup calls
 * OnlineApiATBannerAdapter.impressionListenerOf on the adapter, so show, click, close and deeplink
 * events all go to whatever that method returns.
 */
package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventListener;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

// Forwards the online API banner's ad events to the adapter's banner event listener.
// Each helper only does its work when its guard value passes the check; otherwise it returns a default.
final class OnlineApiBannerEventListener implements AdEventListener {
    /**
     * The only state this listener holds; each event method reads it back through
     * getAdapter(this).
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiBannerEventListener(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Casts target to this listener type and returns its adapter when ToutiaoErrorLog.guard() is
     * zero or more; a negative guard makes it return null.
     */
    public static OnlineApiATBannerAdapter getAdapter(Object target) {
        int seed = ToutiaoErrorLog.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return ((OnlineApiBannerEventListener)target).adapter;
                case 239:
                    return null;
                // Case 14 is not reached from 1616, 1709 or 1678, because those XOR with 1633 to
                // 49, 204 and 239.
                case 14: break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            // Each case that breaks ends up here, and 1678 ^ 1633 = 239 makes the next pass return
            // the default, so the loop always ends on its second pass.
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdShow only when DirectlyToutiaoUtils.guard() is positive; a zero or negative
     * guard returns without calling. On the passing path a null target throws
     * NullPointerException.
     */
    public static void notifyBannerAdShow(Object target) {
        int seed = DirectlyToutiaoUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((CustomBannerEventListener)target).onBannerAdShow();
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdClose when CsjObjectUtils.guard() is positive, and otherwise does nothing.
     */
    public static void notifyBannerAdClose(Object target) {
        int seed = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((CustomBannerEventListener)target).onBannerAdClose();
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's impression listener when CsjErrorUtils.guard() is negative, and null
     * when it is zero or more.
     */
    public static CustomBannerEventListener getShowListener(Object target) {
        int seed = CsjErrorUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Same lookup as getShowListener with the same guard source, but it passes when the guard is
     * zero or below.
     */
    public static CustomBannerEventListener getClickListener(Object target) {
        int seed = CsjErrorUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Writes code into the tracking info's secondary value when AdxCommonUtils.guard() is zero or
     * below. Otherwise the tracking info is left unchanged.
     */
    public static void reportClickCode(Object target, int code) {
        int seed = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((TrackingInfo)target).setSecondaryValue(code);
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the impression listener when DirectlyToutiaoUtils.guard() is positive, and null
     * otherwise. onAdClosed uses it for the call after findCloseListener has already passed the
     * null test.
     */
    public static CustomBannerEventListener getCloseListener(Object target) {
        int seed = DirectlyToutiaoUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Casts the adapter to BaseAdAdapter and returns its tracking info when AdxCommonUtils.guard()
     * is zero or below. A failed guard returns null, and onAdClick then skips the value copy.
     */
    public static TrackingInfo getTrackingInfo(Object target) {
        int seed = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return ((BaseAdAdapter)target).getTrackingInfo();
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the impression listener when CsjNumberUtils.guard() is negative, and null otherwise.
     */
    public static CustomBannerEventListener getDeeplinkListener(Object target) {
        int seed = CsjNumberUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Reads primaryValue from an AdEventInfo when DirectlyToutiaoUtils.guard() is zero or more.
     * Otherwise it returns 0, which looks the same as a real zero value to the caller.
     */
    public static int getCodeA(Object target) {
        int seed = DirectlyToutiaoUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return ((AdEventInfo)target).primaryValue;
                case 239:
                    return 0;
                case 14: break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Null-test lookup for onDeeplinkCallback. It returns the impression listener when
     * ToutiaoErrorLog.guard() is positive.
     */
    public static CustomBannerEventListener findDeeplinkListener(Object target) {
        int seed = ToutiaoErrorLog.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Null-test lookup for onAdShow. It passes on AdxCommonUtils.guard() of zero or below.
     */
    public static CustomBannerEventListener findShowListener(Object target) {
        int seed = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Writes status into the tracking info's primary value when ToutiaoStateGuard.guard() is zero
     * or more. A negative guard leaves the value as it was.
     */
    public static void reportClickStatus(Object target, int status) {
        int seed = ToutiaoStateGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((TrackingInfo)target).setPrimaryValue(status);
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Null-test lookup for onAdClosed. It passes on a positive CsjObjectUtils.guard().
     */
    public static CustomBannerEventListener findCloseListener(Object target) {
        int seed = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdClicked when CsjErrorUtils.guard() is zero or below, and otherwise returns
     * without calling.
     */
    public static void notifyBannerAdClicked(Object target) {
        int seed = CsjErrorUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((CustomBannerEventListener)target).onBannerAdClicked();
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Reads secondaryValue from an AdEventInfo when CsjErrorUtils.guard() is negative. Otherwise
     * it returns 0.
     */
    public static int getCodeB(Object target) {
        int seed = CsjErrorUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return ((AdEventInfo)target).secondaryValue;
                case 239:
                    return 0;
                case 14: break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Null-test lookup for onAdClick. It passes on a positive BaiduGuard.guard().
     */
    public static CustomBannerEventListener findClickListener(Object target) {
        int seed = BaiduGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    return com.anythink.network.onlineapi.OnlineApiATBannerAdapter.impressionListenerOf(((OnlineApiATBannerAdapter)target));
                case 239:
                    return null;
                case 14: break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Forwards isSuccess to onDeeplinkCallback when ToutiaoNegativeGuard.guard() is negative, and
     * otherwise does nothing.
     */
    public static void notifyDeeplinkCallback(Object target2, boolean isSuccess) {
        int seed = ToutiaoNegativeGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 204:
                    ((CustomBannerEventListener)target2).onDeeplinkCallback(isSuccess);
                    return;
                case 239:
                    return;
                case 14: break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Handles a click in two stages. First it copies the event's values into the tracking info if
     * that exists. Then, whether or not the copy ran, it notifies the click listener if
     * findClickListener finds one.
     */
    @Override
    public final void onAdClick(AdEventInfo info) {
        // Fetched once before the loop so that case 49 can test it and case 204 can write into it.
        TrackingInfo inituiData = getTrackingInfo(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: break;
                case 49:
                    // Non-null tracking info goes to case 204 through 1709 ^ 1633 = 204. Null
                    // tracking info breaks, and the break leads to case 239.
                    if (inituiData != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Both paths out of case 49 end here through 1678 ^ 1633 = 239, so the listener
                // step runs whether or not the tracking info was updated.
                case 239:
                    CustomBannerEventListener mShowListener = findClickListener(getAdapter(this));
                    // The inner machine uses its own key. 1740 ^ 1757 = 17 tests the listener,
                    // 1833 ^ 1757 = 500 notifies it, and 1802 ^ 1757 = 471 returns.
                    int state2 = 1740;
                    while (true) {
                        state2 ^= 1757;
                        switch (state2) {
                            case 17:
                                if (mShowListener != null) {
                                    state2 = 1833;
                                    continue;
                                }
                                break;
                            case 54: break;
                            // There is no break here, so control falls into case 471 and the
                            // method returns right after the notification.
                            case 500:
                                OnlineApiBannerEventListener.notifyBannerAdClicked(OnlineApiBannerEventListener.getClickListener(getAdapter(this)));
                            case 471:
                                return;
                        }
                        state2 = 1802;
                    }
                // The primary value receives the event's primaryValue and the secondary value
                // receives its secondaryValue. When a getter's guard fails, that slot gets 0
                // instead.
                case 204:
                    OnlineApiBannerEventListener.reportClickStatus(inituiData, OnlineApiBannerEventListener.getCodeA(info));
                    OnlineApiBannerEventListener.reportClickCode(inituiData, OnlineApiBannerEventListener.getCodeB(info));
                    // A break, not a return, so the next pass reaches the listener step in case
                    // 239.
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Notifies onBannerAdClose only when findCloseListener returns non-null. The call itself goes
     * to the listener that getCloseListener returns, and that lookup applies its own guard.
     */
    @Override
    public final void onAdClosed() {
        CustomBannerEventListener mShowListener = findCloseListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                // Falls through into case 239 and returns once the listener has been notified.
                case 204:
                    OnlineApiBannerEventListener.notifyBannerAdClose(OnlineApiBannerEventListener.getCloseListener(getAdapter(this)));
                case 239:
                    return;
                case 14:
                    break;
                // A null listener breaks to state 1678, which becomes 239 on the next pass and
                // returns without a call.
                case 49:
                    if (mShowListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    @Override
    public final void onShowFailed(BaseAdError error) {
    }

    /**
     * Mirrors onAdClosed: findShowListener supplies the null test and getShowListener supplies the
     * listener that notifyBannerAdShow calls.
     */
    @Override
    public final void onAdShow(AdEventInfo info) {
        CustomBannerEventListener mShowListener = findShowListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                // There is no break, so the method returns through case 239 right after the call.
                case 204:
                    OnlineApiBannerEventListener.notifyBannerAdShow(OnlineApiBannerEventListener.getShowListener(getAdapter(this)));
                case 239:
                    return;
                case 14:
                    break;
                case 49:
                    if (mShowListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Passes isSuccess to the deeplink listener, using findDeeplinkListener for the null test and
     * getDeeplinkListener for the call.
     */
    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        CustomBannerEventListener mDeeplinkListener = findDeeplinkListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                // Falls into case 239 after forwarding the result, so it is delivered at most once
                // per event.
                case 204:
                    OnlineApiBannerEventListener.notifyDeeplinkCallback(OnlineApiBannerEventListener.getDeeplinkListener(getAdapter(this)), isSuccess);
                case 239:
                    return;
                case 14:
                    break;
                case 49:
                    // When no listener is found, the callback is dropped and the method returns on
                    // the next pass.
                    if (mDeeplinkListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
            }
            state = 1678;
        }
    }
}
