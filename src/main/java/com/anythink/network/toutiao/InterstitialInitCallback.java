/*
 * Connects the result of a mediation SDK init to an interstitial load: onSuccess passes the
 * adapter, context, params and extras captured at construction to
 * TTATInterstitialAdapter.loadInterstitial. A Throwable on that path, like onFail, is reported to
 * the adapter as a load failure whose error code is BaiduImpressionHelper's default message. The
 * fields are read only through static accessors, and the load call and the failure report also go
 * through static helpers. Each helper reads a guard value from a helper class once, then steps
 * through an XOR-driven state switch that either does its work or exits with nothing. Whether a
 * field comes back or an action runs therefore depends on that guard at call time, and the
 * comparison used differs from method to method.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;

import java.util.Map;

/**
 * Holds the load inputs until the init result arrives; the four fields are final, so a later
 * onSuccess loads with exactly the values passed to the constructor.
 */
final class InterstitialInitCallback implements MediationInitCallback {
    final TTATInterstitialAdapter adapter;
    final Context context;
    /**
     * Passed as the third argument of loadInterstitial and extras as the fourth, so swapping them
     * at construction swaps what the adapter receives.
     */
    final Map params;
    final Map extras;

    InterstitialInitCallback(TTATInterstitialAdapter adapter, Context context, Map params, Map extras) {
        this.adapter = adapter;
        this.context = context;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void onSuccess() {
        try {
            // Each argument comes from its own guarded accessor, so any of them may be null when
            // its guard fails; the load itself starts only when invokeLoad's guard is zero or
            // more.
            invokeLoad(getAdapter(this), getContext(this), getParams(this), getExtras(this));
        } catch (Throwable throwable) {
            TTATInterstitialAdapter adapt = getAdapter(this);
            String errorMessage = AdInvokeHelper.describeError(throwable);
            // The default message goes in the error-code slot of notifyATLoadFail and the
            // described throwable in the message slot.
            notifyLoadFail(adapt, BaiduImpressionHelper.getDefaultMessage(), errorMessage);
        }
    }

    // Reports the init failure as a load failure; the state strings fix the order of the steps.
    @Override
    public final void onFail(String errorMsg) {
        // Both locals start null and are filled by their own states; the reporting state reads
        // them, so it relies on the states that set them having run first.
        String errorMessage = null;
        String str = "\u06e2\u06e4\u06e0";
        TTATInterstitialAdapter adapt = null;
        while (true) {
            // Any token that nextState maps to none of the listed values falls to default, which
            // fills in the error code.
            switch (CsjAdHelper.nextState(str)) {
                case 56414:
                    notifyLoadFail(adapt, errorMessage, errorMsg);
                    str = "\u06e8\u06df\u06df";
                    break;
                case 1749726:
                    adapt = getAdapter(this);
                    str = "\u06e2\u06e2\u06e8";
                    break;
                case 1755336:
                    // The only exit from the loop.
                    return;
                default:
                    // The same default message used in onSuccess fills the error-code slot, while
                    // the SDK's init error text becomes the message.
                    errorMessage = BaiduImpressionHelper.getDefaultMessage();
                    str = "\u06e3\u06e1";
                    break;
            }
        }
    }

    // Returns the captured adapter when the guard value allows it, otherwise null.
    public static TTATInterstitialAdapter getAdapter(Object obj) {
        // The guard is read once before the loop, so the branch taken is fixed for the whole call.
        int guard = CsjAdHelper.flowGuard();
        int state = 1616;
        while (true) {
            // Trace: 1616 ^ 0x661 = 49, which tests the guard; a positive guard sets 1709, giving
            // 204 and the field read, otherwise the fallback block sets 1678, giving 239.
            state ^= 0x661;
            fallback: {
                TTATInterstitialAdapter tTATInterstitialAdapter;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast throws ClassCastException unless obj is an
                        // InterstitialInitCallback, so callers pass the callback itself.
                        tTATInterstitialAdapter = ((InterstitialInitCallback) obj).adapter;
                        break;
                    case 239:
                        {
                            tTATInterstitialAdapter = null;
                            // Inner trace: 1740 ^ 0x6dd = 17, which sets 1771, and 1771 ^ 0x6dd =
                            // 54 returns the null assigned above.
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return tTATInterstitialAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tTATInterstitialAdapter;
            }
            state = 1678;
        }
    }

    // Returns the captured params when the guard value allows it, otherwise null.
    public static Map getParams(Object obj) {
        // Same state trace as getAdapter: the params field is read only when the CsjAdHelper guard
        // is positive, and null is returned for zero or below.
        int guard = CsjAdHelper.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map map;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((InterstitialInitCallback) obj).params;
                        break;
                    case 239:
                        {
                            map = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    // Starts the interstitial load when the guard value allows it.
    public static void invokeLoad(Object adapterObj, Object contextObj, Object paramsObj, Object extrasObj) {
        int guard = CsjAdHelper.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Unlike the getters, a guard of exactly zero also reaches state 204, so
                        // the load runs for any non-negative guard.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // loadInterstitial is static and takes the adapter as its first argument;
                        // each Object argument is cast, so wrong types throw ClassCastException
                        // here, which onSuccess catches.
                        TTATInterstitialAdapter.loadInterstitial((TTATInterstitialAdapter) adapterObj, (Context) contextObj,
                                (Map) paramsObj, (Map) extrasObj);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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

    // Returns the captured extras when the guard value allows it, otherwise null.
    public static Map getExtras(Object obj) {
        // This getter's test is inverted: a ToutiaoAdBridge guard of zero or below leads to state
        // 204 and the extras field, a positive one to the null exit.
        int guard = ToutiaoAdBridge.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map map;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((InterstitialInitCallback) obj).extras;
                        break;
                    case 239:
                        {
                            map = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    // Returns the captured context when the guard value allows it, otherwise null.
    public static Context getContext(Object obj) {
        // Only a negative AdInvokeHelper guard returns the context; zero or above takes the 1678
        // path to null.
        int guard = AdInvokeHelper.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Context context;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        context = ((InterstitialInitCallback) obj).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state = 1678;
        }
    }

    // Forwards a load failure to the adapter when the guard value allows it.
    public static void notifyLoadFail(Object adapterObj, Object errorCode, Object errorMsg) {
        // The failure is forwarded only for a negative AdSdkBridge guard; otherwise the call
        // returns without notifying anyone.
        int guard = AdSdkBridge.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATBaseAdAdapter) adapterObj).notifyATLoadFail((String) errorCode, (String) errorMsg);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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
}
