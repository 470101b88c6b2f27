/*
 * Turns the ad SDK's app download callbacks for an interstitial ad into calls on the download
 * listener that its TTATInterstitialAdapter holds. Each forwarding callback follows one pattern.
 * It fetches the adapter's listener through adapterOf and a helper and stops if the result is
 * null. A second fetch tests that the listener is a CustomAdapterDownloadListener, and a third
 * fetch supplies the listener that a notify helper casts and calls. onDownloadActive first checks
 * whether the adapter reports a started download: if not, it marks the download started and sends
 * a start event, and otherwise it sends an update event.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class InterstitialDownloadListener implements TTAppDownloadListener {
    /**
     * The adapter whose download listener receives every event; each callback reads it through
     * adapterOf.
     */
    final TTATInterstitialAdapter interstitialAdapter;

    InterstitialDownloadListener(TTATInterstitialAdapter adapter) {
        // interstitialAdapter is fixed at construction, and every callback below reads the adapter back through
        // adapterOf.
        this.interstitialAdapter = adapter;
    }

    // Each helper below acts only when its guard value passes; otherwise it does nothing or returns the default value.

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdInvokeHelper.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the null check before a start event; a null result, which also comes back when
     * ToutiaoFlowGuard's value is not positive, skips the event.
     */
    public static ATEventInterface startListener(Object adapter) {
        if (ToutiaoFlowGuard.guardValue() > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the listener that receives onDownloadStart; the two earlier fetches only decide
     * whether it is called.
     */
    public static ATEventInterface startTargetListener(Object adapter) {
        if (ToutiaoFlowState.guardValue() >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the listener on which notifyInstalled calls onInstalled.
     */
    public static ATEventInterface installTargetListener(Object adapter) {
        if (ToutiaoFlowState.guardValue() > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Passes no current-byte count because the finish callback carries only the total.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (AdSdkBridge.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Fetched only for the instanceof test in onDownloadFailed; a null result fails the test and
     * skips the event.
     */
    public static ATEventInterface failTypeListener(Object adapter) {
        if (AdSdkBridge.guardValue() < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Fetched only for the instanceof test on the start path; a null result fails the test, so no
     * start event is sent.
     */
    public static ATEventInterface startTypeListener(Object adapter) {
        if (AdInvokeHelper.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the null check in onDownloadPaused; a null result skips the pause event.
     */
    public static ATEventInterface pauseListener(Object adapter) {
        if (ToutiaoFlowState.guardValue() > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the adapter this listener was built for. It returns null when the guard fails, and
     * throws ClassCastException if the argument is not a InterstitialDownloadListener.
     */
    public static TTATInterstitialAdapter adapterOf(Object listener) {
        if (BaiduAdapterUtil.guardValue() >= 0) {
            return ((InterstitialDownloadListener) listener).interstitialAdapter;
        }
        return null;
    }

    /**
     * Supplies the null check in onDownloadFailed.
     */
    public static ATEventInterface failListener(Object adapter) {
        if (AdSdkBridge.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the total and current byte counts and both names unchanged.
     */
    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (ToutiaoFlowSeed.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Records on the adapter that a download has begun; onDownloadActive calls this before it
     * fetches any listener.
     */
    public static boolean markDownloadStarted(Object adapter) {
        if (CsjAdHelper.guardValue() >= 0) {
            return TTATInterstitialAdapter.markDownloadStarted((TTATInterstitialAdapter) adapter);
        }
        return false;
    }

    /**
     * Supplies the null check in onDownloadFinished.
     */
    public static ATEventInterface finishListener(Object adapter) {
        if (AdxBridge.guardValue() < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the listener that receives onDownloadFinish.
     */
    public static ATEventInterface finishTargetListener(Object adapter) {
        if (ToutiaoFlowSeed.guardValue() < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the listener that receives onDownloadUpdate.
     */
    public static ATEventInterface updateTargetListener(Object adapter) {
        if (AdInvokeHelper.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the adapter's started state; when the check fails it yields false, and
     * onDownloadActive then takes the start path.
     */
    public static boolean downloadStartedOf(Object adapter) {
        if (BaiduAdapterUtil.guardValue() >= 0) {
            return TTATInterstitialAdapter.isDownloadStarted((TTATInterstitialAdapter) adapter);
        }
        return false;
    }

    /**
     * Supplies the null check on the update path; it returns null unless AdapterHelper's value is
     * positive.
     */
    public static ATEventInterface updateListener(Object adapter) {
        if (AdapterHelper.guardValue() > 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Fetched only for the instanceof test on the update path.
     */
    public static ATEventInterface updateTypeListener(Object adapter) {
        if (AdSdkBridge.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards progress counts on the update path; the call is skipped unless CsjAdHelper's value
     * is positive.
     */
    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (CsjAdHelper.guardValue() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the listener that receives onDownloadFail.
     */
    public static ATEventInterface failTargetListener(Object adapter) {
        if (CsjAdHelper.guardValue() >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Sends the start event with the byte counts of the active callback that triggered it.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (ToutiaoFlowGuard.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the listener that receives onDownloadPause.
     */
    public static ATEventInterface pauseTargetListener(Object adapter) {
        if (AdSdkBridge.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Fetched only for the instanceof test in onInstalled.
     */
    public static ATEventInterface installTypeListener(Object adapter) {
        if (AdxBridge.guardValue() < 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Fetched only for the instanceof test in onDownloadPaused.
     */
    public static ATEventInterface pauseTypeListener(Object adapter) {
        if (ToutiaoFlowSeed.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the null check in onInstalled.
     */
    public static ATEventInterface installListener(Object adapter) {
        if (AdSdkBridge.guardValue() <= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards only the two names because the install callback carries no byte counts.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        if (AdSdkBridge.guardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    /**
     * Fetched only for the instanceof test in onDownloadFinished.
     */
    public static ATEventInterface finishTypeListener(Object adapter) {
        if (ArrayUtils.guardValue() >= 0) {
            return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Branches on the adapter's started state: false leads to marking the download and sending
        // onDownloadStart, and true leads to sending onDownloadUpdate.
        boolean started = downloadStartedOf(adapterOf(this));
        if (!started) {
            // The download is marked before any listener is fetched, so the state changes even
            // when no listener is set and no start event goes out.
            markDownloadStarted(adapterOf(this));
            ATEventInterface listener = startListener(adapterOf(this));
            if (listener != null) {
                // A listener that is an ATEventInterface but not a CustomAdapterDownloadListener
                // receives no download events.
                boolean isDownloadListener = startTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
                if (isDownloadListener) {
                    notifyDownloadStart((CustomAdapterDownloadListener) startTargetListener(adapterOf(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            ATEventInterface listener = updateListener(adapterOf(this));
            if (listener != null) {
                boolean isDownloadListener = updateTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
                if (isDownloadListener) {
                    notifyDownloadUpdate((CustomAdapterDownloadListener) updateTargetListener(adapterOf(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failure is forwarded with the byte counts reached so far.
        ATEventInterface listener = failListener(adapterOf(this));
        if (listener != null) {
            boolean isDownloadListener = failTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener) {
                notifyDownloadFail((CustomAdapterDownloadListener) failTargetListener(adapterOf(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // A finished download is forwarded only when a CustomAdapterDownloadListener is set.
        ATEventInterface listener = finishListener(adapterOf(this));
        if (listener != null) {
            boolean isDownloadListener = finishTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener) {
                notifyDownloadFinish((CustomAdapterDownloadListener) finishTargetListener(adapterOf(this)), totalBytes,
                        fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause is forwarded with the current byte counts.
        ATEventInterface listener = pauseListener(adapterOf(this));
        if (listener != null) {
            boolean isDownloadListener = pauseTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener) {
                notifyDownloadPause((CustomAdapterDownloadListener) pauseTargetListener(adapterOf(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // The install event is forwarded with the file and app names only.
        ATEventInterface listener = installListener(adapterOf(this));
        if (listener != null) {
            boolean isDownloadListener = installTypeListener(adapterOf(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener) {
                notifyInstalled((CustomAdapterDownloadListener) installTargetListener(adapterOf(this)), fileName, appName);
            }
        }
    }
}
