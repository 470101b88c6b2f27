/*
 * Forwards rewarded-video events from the callbacks this class overrides to the
 * CustomRewardedVideoEventListener that MyOfferATRewardedVideoAdapter.getImpressionListener
 * returns for the adapter stored here. Each overridden callback gets the adapter through
 * getAdapter and asks a check helper for the listener. Only when that result is non-null does it
 * ask a second helper for the listener again and hand it to a helper that makes the matching
 * listener call. Every static helper runs the same state loop: it compares one external guard
 * value, does its single cast-and-call only when the comparison holds, and otherwise returns null,
 * zero or nothing. onAdClick also copies the event's primary and secondary values into the
 * adapter's TrackingInfo before reporting the click, while the deeplink and play-start callbacks
 * do nothing.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.e.j;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Each instance wraps one adapter, and in this class that adapter is read only through
 * getAdapter(this), so every listener lookup made by a callback starts from the adapter given to
 * the constructor.
 */
final class MyOfferRewardedVideoEventListener implements j {
    /**
     * Set once by the constructor and never reassigned. getAdapter reads it by casting the
     * callback object back to this class.
     */
    final MyOfferATRewardedVideoAdapter adapter;

    /**
     * Stores the adapter without a null check, so a null adapter would be handed unchanged to
     * every getImpressionListener and getTrackingInfo lookup.
     */
    MyOfferRewardedVideoEventListener(MyOfferATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper is a flattened state machine: it runs its call only when the guard value passes,
    // otherwise it returns the default value.
    public static CustomRewardedVideoEventListener listenerForShow(Object adapter) {
        // Worked trace: 1616 XOR 1633 is 49, so the guard test in case 49 is always the first case
        // run, whatever the guard returns.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            // The XOR is applied at the top of every pass, so each state assigned below is the
            // next case number XOR 1633 rather than the case number itself.
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // CsjNumberUtils.guard() returning zero or less sets 1709, and 1709 XOR 1633
                    // is 204, so the next pass does the lookup. A positive value breaks out and
                    // goes straight to the exit, leaving the result null.
                    if (CsjNumberUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The cast runs only on the guard-passing path. An argument that is not a
                    // MyOfferATRewardedVideoAdapter throws ClassCastException there, while null
                    // passes the cast unchanged.
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    // Exit sequence: 1740 XOR 1757 is 17, which sets 1771, and 1771 XOR 1757 is
                    // 54, the case that returns. The return therefore takes two inner passes.
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                // Returns the listener found in case 204, or the initial null when
                                // the guard test failed and case 204 never ran.
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            // Every case that breaks lands here, and 1678 XOR 1633 is 239. Both the lookup path
            // and the failed-guard path therefore end in the same exit case.
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForPlayEnd(Object adapter) {
        // Same loop as listenerForShow, but the guard is BaiduGuard.guard() >= 0. A value of zero
        // or more reaches case 204 and the lookup; a negative value returns null. onVideoAdPlayEnd
        // passes this result to playEnd.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (BaiduGuard.guard() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void setB(Object trackingInfo, int value) {
        // Writes value as the TrackingInfo's primary value only when CsjErrorUtils.guard() is
        // negative. Any other guard value leaves the tracking info unchanged. onAdClick passes the
        // event's primaryValue, read through getA.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TrackingInfo) trackingInfo).setPrimaryValue(value);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForPlayEndCheck(Object adapter) {
        // Returns the adapter's listener when CsjErrorUtils.guard() is negative, else null.
        // onVideoAdPlayEnd uses this result only as a null test, so null here means no play-end
        // report at all.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForCloseCheck(Object adapter) {
        // Returns the listener when CsjErrorUtils.guard() is zero or less, else null. onAdClosed
        // uses it only to decide whether to report the close.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static String getErrorB(Object error) {
        // Returns the error's getDesc() text when CsjErrorUtils.guard() is negative, else null.
        // onShowFailed passes it as the second argument of onRewardedVideoAdPlayFailed.
        int state = 1616;
        String s = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    s = ((BaseAdError) error).getDesc();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return s;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForShowFailed(Object adapter) {
        // Returns the listener when CsjErrorUtils.guard() is negative, else null. This is the
        // listener onShowFailed hands to playFailed, which is a separate lookup from the one
        // listenerForShowFailedCheck made.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void setC(Object trackingInfo, int value) {
        // Writes value as the TrackingInfo's secondary value only when CsjObjectUtils.guard() is
        // positive, the opposite direction to setB's test. The value comes from getB in onAdClick.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjObjectUtils.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TrackingInfo) trackingInfo).setSecondaryValue(value);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForShowCheck(Object adapter) {
        // Returns the listener only when CsjNumberUtils.guard() is strictly negative. With a guard
        // value of exactly zero this returns null, so onAdShow reports nothing even though
        // listenerForShow, testing <= 0, would have matched.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjNumberUtils.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForShowFailedCheck(Object adapter) {
        // Returns the listener when AdxCommonUtils.guard() is zero or less, else null.
        // onShowFailed reports only if this is non-null.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (AdxCommonUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForClose(Object adapter) {
        // Returns the listener when CsjErrorUtils.guard() is zero or less, the same comparison
        // listenerForCloseCheck makes. onAdClosed passes the result to playCloseEvent.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjErrorUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForClick(Object adapter) {
        // Returns the listener when ToutiaoNegativeGuard.guard() is zero or less, else null.
        // onAdClick passes it to playClickEvent, which tests the same guard with the same
        // comparison.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoNegativeGuard.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static int getA(Object adInfo) {
        // Reads the event's primaryValue when CsjNumberUtils.guard() is zero or less, else returns
        // 0. In the second case onAdClick hands 0 to setB, so a failed guard here can record 0
        // rather than skip the write.
        int state = 1616;
        int a = 0;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjNumberUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    a = ((AdEventInfo) adInfo).primaryValue;
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return a;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static MyOfferATRewardedVideoAdapter getAdapter(Object callback) {
        // Returns the adapter stored in the callback when AdxCommonUtils.guard() is zero or less,
        // else null. Every callback starts its lookups here, so a positive guard value sends null
        // into each listener and tracking helper.
        int state = 1616;
        MyOfferATRewardedVideoAdapter myOfferATRewardedVideoAdapter = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (AdxCommonUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The cast requires callback to be this class. Every caller in this file
                    // passes this.
                    myOfferATRewardedVideoAdapter = ((MyOfferRewardedVideoEventListener) callback).adapter;
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return myOfferATRewardedVideoAdapter;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForClickCheck(Object adapter) {
        // Returns the listener when OnlineApiGuard.guard() is positive, else null. onAdClick
        // reports the click only when this is non-null.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (OnlineApiGuard.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void playStart(Object listener) {
        // Calls onRewardedVideoAdPlayStart when ToutiaoStateGuard.guard() is positive. Any other
        // value returns without calling the listener. onAdShow is its only caller here.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoStateGuard.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void reward(Object listener) {
        // Calls onReward when ToutiaoErrorLog.guard() is zero or more. The cast to
        // CustomRewardedVideoEventListener happens only on that path.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoErrorLog.guard() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onReward();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForRewardCheck(Object adapter) {
        // Returns the listener only when ToutiaoErrorLog.guard() is strictly positive. With a
        // guard value of zero this returns null and onRewarded stops, even though reward, testing
        // >= 0, would pass.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoErrorLog.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void playFailed(Object listener, Object errorA, Object errorB) {
        // Calls onRewardedVideoAdPlayFailed with errorA and errorB cast to String when
        // DirectlyToutiaoUtils.guard() is positive. The casts sit inside case 204, so a non-String
        // argument throws only when the guard passes.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (DirectlyToutiaoUtils.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorA, (String) errorB);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void playEnd(Object listener) {
        // Calls onRewardedVideoAdPlayEnd when ToutiaoStateGuard.guard() is zero or more. This is
        // the same guard playStart uses, but playStart excludes zero.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoStateGuard.guard() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static String getErrorA(Object error) {
        // Returns the error's getCode() when ToutiaoNegativeGuard.guard() is negative, else null.
        // onShowFailed passes it as the first argument of onRewardedVideoAdPlayFailed.
        int state = 1616;
        String s = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoNegativeGuard.guard() < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    s = ((BaseAdError) error).getCode();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return s;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static int getB(Object adInfo) {
        // Reads the event's secondaryValue when DirectlyToutiaoUtils.guard() is positive, else
        // returns 0. setC then receives that 0 unless its own guard stops the write.
        int state = 1616;
        int b = 0;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (DirectlyToutiaoUtils.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    b = ((AdEventInfo) adInfo).secondaryValue;
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return b;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object adapter) {
        // Returns the listener when BaiduGuard.guard() is zero or more, the same test
        // listenerForPlayEnd makes. onRewarded passes the result to reward.
        int state = 1616;
        CustomRewardedVideoEventListener customRewardedVideoEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (BaiduGuard.guard() >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    customRewardedVideoEventListener = MyOfferATRewardedVideoAdapter.getImpressionListener((MyOfferATRewardedVideoAdapter) adapter);
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return customRewardedVideoEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static TrackingInfo getTrackingInfo(Object adapter) {
        // Casts the adapter to BaseAdAdapter and returns its getTrackingInfo() when
        // OnlineApiGuard.guard() is positive, else null. A null result makes onAdClick skip the
        // value copy.
        int state = 1616;
        TrackingInfo trackingInfo = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (OnlineApiGuard.guard() > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    trackingInfo = ((BaseAdAdapter) adapter).getTrackingInfo();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return trackingInfo;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void playCloseEvent(Object listener) {
        // Calls onRewardedVideoAdClosed when CsjNumberUtils.guard() is zero or less. onAdClosed is
        // its only caller here.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (CsjNumberUtils.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    public static void playClickEvent(Object listener) {
        // Calls onRewardedVideoAdPlayClicked when ToutiaoNegativeGuard.guard() is zero or less.
        // The listener it receives comes from listenerForClick.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoNegativeGuard.guard() <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
                    break;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                continue;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Records the click's primary and secondary values on the adapter's tracking info when one is
     * available. It then reports the click if a listener is found; a missing tracking info skips
     * only the value copy, not the report.
     */
    @Override
    public final void onAdClick(AdEventInfo adInfo) {
        int state = 1616;
        // Fetched once before the loop. It is null when either getAdapter's or getTrackingInfo's
        // guard fails, or when the adapter has no tracking info.
        TrackingInfo trackingInfo = getTrackingInfo(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                default:
                    break;
                case 49:
                    // A non-null tracking info sets 1709, and 1709 XOR 1633 is 204. Null breaks to
                    // the 1678 assignment, and 1678 XOR 1633 is 239, which skips the copy and goes
                    // straight to the click report.
                    if (trackingInfo != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // getA feeds setB and getB feeds setC, and each of the four calls tests its
                    // own guard. Either value may therefore be written as 0, written as read, or
                    // not written.
                    setB(trackingInfo, getA(adInfo));
                    setC(trackingInfo, getB(adInfo));
                // Case 204 has no break, so after the copy control falls into 239 in the same
                // pass. This is where the tracked and untracked paths meet.
                case 239:
                    // The null test uses listenerForClickCheck, while the call below fetches the
                    // listener again through listenerForClick, which has a different guard.
                    CustomRewardedVideoEventListener listener = listenerForClickCheck(getAdapter(this));
                    // 1740 XOR 1757 is 17, so the first inner pass runs the null test.
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                // Non-null sets 1833, and 1833 XOR 1757 is 500, which runs the
                                // click report. Null breaks to 1802, and 1802 XOR 1757 is 471,
                                // which returns without a report.
                                if (listener != null) {
                                    state = 1833;
                                    continue;
                                }
                                break;
                            case 54:
                                return;
                            case 471:
                                return;
                            case 500:
                                // Falls through to default and breaks, so after the report the
                                // 1802 assignment leads to case 471 and the method returns.
                                playClickEvent(listenerForClick(getAdapter(this)));
                            default:
                                break;
                        }
                        // Reached after case 17 with a null listener or after case 500. The next
                        // XOR with 1757 gives 471, the return case.
                        state = 1802;
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reports the close to the listener when listenerForCloseCheck finds one. Otherwise it returns
     * without any listener call.
     */
    @Override
    public final void onAdClosed() {
        int state = 1616;
        // Looked up once, only to decide whether to report. The call itself uses a second lookup.
        CustomRewardedVideoEventListener listener = listenerForCloseCheck(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                default:
                    break;
                case 49:
                    // Non-null leads through 1709 to case 204. Null breaks to 1678, giving case
                    // 239, which returns with no call.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener is fetched again through listenerForClose rather than reusing
                    // the one tested above. Case 204 has no break, so control falls into 239 and
                    // returns.
                    playCloseEvent(listenerForClose(getAdapter(this)));
                case 239:
                    return;
            }
            state = 1678;
        }
    }

    /**
     * Turns the show event into onRewardedVideoAdPlayStart through playStart. onVideoAdPlayStart
     * itself does nothing, so this is the only path here that reports play start.
     */
    @Override
    public final void onAdShow(AdEventInfo adInfo) {
        int state = 1616;
        // Only the null test uses this value. The call below uses listenerForShow, whose guard
        // also accepts zero.
        CustomRewardedVideoEventListener listener = listenerForShowCheck(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                default:
                    break;
                case 49:
                    // Non-null goes 1709 to case 204 and runs the report. Null goes 1678 to case
                    // 239 and returns.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // No break follows, so after playStart control falls into case 239 and
                    // returns.
                    playStart(listenerForShow(getAdapter(this)));
                case 239:
                    return;
            }
            state = 1678;
        }
    }

    /**
     * The deeplink result is not forwarded, and no listener call is made.
     */
    @Override
    public final void onDeeplinkCallback(boolean result) {
    }

    /**
     * Reports the reward through reward and onReward when listenerForRewardCheck returns a
     * listener.
     */
    @Override
    public final void onRewarded() {
        int state = 1616;
        // Used only as the null test. The listener passed to reward is fetched again through
        // listenerForReward.
        CustomRewardedVideoEventListener listener = listenerForRewardCheck(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                default:
                    break;
                case 49:
                    // Non-null leads to case 204 by 1709 XOR 1633. Null leads to case 239 by 1678
                    // XOR 1633 and returns without a reward call.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Falls into case 239 after the call, so the method returns in the same pass.
                    reward(listenerForReward(getAdapter(this)));
                case 239:
                    return;
            }
            state = 1678;
        }
    }

    /**
     * Reports a show failure as onRewardedVideoAdPlayFailed, passing the error's code and
     * description, when listenerForShowFailedCheck finds a listener.
     */
    @Override
    public final void onShowFailed(BaseAdError error) {
        int state = 1616;
        // Only decides whether a report is made. The listener handed to playFailed is looked up
        // again.
        CustomRewardedVideoEventListener listener = listenerForShowFailedCheck(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                default:
                    break;
                case 49:
                    // Non-null goes 1709 to 204 and the report. Null goes 1678 to 239 and a
                    // return.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Java evaluates the three arguments left to right before playFailed runs, so
                    // the listener lookup, getErrorA and getErrorB each test their own guard even
                    // when playFailed's guard later blocks the call.
                    playFailed(listenerForShowFailed(getAdapter(this)), getErrorA(error), getErrorB(error));
                case 239:
                    return;
            }
            state = 1678;
        }
    }

    /**
     * Reports the end of playback through playEnd and onRewardedVideoAdPlayEnd when
     * listenerForPlayEndCheck returns a listener.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        int state = 1616;
        // Used only for the null test. playEnd receives the listener from a separate
        // listenerForPlayEnd lookup.
        CustomRewardedVideoEventListener listener = listenerForPlayEndCheck(getAdapter(this));
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                default:
                    break;
                case 49:
                    // Non-null reaches case 204 through 1709. Null reaches case 239 through 1678
                    // and returns.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 falls into case 239, so the method returns right after the play-end
                    // report.
                    playEnd(listenerForPlayEnd(getAdapter(this)));
                case 239:
                    return;
            }
            state = 1678;
        }
    }

    /**
     * Does nothing. The play-start report to the listener comes from onAdShow instead.
     */
    @Override
    public final void onVideoAdPlayStart() {
    }
}
