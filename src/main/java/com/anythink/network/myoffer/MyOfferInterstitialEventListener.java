/*
 * Forwards interstitial ad events, received through the overrides of j, to the
 * CustomInterstitialEventListener that MyOfferATInterstitialAdapter.getImpressListener returns for
 * the adapter stored in this listener. Each event handler gets the adapter through getOuterAdapter
 * and fetches a listener once to null-check it. It then fetches the listener again and hands it to
 * a matching invoke helper. onAdClick also copies primaryValue and secondaryValue from the
 * AdEventInfo into the adapter's TrackingInfo before it reports the click. Every static helper
 * reads an int from a guard class and runs a small XOR-driven switch loop. It does its cast and
 * single call only when that int meets its comparison, and otherwise returns null, 0 or nothing.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.e.j;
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
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

// Relays MyOffer interstitial ad events to the owning adapter's event listener.
final class MyOfferInterstitialEventListener implements j {
    /**
     * Set once by the constructor and never reassigned. It is read only through getOuterAdapter,
     * which every event handler calls again for each TrackingInfo or listener it fetches.
     */
    final MyOfferATInterstitialAdapter adapter;

    /**
     * Stores the adapter as given, with no null check. A null adapter makes getOuterAdapter return
     * null even when its guard passes, and every getter downstream then receives null.
     */
    MyOfferInterstitialEventListener(MyOfferATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper runs a flattened state machine guarded by an integer check before doing its single action.
    public static void invokeAdClicked(Object target) {
        // Calls onInterstitialAdClicked only when the value from ToutiaoStateGuard is above 0. At
        // 0 or below, the call is dropped with no sign to the caller. Once the guard passes, a
        // null target throws NullPointerException.
        int anInt = ToutiaoStateGuard.guard();
        // The loop starts at 1616, and 1616 ^ 0x661 gives 49, the test case. A passing test stores
        // 1709, and 1709 ^ 0x661 gives 204, the action case, after which the method returns. The
        // same trace holds for every helper below.
        int state = 1616;
        while (true) {
            // Each pass XORs before switching, so the stored values 1616, 1709 and 1678 never
            // match a case label directly. Only their XOR results 49, 204 and 239 do.
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A failing test breaks out of block l2, which stores 1678. Then 1678 ^
                        // 0x661 gives 239, the exit case, so the listener is never touched.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Reached only from the test case. The cast throws ClassCastException if
                    // target is not a CustomInterstitialEventListener. onAdClick passes the
                    // listener from getClickListener here.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClicked();
                        break;
                    case 239:
                        {
                            // The inner loop only delays the return. 1740 ^ 0x6dd gives 17, which
                            // stores 1771, and 1771 ^ 0x6dd gives 54, which returns.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls B(info) on target cast to h, but only when the ToutiaoErrorLog value is above 0.
     * Otherwise it does nothing.
     */
    public static void invokeB(Object target, int info) {
        // ToutiaoErrorLog is read once per call and also gates invokeVideoEnd and getInfoB. Here
        // the value must be above 0 before the primary value is written.
        int anInt = ToutiaoErrorLog.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 or below, control runs from 49 to 239 and returns. The primary
                        // value from onAdClick is then not recorded, and no error is raised.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // target must be a TrackingInfo. onAdClick calls this only after checking that
                    // its TrackingInfo is non-null, so the cast sees a real object on that path.
                    case 204:
                        ((TrackingInfo) target).setPrimaryValue(info);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter field only when the CsjNumberUtils value is negative. Otherwise it
     * returns null, and every adapter getter below then receives null as its target.
     */
    public static MyOfferATInterstitialAdapter getOuterAdapter(Object target) {
        // Every event handler starts here, so a CsjNumberUtils value of 0 or more gives each
        // getter in that handler a null adapter. A fresh guard value is read on each call.
        int anInt = CsjNumberUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                MyOfferATInterstitialAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Strictly negative: -1 passes, while 0 or 1 falls to the 239 exit case,
                        // which returns the null assigned there.
                        if (anInt < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target is cast to this class, so callers pass the listener itself. Any
                        // other type throws ClassCastException, and a null target with a passing
                        // guard throws NullPointerException.
                        adapter = ((MyOfferInterstitialEventListener) target).adapter;
                        break;
                    case 239:
                        {
                            // This null is what the inner loop returns after stepping from 17 to
                            // 54.
                            adapter = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Reads the listener through MyOfferATInterstitialAdapter.getImpressListener when the CsjNumberUtils
     * value is 0 or below, and returns null otherwise. A value of -1 passes both this guard and
     * the one in getOuterAdapter. A value of 0 passes only this one.
     */
    public static CustomInterstitialEventListener getVideoEndCheckListener(Object target) {
        // CsjNumberUtils is read again here rather than reusing the value read by getOuterAdapter,
        // so the two tests rest on separate calls.
        int anInt = CsjNumberUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 sends control to 204. A positive value exits through 239
                        // with null, and onVideoAdPlayEnd then stops.
                        if (anInt <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target goes straight to getImpressListener, so the adapter from
                        // getOuterAdapter, null or not, is what the lookup receives.
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fires onInterstitialAdVideoEnd when the ToutiaoErrorLog value is above 0. This is the same
     * source and test as invokeB.
     */
    public static void invokeVideoEnd(Object target) {
        // onVideoAdPlayEnd passes the listener from getVideoEndListener. With a null listener and
        // a value above 0, the call below throws NullPointerException.
        int anInt = ToutiaoErrorLog.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 or below skips onInterstitialAdVideoEnd and returns through
                        // the 239 case and the inner 17 to 54 steps.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoEnd();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads field b of the callback info when the ToutiaoErrorLog value is 0 or more, and
     * returns 0 otherwise. Unlike invokeB, which reads the same source, a value of exactly 0
     * passes here.
     */
    public static int getInfoB(Object target) {
        // The result feeds invokeC in onAdClick, which writes it with setSecondaryValue whether it
        // was read or defaulted.
        int anInt = ToutiaoErrorLog.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int b;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A negative value returns 0. invokeC cannot tell that 0 from a real
                        // secondaryValue of 0.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target must be an AdEventInfo. onAdClick passes its callbackInfo, so a
                        // null callbackInfo throws NullPointerException once the guard passes.
                        b = ((AdEventInfo) target).secondaryValue;
                        break;
                    case 239:
                        {
                            // This default is returned unchanged by the inner loop.
                            b = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return b;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return b;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the ToutiaoNegativeGuard value is 0 or below. Any positive value
     * yields null, and onShowFailed then reports nothing.
     */
    public static CustomInterstitialEventListener getShowFailedCheckListener(Object target) {
        // Only this helper reads ToutiaoNegativeGuard. Its result alone decides whether
        // onShowFailed goes on to evaluate the error values and the listener it calls.
        int anInt = ToutiaoNegativeGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 or -1 reaches getImpressListener. A value of 1 ends at the
                        // 239 case with the null set there.
                        if (anInt <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The adapter comes from getOuterAdapter, so this lookup runs even when
                        // that getter returned null.
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls C(info) on target cast to h only when the AdxCommonUtils value is negative. A value
     * of 0 skips the call.
     */
    public static void invokeC(Object target, int info) {
        // AdxCommonUtils also gates invokeAdClose, getClickCheckListener and
        // getVideoStartCheckListener. All but the last need a negative value, and the last also
        // accepts 0.
        int anInt = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 or above, the value from getInfoB is discarded and the TrackingInfo
                        // keeps whatever secondary value it held before.
                        if (anInt < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // target is the non-null TrackingInfo from onAdClick. info is the result of
                    // getInfoB, which is 0 when that getter's own guard failed.
                    case 204:
                        ((TrackingInfo) target).setSecondaryValue(info);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads field a of the callback info when the CsjObjectUtils value is above 0.
     * Otherwise it returns 0, which reaches B as if it had been read.
     */
    public static int getInfoA(Object target) {
        // CsjObjectUtils also gates invokeVideoStart, getClickListener and getErrorMessage. This
        // getter and getClickListener need a value above 0, and the other two accept 0.
        int anInt = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int a;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 or below returns 0 instead of reading the event.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads primaryValue from the AdEventInfo. Another type throws
                        // ClassCastException, and null throws NullPointerException.
                        a = ((AdEventInfo) target).primaryValue;
                        break;
                    case 239:
                        {
                            // This 0 reaches invokeB, which writes it as the primary value if its
                            // own guard passes.
                            a = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return a;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return a;
            }
            state = 1678;
        }
    }

    /**
     * Fires onInterstitialAdClose only when the AdxCommonUtils value is negative. This is the
     * same test as invokeC.
     */
    public static void invokeAdClose(Object target) {
        // onAdClosed passes the listener from getCloseListener, which uses ToutiaoStateGuard. A
        // listener that getter left null still arrives here.
        int anInt = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Only a negative value fires the close. With a null listener and a
                        // negative value, the call below throws NullPointerException.
                        if (anInt < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // After the close is reported, control breaks out and returns. The 239 exit
                    // path is not taken.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdClose();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the OnlineApiGuard value is above 0. onAdClosed uses the
     * result only for its null test.
     */
    public static CustomInterstitialEventListener getCloseCheckListener(Object target) {
        // OnlineApiGuard also gates invokeShow and getErrorCode, both of which accept 0. This
        // getter alone needs a value above 0.
        int anInt = OnlineApiGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // So at 0, onAdClosed returns at once without fetching the close listener,
                        // while invokeShow at 0 would still fire.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Only the null test in onAdClosed uses this listener. The listener
                        // actually closed is fetched again by getCloseListener.
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the ToutiaoStateGuard value is above 0. onAdShow uses the result
     * only for its null test.
     */
    public static CustomInterstitialEventListener getShowCheckListener(Object target) {
        // Five helpers read ToutiaoStateGuard. invokeAdClicked, getCloseListener and this getter
        // need a value above 0, while getShowFailedCallListener and getShowListener accept 0.
        int anInt = ToutiaoStateGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 returns null, so onAdShow reports nothing even though
                        // getShowListener would return the listener at 0.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the AdxCommonUtils value is 0 or below. At -1 the same source
     * also passes invokeAdClose and invokeC.
     */
    public static CustomInterstitialEventListener getVideoStartCheckListener(Object target) {
        // Same source as invokeC and invokeAdClose. Only this getter on AdxCommonUtils accepts 0.
        int anInt = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A positive value ends at 239 with null, and onVideoAdPlayStart then
                        // returns without any start event.
                        if (anInt <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fires onInterstitialAdVideoStart when the CsjObjectUtils value is 0 or more. A value
     * of 0 passes here but not in getInfoA, which reads the same source with a strict test.
     */
    public static void invokeVideoStart(Object target) {
        // onVideoAdPlayStart passes the listener from getVideoStartListener. That listener is null
        // whenever DirectlyToutiaoUtils is 0 or below.
        int anInt = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Non-strict: at 0 the start event fires. A negative value drops it with
                        // no sign to the caller.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // With a null target and a passing guard, the call throws
                    // NullPointerException. The cast itself accepts null.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoStart();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener that invokeVideoStart actually calls, gated on the
     * DirectlyToutiaoUtils value being above 0. This gate is separate from the null check in
     * onVideoAdPlayStart.
     */
    public static CustomInterstitialEventListener getVideoStartListener(Object target) {
        // Only this helper reads DirectlyToutiaoUtils. It supplies the listener that
        // onVideoAdPlayStart hands to invokeVideoStart.
        int anInt = DirectlyToutiaoUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 returns null, even when getVideoStartCheckListener has
                        // already returned a listener for the same event.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Uses the same source and test as getShowCheckListener (ToutiaoStateGuard above 0), but its
     * result feeds invokeAdClose.
     */
    public static CustomInterstitialEventListener getCloseListener(Object target) {
        // onAdClosed hands this result to invokeAdClose, whose own guard then decides whether the
        // close fires.
        int anInt = ToutiaoStateGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 or below, the null from the 239 path goes to invokeAdClose
                        // unchanged.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Casts target to d_2 and returns its getTrackingInfo() when the BaiduGuard value is
     * above 0, and null otherwise. onAdClick treats null as no tracking and skips B and C.
     */
    public static TrackingInfo getTrackingInfo(Object target) {
        // Only this helper reads BaiduGuard. onAdClick writes no tracking values unless it passes.
        int anInt = BaiduGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TrackingInfo trackingInfo;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 or below returns null without touching target, even when
                        // target is null.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // target is the adapter from getOuterAdapter. If that is null and this
                        // guard passes, the call throws NullPointerException before any listener
                        // is checked.
                        trackingInfo = ((BaseAdAdapter) target).getTrackingInfo();
                        break;
                    case 239:
                        {
                            trackingInfo = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return trackingInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return trackingInfo;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the ToutiaoStateGuard value is 0 or more. At exactly 0, this
     * getter returns the listener while getShowCheckListener, reading the same source, returns
     * null.
     */
    public static CustomInterstitialEventListener getShowFailedCallListener(Object target) {
        // onShowFailed passes this result as the listener for invokeVideoError. A negative
        // ToutiaoStateGuard value gives it null.
        int anInt = ToutiaoStateGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Non-strict, as in getShowListener. A negative value ends through 239
                        // with the null set there.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener handed to invokeAdClicked, gated on the CsjObjectUtils value
     * being above 0. It is fetched separately from the one onAdClick null-checks.
     */
    public static CustomInterstitialEventListener getClickListener(Object target) {
        // onAdClick hands this result to invokeAdClicked after checking a different listener from
        // getClickCheckListener.
        int anInt = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 or below, invokeAdClicked receives null. It then throws
                        // NullPointerException only if its own ToutiaoStateGuard value is above 0.
                        if (anInt > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fires onInterstitialAdShow when the OnlineApiGuard value is 0 or more. A positive
     * value passes here and in getCloseCheckListener, while 0 passes only here.
     */
    public static void invokeShow(Object target) {
        // The listener comes from getShowListener, and onAdShow calls this only after
        // getShowCheckListener returned non-null.
        int anInt = OnlineApiGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A negative value drops onInterstitialAdShow and returns through the 239
                        // case.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The cast happens only after the guard passes, so a failing guard never
                    // inspects target.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdShow();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Both error values are cast to String, so a non-String argument throws ClassCastException,
     * while null passes the cast as null. The call runs only when the CsjErrorUtils value is
     * negative.
     */
    public static void invokeVideoError(Object target, Object errorCode, Object errorMsg) {
        // Only this helper reads CsjErrorUtils. onShowFailed reports the failure only when this
        // value is negative.
        int anInt = CsjErrorUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 or above, the code and message already computed by onShowFailed are
                        // discarded.
                        if (anInt < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The String casts run only on this path. getErrorCode and getErrorMessage
                    // return String or null, so both casts hold for the arguments onShowFailed
                    // passes.
                    case 204:
                        ((CustomInterstitialEventListener) target).onInterstitialAdVideoError((String) errorCode, (String) errorMsg);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Uses the same source and test as getVideoEndCheckListener (CsjNumberUtils at 0 or below).
     * This one supplies the listener that invokeVideoEnd calls.
     */
    public static CustomInterstitialEventListener getVideoEndListener(Object target) {
        // Fetched only after getVideoEndCheckListener returned non-null, and read from its own
        // CsjNumberUtils call.
        int anInt = CsjNumberUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A positive value sends null to invokeVideoEnd, which throws
                        // NullPointerException if its ToutiaoErrorLog value is above 0.
                        if (anInt <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns a() of the e_2 when the OnlineApiGuard value is 0 or more, and null
     * otherwise. onShowFailed passes the result as the first error argument.
     */
    public static String getErrorCode(Object target) {
        // onShowFailed passes its BaseAdError here, and the result becomes the first argument of
        // onInterstitialAdVideoError.
        int anInt = OnlineApiGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String a;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A negative value returns null in place of the code, and invokeVideoError
                        // forwards that null.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // A null error with a passing guard throws NullPointerException.
                        a = ((BaseAdError) target).getCode();
                        break;
                    case 239:
                        {
                            a = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return a;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return a;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener when the AdxCommonUtils value is negative. This is the same source
     * and test as invokeC, so at 0 neither passes.
     */
    public static CustomInterstitialEventListener getClickCheckListener(Object target) {
        // onAdClick checks this result before fetching the click listener. Tracking values may
        // already be written by the time this runs.
        int anInt = AdxCommonUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A value of 0 or above returns null, so no click is reported even when
                        // BaiduGuard allowed the tracking writes.
                        if (anInt < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener that invokeShow calls, gated on the ToutiaoStateGuard value being 0 or
     * more.
     */
    public static CustomInterstitialEventListener getShowListener(Object target) {
        // onAdShow hands this listener to invokeShow, whose OnlineApiGuard test decides whether
        // onInterstitialAdShow fires.
        int anInt = ToutiaoStateGuard.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // At 0 the listener is returned, so the result differs from
                        // getShowCheckListener only when both calls read 0.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MyOfferATInterstitialAdapter.getImpressListener((MyOfferATInterstitialAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns b() of the e_2 when the CsjObjectUtils value is 0 or more, and null
     * otherwise. onShowFailed passes the result as the second error argument.
     */
    public static String getErrorMessage(Object target) {
        // The result becomes the second argument of onInterstitialAdVideoError.
        int anInt = CsjObjectUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String b;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // A negative value returns null in place of the description.
                        if (anInt >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads getDesc from the BaseAdError. A null error with a passing guard
                        // throws NullPointerException.
                        b = ((BaseAdError) target).getDesc();
                        break;
                    case 239:
                        {
                            b = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return b;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return b;
            }
            state = 1678;
        }
    }

    @Override
    public final void onAdClick(AdEventInfo callbackInfo) {
        // getOuterAdapter is called again for each fetch in this handler, three times in all when
        // both the TrackingInfo and the click listener are needed.
        TrackingInfo trackingInfo = getTrackingInfo(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A null TrackingInfo stores 1678, and 1678 ^ 0x661 gives 239. Both writes are
                    // skipped, but the click listener is still checked.
                    if (trackingInfo != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // getInfoA runs before invokeB, and getInfoB before invokeC, so the primary
                    // value is written before the secondary one. Case 204 has no break and falls
                    // into 239.
                    invokeB(trackingInfo, getInfoA(callbackInfo));
                    invokeC(trackingInfo, getInfoB(callbackInfo));
                case 239:
                    {
                        // 1740 ^ 0x6dd gives 17. A non-null listener stores 1833, and 1833 ^ 0x6dd
                        // gives 500, the call case. A null listener breaks, stores 1802, and 1802
                        // ^ 0x6dd gives 471, which returns.
                        CustomInterstitialEventListener listener = getClickCheckListener(getOuterAdapter(this));
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    if (listener != null) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    // Falls through into case 471, so the handler returns right
                                    // after the click is reported.
                                    invokeAdClicked(getClickListener(getOuterAdapter(this)));
                                case 471:
                                    return;
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onAdClosed() {
        // Three sources decide the close. OnlineApiGuard above 0 passes the check,
        // ToutiaoStateGuard above 0 yields the listener, and AdxCommonUtils below 0 makes the
        // call.
        CustomInterstitialEventListener listener = getCloseCheckListener(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A null check listener stores 1678, and the 239 case returns with no close
                    // reported.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 falls into 239 and returns.
                    invokeAdClose(getCloseListener(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onAdShow(AdEventInfo callbackInfo) {
        // callbackInfo is not read. Only the two listener fetches and invokeShow decide whether
        // onInterstitialAdShow fires.
        CustomInterstitialEventListener listener = getShowCheckListener(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // getShowListener also passes at 0, while the check above needed a value above
                    // 0.
                    invokeShow(getShowListener(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * isSuccess is ignored, and nothing is forwarded for this event.
     */
    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
    }

    /**
     * No reward is forwarded to the interstitial listener.
     */
    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onShowFailed(BaseAdError errorCode) {
        // The check listener comes from the only ToutiaoNegativeGuard read. A null result skips
        // the error getters entirely.
        CustomInterstitialEventListener listener = getShowFailedCheckListener(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Java evaluates the arguments left to right: the listener, then getErrorCode,
                    // then getErrorMessage. Each has its own guard, and invokeVideoError tests
                    // CsjErrorUtils last. The failure is reported through
                    // onInterstitialAdVideoError.
                    invokeVideoError(getShowFailedCallListener(getOuterAdapter(this)), getErrorCode(errorCode), getErrorMessage(errorCode));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Reports video end only when the check listener is non-null. Both the check fetch and the
     * call fetch go through CsjNumberUtils with the same test.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        // A null check listener returns through 239, and getVideoEndListener is then not called.
        CustomInterstitialEventListener listener = getVideoEndCheckListener(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // invokeVideoEnd applies a further test on ToutiaoErrorLog, so a non-null
                    // listener still goes uncalled when that value is 0 or below.
                    invokeVideoEnd(getVideoEndListener(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // Only the AdxCommonUtils value decides this check. The listener called later depends on
        // DirectlyToutiaoUtils instead.
        CustomInterstitialEventListener listener = getVideoStartCheckListener(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // invokeVideoStart needs a CsjObjectUtils value of 0 or more. Otherwise the
                    // start event is dropped after both fetches have run.
                    invokeVideoStart(getVideoStartListener(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
