/*
 * Relays the express ad's app download events from the TTAppDownloadListener callbacks to the ad's
 * event interface, but only when that interface is a CustomAdapterDownloadListener. Every callback
 * reads the ad through getAd, fetches the event interface through several static helpers, requires
 * it to be non-null and of the listener type, then hands the arguments to a call helper. Each
 * helper compares one static value from another class with zero before acting, so which events
 * reach the listener depends on those values at call time. The only shared state is the ad's
 * downloadStarted flag, which splits active callbacks into one start and later updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdUtil;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class NativeExpressDownloadListener implements TTAppDownloadListener {
    /**
     * The adapter whose event interface receives the relayed events and whose downloadStarted flag
     * onDownloadActive sets; assigned once in the constructor.
     */
    final TTATNativeExpressAd nativeExpressAd;

    NativeExpressDownloadListener(TTATNativeExpressAd tTATNativeExpressAd) {
        this.nativeExpressAd = tTATNativeExpressAd;
    }

    // The first active callback is reported as a download start, later ones as updates.
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        TTATNativeExpressAd tTATNativeExpressAd = getAd(this);
        // Reads downloadStarted only when ToutiaoAdBridge.bridgeValue() is zero or below; a
        // positive value makes this false on every call, so each active callback then takes the
        // start branch.
        boolean z = isFlagSet(tTATNativeExpressAd);
        if (!z) {
            // The flag is set before any listener check, so even when no listener gets the start,
            // later active callbacks go to the update branch. Example: the first call sees false
            // and sets it, the second sees true and reports an update.
            tTATNativeExpressAd.downloadStarted = true;
            ATEventInterface activeEventInterface = getActiveEventInterface(tTATNativeExpressAd);
            if (activeEventInterface != null) {
                // instanceof is false for null, so a null result from getStartInstance skips the
                // start report without any cast.
                boolean z2 = getStartInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (z2) {
                    // The object cast and called here comes from getStartListener, a separate
                    // lookup gated on AdxBridge.adxValue() being negative, and callOnDownloadStart
                    // also needs ToutiaoUtils.utilsValue() to be zero or above.
                    callOnDownloadStart((CustomAdapterDownloadListener) getStartListener(getAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // This lookup needs ToutiaoAdBridge.bridgeValue() <= 0, the same test that let
            // isFlagSet return true, so on this branch it already held a moment earlier.
            ATEventInterface activeFallbackEventInterface = getActiveFallbackEventInterface(tTATNativeExpressAd);
            if (activeFallbackEventInterface != null) {
                boolean z2 = getUpdateInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (z2) {
                    // callOnDownloadUpdate requires ToutiaoUtils.utilsValue() strictly above zero,
                    // while the start call also accepts zero.
                    callOnDownloadUpdate((CustomAdapterDownloadListener) getUpdateListener(getAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure is relayed with both byte counts; the lookups here test AdxBridge (<= 0),
        // DirectlyAdUtil (> 0) and BaiduAdapterUtil (>= 0), and the call tests ToutiaoAdBridge (<=
        // 0).
        ATEventInterface atei = getFailedEventInterface(getAd(this));
        if (atei != null) {
            boolean z = getFailedInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (z) {
                callOnDownloadFail((CustomAdapterDownloadListener) getFailedListener(getAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finish carries only the total byte count; the lookups need ToutiaoFlowHelper.flowValue()
        // >= 0 and AdSdkBridge.sdkBridgeValue() <= 0, and the call needs
        // BaiduAdapterUtil.baiduValue() > 0.
        ATEventInterface atei = getFinishedEventInterface(getAd(this));
        if (atei != null) {
            boolean z = getFinishedInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (z) {
                callOnDownloadFinish((CustomAdapterDownloadListener) getFinishedListener(getAd(this)),
                        totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The interface lookup and the call both need AdSdkBridge.sdkBridgeValue() negative; the
        // type check uses ToutiaoAdBridge.bridgeValue() <= 0 and the listener lookup
        // DirectlyAdUtil.directlyValue() > 0.
        ATEventInterface atei = getPausedEventInterface(getAd(this));
        if (atei != null) {
            boolean z = getPausedInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (z) {
                callOnDownloadPause((CustomAdapterDownloadListener) getPauseListener(getAd(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The idle state is not relayed to the listener.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Install passes only the file and app names; the lookups need
        // DirectlyAdUtil.directlyValue() > 0 (>= 0 for the listener) and
        // CsjAdHelper.csjHelperValue() > 0, and the call AdxBridge.adxValue() <= 0.
        ATEventInterface atei = getInstalledEventInterface(getAd(this));
        if (atei != null) {
            boolean z = getInstalledInstance(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (z) {
                callOnInstalled((CustomAdapterDownloadListener) getInstalledListener(getAd(this)), fileName, appName);
            }
        }
    }

    // Each helper below only acts when its guard value allows it; otherwise it returns null, false or nothing.
    public static TTATNativeExpressAd getAd(Object obj) {
        // Casts the argument to this class, so it must be a NativeExpressDownloadListener; every
        // callback above passes this.
        if (CsjAdHelper.csjHelperValue() >= 0) {
            return ((NativeExpressDownloadListener) obj).nativeExpressAd;
        }
        return null;
    }

    public static ATEventInterface getStartInstance(Object obj) {
        // Used only for the instanceof test in onDownloadActive; a bridgeValue of zero or more
        // returns null and the start report is skipped.
        if (ToutiaoAdBridge.bridgeValue() < 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    /**
     * Supplies the object that is actually cast and called for the start report; obj must be a
     * TTATNativeExpressAd.
     */
    public static ATEventInterface getStartListener(Object obj) {
        if (AdxBridge.adxValue() < 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getActiveEventInterface(Object obj) {
        // Needs flowValue strictly positive; at zero the flag is still set but no start is
        // reported.
        if (ToutiaoFlowHelper.flowValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getFailedInstance(Object obj) {
        if (DirectlyAdUtil.directlyValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getFailedListener(Object obj) {
        if (BaiduAdapterUtil.baiduValue() >= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getActiveFallbackEventInterface(Object obj) {
        if (ToutiaoAdBridge.bridgeValue() <= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    /**
     * Returns the field itself, so it reflects the most recent write from onDownloadActive on the
     * same ad.
     */
    public static boolean isFlagSet(Object obj) {
        if (ToutiaoAdBridge.bridgeValue() <= 0) {
            return ((TTATNativeExpressAd) obj).downloadStarted;
        }
        return false;
    }

    public static ATEventInterface getFinishedListener(Object obj) {
        if (AdSdkBridge.sdkBridgeValue() <= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getFailedEventInterface(Object obj) {
        if (AdxBridge.adxValue() <= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    /**
     * Takes fileName and appName as Object and casts them back to String before calling
     * onDownloadStart.
     */
    public static void callOnDownloadStart(Object obj, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (ToutiaoUtils.utilsValue() >= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callOnDownloadUpdate(Object obj, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (ToutiaoUtils.utilsValue() > 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callOnDownloadPause(Object obj, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdSdkBridge.sdkBridgeValue() < 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callOnDownloadFail(Object obj, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (ToutiaoAdBridge.bridgeValue() <= 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void callOnDownloadFinish(Object obj, long totalBytes, Object fileName, Object appName) {
        if (BaiduAdapterUtil.baiduValue() > 0) {
            ((CustomAdapterDownloadListener) obj).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static void callOnInstalled(Object obj, Object fileName, Object appName) {
        if (AdxBridge.adxValue() <= 0) {
            ((CustomAdapterDownloadListener) obj).onInstalled((String) fileName, (String) appName);
        }
    }

    /**
     * Gated on ToutiaoFlowHelper.flowValue() > 0, the same test getActiveEventInterface applies on
     * the start path.
     */
    public static ATEventInterface getUpdateListener(Object obj) {
        if (ToutiaoFlowHelper.flowValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getUpdateInstance(Object obj) {
        if (BaiduAdapterUtil.baiduValue() >= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getFinishedEventInterface(Object obj) {
        if (ToutiaoFlowHelper.flowValue() >= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    /**
     * Same test as getFinishedEventInterface, so within one onDownloadFinished call both lookups
     * agree unless flowValue changes between them.
     */
    public static ATEventInterface getFinishedInstance(Object obj) {
        if (ToutiaoFlowHelper.flowValue() >= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getPauseListener(Object obj) {
        if (DirectlyAdUtil.directlyValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getPausedEventInterface(Object obj) {
        if (AdSdkBridge.sdkBridgeValue() < 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getPausedInstance(Object obj) {
        if (ToutiaoAdBridge.bridgeValue() <= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getInstalledListener(Object obj) {
        if (DirectlyAdUtil.directlyValue() >= 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    public static ATEventInterface getInstalledEventInterface(Object obj) {
        if (DirectlyAdUtil.directlyValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }

    /**
     * Requires csjHelperValue() strictly positive, while getAd accepts zero; at zero the ad is
     * found but the install is not reported.
     */
    public static ATEventInterface getInstalledInstance(Object obj) {
        if (CsjAdHelper.csjHelperValue() > 0) {
            return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) obj);
        }
        return null;
    }
}
