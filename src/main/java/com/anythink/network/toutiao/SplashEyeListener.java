/*
 * Relays click-eye callbacks from a CSJSplashAd to the TTATSplashAdapter that created this
 * listener, with static accessors doing every read, write and callback on the adapter and its eye
 * ad. Each accessor asks a helper class for a guard int and compares it with zero; a failed
 * comparison yields null, false or no call at all. The ready-to-show callback runs its steps
 * through a string state machine: build a TTATSplashEyeAd from the adapter and its stored
 * CSJSplashAd, store it on the adapter, attach the adapter's splash view and set eyeReady. The
 * close callback needs both eyeReady and that stored eye ad before it forwards a dismiss, so it
 * relies on ready-to-show having run first. The click callback forwards a click to the adapter's
 * impression listener when one is found.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Receives click-eye events from a CSJSplashAd for one adapter and forwards them to that adapter's
 * listeners.
 */
final class SplashEyeListener implements CSJSplashAd.SplashClickEyeListener {
    /**
     * The owning adapter, reachable only through getAdapter, so every callback sees null in its
     * place whenever that accessor's guard is positive.
     */
    final TTATSplashAdapter adapter;

    /**
     * Stores the adapter with no null or type check; a bad value only surfaces later, when the
     * accessors cast it or read its fields.
     */
    SplashEyeListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below only does its work when the guard value passes its check.
    public static CSJSplashAd getCsjSplashAd(Object adapter) {
        // Returns the adapter's stored csjSplashAd only when guard >= 0, otherwise null. The other
        // accessors follow the same 49 / 204 / 239 path with their own guard check.
        int guard = CodeSource.guard();
        // Dispatch starts at 1616 ^ 1633 = 49, the guard test. A pass stores 1709, and 1709 ^ 1633
        // = 204 reads the field; a failure leaves the labelled block, stores 1678, and 1678 ^ 1633
        // = 239 produces the null.
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                CSJSplashAd csjSplashAd;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // A non-TTATSplashAdapter argument throws ClassCastException, and a null
                        // one throws NullPointerException on the field read; neither is caught, so
                        // the caller gets the exception.
                        csjSplashAd = ((TTATSplashAdapter) adapter).splashAd;
                        break;
                    case 239:
                        {
                            csjSplashAd = null;
                            // This inner loop goes 1740 ^ 1757 = 17, sets 1771, then 1771 ^ 1757 =
                            // 54 and returns, so the null assigned just above is the result.
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return csjSplashAd;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return csjSplashAd;
            }
            // Reached after a failed guard test, so the next pass yields 239.
            i = 1678;
        }
    }

    /**
     * Calls onAdDismiss only when guard > 0. Otherwise the dismiss is dropped with no error.
     */
    public static void notifyEyeAdDismiss(Object listener, boolean success, Object message) {
        // ArrayUtils supplies this guard, as it does for isEyeReady; both need it strictly
        // positive, and the close path calls both.
        int guard = ArrayUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    // The casts need an ATSplashEyeAdListener and a String; a non-String message
                    // throws ClassCastException, while a null message passes the cast unchanged.
                    case 204:
                        ((ATSplashEyeAdListener) listener).onAdDismiss(success, (String) message);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Returns the eye ad's listener only when guard > 0, otherwise null.
     */
    public static ATSplashEyeAdListener getEyeAdListener(Object eyeAd) {
        // CodeSource also feeds getCsjSplashAd and setEyeAdSplashView; this accessor and
        // setEyeAdSplashView reject zero, while getCsjSplashAd accepts it.
        int guard = CodeSource.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                ATSplashEyeAdListener listener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Delegates to the eye ad's own getter. The close handler passes a
                        // TTATSplashEyeAd, so that object must also be a CustomSplashEyeAd for
                        // this cast to succeed.
                        listener = ((CustomSplashEyeAd) eyeAd).getSplashEyeAdListener();
                        break;
                    case 239:
                        {
                            listener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Reads getImpressListener only when guard <= 0, otherwise null. getEventListener reads the
     * same listener under guard > 0, so the two can disagree for the same adapter.
     */
    public static CustomSplashEventListener getClickListener(Object adapter) {
        // AdSdkBridge also feeds getSplashEyeAd, which needs the value below zero. A negative
        // value passes both, while zero passes only this accessor.
        int guard = AdSdkBridge.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                CustomSplashEventListener listener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Uses TTATSplashAdapter's static getImpressListener rather than a field,
                        // so whatever that method returns, null included, is passed straight back.
                        listener = TTATSplashAdapter.getImpressListener((TTATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Returns the adapter captured at construction only when guard <= 0, otherwise null.
     */
    public static TTATSplashAdapter getAdapter(Object listener) {
        // AdInvokeHelper also feeds notifySplashAdClicked, which needs a negative value. If both
        // calls get zero, the adapter is found but the click is never reported.
        int guard = AdInvokeHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                TTATSplashAdapter adapter;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Each callback in this class passes this, so the cast to
                        // SplashEyeListener holds for every call made here.
                        adapter = ((SplashEyeListener) listener).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Returns the stored eye ad only when guard < 0. A zero guard fails here, unlike the >= 0
     * checks.
     */
    public static TTATSplashEyeAd getSplashEyeAd(Object adapter) {
        // Two accessors read AdSdkBridge, and this one alone rejects zero; the close handler
        // depends on it to find the eye ad.
        int guard = AdSdkBridge.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                TTATSplashEyeAd eyeAd;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the field that the ready-to-show callback assigns, so it holds the
                        // new eye ad only after that assignment has run.
                        eyeAd = ((TTATSplashAdapter) adapter).splashEyeAd;
                        break;
                    case 239:
                        {
                            eyeAd = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return eyeAd;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eyeAd;
            }
            i = 1678;
        }
    }

    /**
     * Returns eyeReady only when guard > 0. Otherwise false, which makes onSplashClickEyeClose
     * skip the dismiss.
     */
    public static boolean isEyeReady(Object adapter) {
        int guard = ArrayUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                boolean eyeReady;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Only the ready-to-show callback in this class writes the flag, and it
                        // only sets it to true; nothing here clears it.
                        eyeReady = ((TTATSplashAdapter) adapter).eyeReady;
                        break;
                    case 239:
                        {
                            eyeReady = false;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return eyeReady;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eyeReady;
            }
            i = 1678;
        }
    }

    /**
     * Calls onSplashAdClicked only when guard < 0.
     */
    public static void notifySplashAdClicked(Object listener) {
        int guard = AdInvokeHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    // The cast needs a CustomSplashEventListener, the type that both
                    // getClickListener and getEventListener return.
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdClicked();
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Reads getImpressListener only when guard > 0, otherwise null.
     */
    public static CustomSplashEventListener getEventListener(Object adapter) {
        // ToutiaoUtils supplies the guard for this accessor only; onSplashClickEyeClick uses the
        // result solely as its null test.
        int guard = ToutiaoUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                CustomSplashEventListener listener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        listener = TTATSplashAdapter.getImpressListener((TTATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Sets the splash view on the eye ad only when guard > 0.
     */
    public static void setEyeAdSplashView(Object eyeAd, Object view) {
        int guard = CodeSource.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    // Once the guard passes, a null eyeAd throws NullPointerException; a null view
                    // passes the cast to View and is handed to setSplashView as it is.
                    case 204:
                        ((CustomSplashEyeAd) eyeAd).setSplashView((View) view);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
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
            i = 1678;
        }
    }

    /**
     * Returns the adapter's splashView only when guard >= 0, otherwise null.
     */
    public static View getSplashView(Object adapter) {
        // AdapterHelper feeds only this accessor, and zero passes its test.
        int guard = AdapterHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                View view;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The ready-to-show callback takes this value and passes it to
                        // setEyeAdSplashView.
                        view = ((TTATSplashAdapter) adapter).splashView;
                        break;
                    case 239:
                        {
                            view = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return view;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            i = 1678;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeClick() {
        // The null test uses getEventListener while the click is sent through getClickListener.
        // Both read getImpressListener, but under different guards.
        CustomSplashEventListener listener = getEventListener(getAdapter(this));
        // 1616 ^ 1633 = 49 makes the null test the first step.
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Non-null: 1709 ^ 1633 = 204 reports the click, then falls through to 239 and
                    // returns. Null: 1678 ^ 1633 = 239 returns with no callback.
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // getAdapter is called again here instead of reusing the earlier result, so
                    // AdInvokeHelper's guard is read a second time; the click goes out only if
                    // notifySplashAdClicked's own guard is negative.
                    notifySplashAdClicked(getClickListener(getAdapter(this)));
                    // falls through
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeClose() {
        // A dismiss is forwarded only after the ready-to-show callback has set eyeReady. A close
        // that arrives earlier is ignored.
        TTATSplashAdapter adapter = getAdapter(this);
        // False comes back both when the flag is unset and when ArrayUtils' guard is not positive,
        // and both cases end the call the same way.
        boolean eyeReady = isEyeReady(adapter);
        // From 49, a ready flag stores 1709 and reaches 204, which checks the eye ad; otherwise
        // 1678 ^ 1633 = 239 leaves the switch and the method returns.
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (eyeReady) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        {
                            // Read through getSplashEyeAd, whose guard must be negative, so the
                            // dismiss needs AdSdkBridge to return a value below zero as well.
                            TTATSplashEyeAd eyeAd = getSplashEyeAd(adapter);
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        // Non-null: 1833 ^ 1757 = 500 goes on to the listener.
                                        // Null: 1802 ^ 1757 = 471 returns.
                                        if (eyeAd != null) {
                                            i2 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            // The listener comes from the eye ad via
                                            // getEyeAdListener, which returns null unless
                                            // CodeSource's guard is positive.
                                            ATSplashEyeAdListener listener = getEyeAdListener(eyeAd);
                                            // 1864 ^ 1881 = 17 makes the listener null test the
                                            // first step of this loop.
                                            int i3 = 1864;
                                            while (true) {
                                                i3 ^= 1881;
                                                switch (i3) {
                                                    case 17:
                                                        // Non-null: 48736 ^ 1881 = 47417 sends the dismiss.
                                                        // Null: 48705 ^ 1881 = 47384 returns.
                                                        if (listener != null) {
                                                            i3 = 48736;
                                                            continue;
                                                        }
                                                        break;
                                                    case 47384:
                                                        return;
                                                    case 47417:
                                                        // Always reported as a successful dismiss (true),
                                                        // with the default message.
                                                        notifyEyeAdDismiss(listener, true, BaiduImpressionHelper.getDefaultMessage());
                                                        // Returns right after the call, so a close that gets
                                                        // this far sends exactly one dismiss.
                                                        return;
                                                    case 47483:
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                i3 = 48705;
                                            }
                                        }
                                    default:
                                        continue;
                                }
                                // Reached when the eye ad is null; 1802 ^ 1757 = 471 then returns
                                // with nothing sent.
                                i2 = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Reached through 239 when eyeReady was false, ending the close with no callback.
                return;
            }
            i = 1678;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
        // These locals start null and the steps below fill them in; a step that runs before the
        // step that fills its input gets null.
        View view = null;
        TTATSplashEyeAd newEyeAd = null;
        CSJSplashAd csjSplashAd = null;
        TTATSplashAdapter adapter = null;
        // A code with no matching case falls to default, which fetches the adapter and moves on.
        // Only case 1755374 leaves the loop.
        String state = "\u06e3\u06df\u06e6";
        // Holds what getSplashEyeAd returns, so it stays null when that accessor's guard is zero
        // or positive, even though newEyeAd was built.
        TTATSplashEyeAd eyeAd = null;
        // Each step is picked by the code of the current state string.
        while (true) {
            // Each case ends by assigning the next state string, so switching the order of the
            // cases changes nothing, while changing a string changes the sequence of steps.
            switch (CsjAdHelper.stateOf(state)) {
                case 1746818:
                    // Uses adapter and csjSplashAd, so it must follow the steps that fetch them.
                    // Otherwise the eye ad is built from nulls.
                    newEyeAd = new TTATSplashEyeAd(adapter, csjSplashAd);
                    state = "\u06e7\u06df\u06e3";
                    continue;
                case 1746880:
                    // A null from a failed AdapterHelper guard is kept and later passed on as the
                    // view to attach.
                    view = getSplashView(adapter);
                    state = "\u06df\u06e7\u06e7";
                    continue;
                case 1746904:
                    // onSplashClickEyeClose checks this flag before forwarding a dismiss. adapter
                    // must already be fetched, or this throws NullPointerException.
                    adapter.eyeReady = true;
                    state = "\u06e3\u06e5\u06e2";
                    continue;
                case 1746943:
                    // Needs eyeAd and view from earlier steps. eyeAd is read back through
                    // getSplashEyeAd, so it is the new eye ad only if the store step ran first and
                    // that accessor's guard passes.
                    setEyeAdSplashView(eyeAd, view);
                    state = "\u06e8\u06e0\u06e6";
                    continue;
                case 1748704:
                    // Reads the eye ad back through the accessor rather than using newEyeAd
                    // directly.
                    eyeAd = getSplashEyeAd(adapter);
                    state = "\u06df\u06e5\u06e6";
                    continue;
                case 1750720:
                    // Fetches the ad stored on the adapter; this is what the eye ad is built from.
                    csjSplashAd = getCsjSplashAd(adapter);
                    state = "\u06df\u06e3\u06e6";
                    continue;
                // The field write skips the guarded accessors, so it needs no guard value, but
                // adapter must already be fetched and non-null.
                case 1754379:
                    // Stores the new eye ad so getSplashEyeAd, and through it the close handler,
                    // can find it.
                    adapter.splashEyeAd = newEyeAd;
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                // The only exit from the loop; the method returns nothing and reports no failure
                // from the steps before it.
                case 1755374:
                    return;
                case 1755375:
                    // This case and default both fetch the adapter; they differ only in the next
                    // state they choose.
                    adapter = getAdapter(this);
                    state = "\u06e1\u06e2\u06e1";
                    continue;
                default:
                    // Unknown codes land here, so a state string that stateOf does not map still
                    // refetches the adapter and moves on, not stopping the loop.
                    adapter = getAdapter(this);
                    state = "\u06df\u06e6\u06df";
                    continue;
            }
        }
    }
}
