/*
 * Starts a CSJ splash load when run: run() fetches the slot builder, the TTAdNative and the
 * adapter through the static accessors, builds the AdSlot and passes it, a new SplashLoadListener
 * and the adapter's timeout to ToutiaoAdBridge.loadSplash. Each accessor is a small state machine
 * that first reads a guard int from a helper class. When that guard passes the accessor's own sign
 * check, it returns the captured field or makes the call. Otherwise it returns null or 0, or does
 * nothing. An Exception raised while building or starting the load becomes a load failure on the
 * adapter.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdInvokeHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Runnable that starts the splash load with the slot builder and ad-native instance captured at
 * construction. Its fields are read back only through the static accessors below.
 */
final class SplashLoadRunnable implements Runnable {
    /**
     * SplashLoadListener reads this field directly as outerRunnable.splashAdapter, so the load
     * callbacks report to the adapter that built this Runnable.
     */
    final TTATSplashAdapter splashAdapter;
    /**
     * Turned into an AdSlot only inside run(), so the slot reflects the builder's state when the
     * Runnable executes, not when it was constructed.
     */
    final AdSlot.Builder slotBuilder;
    /**
     * The SDK entry point that run() uses to start the splash load.
     */
    final TTAdNative ttAdNative;

    /**
     * Stores the three values as given, without checking them; a null field is simply handed on by
     * the accessors when their guard passes.
     */
    SplashLoadRunnable(TTATSplashAdapter adapter, AdSlot.Builder builder, TTAdNative ttAdNative) {
        this.splashAdapter = adapter;
        this.slotBuilder = builder;
        this.ttAdNative = ttAdNative;
    }

    // Each accessor below only does its work when the guard value passes its check.
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        // Only the sign of this value matters: a positive guard sends the failure, and zero or a
        // negative value drops it.
        int guard = ToutiaoUtils.guard();
        // Worked numbers: 1616 ^ 1633 = 49 lands on the guard check. If guard > 0 the state
        // becomes 1709, and 1709 ^ 1633 = 204 calls notifyATLoadFail. Otherwise 1678 ^ 1633 = 239
        // returns without notifying.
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
                    case 204:
                        ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) code, (String) message);
                        // Leaves the switch and reaches the return below it, so the failure is
                        // sent once and the loop ends.
                        break;
                    case 239:
                        {
                            // 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54 returns, so this inner loop
                            // always ends after two passes.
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
                // Reached only from case 204, after the notification.
                return;
            }
            // A failed guard check lands here; on the next pass 1678 ^ 1633 = 239 takes the return
            // branch.
            i = 1678;
        }
    }

    /**
     * Returns the owning adapter only when guard >= 0, otherwise null.
     */
    public static TTATSplashAdapter getAdapter(Object runnable) {
        // The state sequence is the same as in notifyLoadFail: 49 tests guard >= 0, a pass goes
        // through 1709 to 204 and returns the field, and a failure goes through 1678 to 239 and
        // returns null. A guard of exactly 0 passes here but fails in notifyLoadFail.
        int guard = BaiduAdapterUtil.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                TTATSplashAdapter adapter;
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
                        // The break below leaves the switch and reaches the return after it, which
                        // returns this field.
                        adapter = ((SplashLoadRunnable) runnable).splashAdapter;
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
     * Reads the timeout through getTimeoutMs only when guard > 0, otherwise returns 0.
     */
    public static int getTimeout(Object adapter) {
        // A guard of 0 fails this check, so run() then passes a timeout of 0 to loadSplash.
        int guard = CsjAdHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                int timeout;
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
                        // The adapter argument is whatever getAdapter returned in run(), so it is
                        // null whenever that accessor's guard failed.
                        timeout = TTATSplashAdapter.getTimeoutMs((TTATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            timeout = 0;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return timeout;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return timeout;
            }
            i = 1678;
        }
    }

    /**
     * Returns the captured builder only when guard <= 0, otherwise null.
     */
    public static AdSlot.Builder getSlotBuilder(Object runnable) {
        // This accessor passes on a guard that is zero or negative. That is the opposite of
        // notifyLoadFail and getTimeout, which need a positive guard.
        int guard = AdInvokeHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                AdSlot.Builder builder;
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
                        // run() hands this builder straight to CsjAdHelper.buildSlot, so a failed
                        // guard sends null there.
                        builder = ((SplashLoadRunnable) runnable).slotBuilder;
                        break;
                    case 239:
                        {
                            builder = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return builder;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return builder;
            }
            i = 1678;
        }
    }

    /**
     * Returns the captured TTAdNative only when guard >= 0, otherwise null.
     */
    public static TTAdNative getTtAdNative(Object runnable) {
        // This uses the same guard source as getTimeout but passes on >= 0. If CsjAdHelper.guard()
        // yields 0, this returns the TTAdNative, while the same value would make getTimeout return
        // 0.
        int guard = CsjAdHelper.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                TTAdNative ttAdNative;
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
                        ttAdNative = ((SplashLoadRunnable) runnable).ttAdNative;
                        break;
                    case 239:
                        {
                            ttAdNative = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 1757;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return ttAdNative;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ttAdNative;
            }
            i = 1678;
        }
    }

    /**
     * Runs on whatever thread executes this Runnable. Only Exception subclasses are caught, so an
     * Error still propagates to that thread.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Any Exception from building the slot or starting the load is reported as a load failure
        // rather than escaping the thread that runs this Runnable.
        try {
            // buildSlot receives null if getSlotBuilder's guard fails.
            AdSlot build = CsjAdHelper.buildSlot(getSlotBuilder(this));
            // SplashLoadListener receives the load result. The timeout is read from the adapter
            // when the load starts, not when this Runnable is built.
            ToutiaoAdBridge.loadSplash(getTtAdNative(this), build, new SplashLoadListener(this), getTimeout(getAdapter(this)));
        } catch (Exception e) {
            // The adapter is fetched again through the guarded accessor, so a failed guard gives
            // notifyLoadFail a null adapter.
            TTATSplashAdapter adapter = getAdapter(this);
            // Turns the exception into the text sent as the failure message.
            String describe = AdInvokeHelper.describe(e);
            // The default message goes in the code argument and the exception description in the
            // message argument.
            notifyLoadFail(adapter, BaiduImpressionHelper.getDefaultMessage(), describe);
        }
    }
}
