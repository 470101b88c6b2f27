/*
 * Forwards app-download events from an SDK splash ad to the listener registered on the
 * TTATSplashAdapter, but only when that listener is a CustomAdapterDownloadListener. Each callback
 * looks up the adapter's event interface, checks that it is non-null and of that type, then casts
 * it and calls the matching method with the same arguments. onDownloadActive also tracks whether a
 * download has begun, so the first active event becomes a start and later ones become updates.
 * Every lookup and notification goes through a static helper gated by a guard value from a helper
 * class.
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

/**
 * Holds the splash adapter whose download flag and event interface every callback reads.
 */
final class SplashDownloadListener implements TTAppDownloadListener {
    final TTATSplashAdapter adapter;

    SplashDownloadListener(TTATSplashAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The adapter's started flag chooses between a start notification and an update
        // notification.
        if(!SplashDownloadListener.isDownloadStarted(SplashDownloadListener.getAdapter(this))) {
            // Marks the download as started before notifying, so the next active event takes the
            // update branch. The returned boolean is ignored.
            SplashDownloadListener.isAdReady(SplashDownloadListener.getAdapter(this));
            // The null check, type check and cast each fetch the event interface through a
            // different helper with its own guard, so each of the three reads can return null on
            // its own.
            if(SplashDownloadListener.getEventInterface16(SplashDownloadListener.getAdapter(this)) != null && SplashDownloadListener.getEventInterface3(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                // The start notification carries the SDK's total bytes, current bytes, file name
                // and app name unchanged.
                SplashDownloadListener.notifyDownloadStart(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface2(SplashDownloadListener.getAdapter(this))), totalBytes, currBytes, fileName, appName);
            }
        }
        else {
            // Later active events report progress through onDownloadUpdate under the same non-null
            // and type checks.
            if(SplashDownloadListener.getEventInterface6(SplashDownloadListener.getAdapter(this)) != null && SplashDownloadListener.getEventInterface10(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                SplashDownloadListener.notifyDownloadUpdate(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface(SplashDownloadListener.getAdapter(this))), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failures are forwarded only when the event interface is non-null and is a
        // CustomAdapterDownloadListener. Otherwise the event is dropped.
        if(SplashDownloadListener.getEventInterface13(SplashDownloadListener.getAdapter(this)) != null) {
            if(SplashDownloadListener.getEventInterface8(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                SplashDownloadListener.notifyDownloadFail(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface5(SplashDownloadListener.getAdapter(this))), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finish callback gets no current-bytes value from the SDK, so only the total size,
        // file name and app name are forwarded.
        if(SplashDownloadListener.getEventInterface9(SplashDownloadListener.getAdapter(this)) != null) {
            if(SplashDownloadListener.getEventInterface17(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                SplashDownloadListener.notifyDownloadFinish(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface14(SplashDownloadListener.getAdapter(this))), totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause events follow the same non-null, type check and cast pattern as failures.
        if(SplashDownloadListener.getEventInterface7(SplashDownloadListener.getAdapter(this)) != null) {
            if(SplashDownloadListener.getEventInterface11(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                SplashDownloadListener.notifyDownloadPause(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface4(SplashDownloadListener.getAdapter(this))), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Idle events are not forwarded.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // The install event carries only the file name and app name.
        if(SplashDownloadListener.getEventInterface15(SplashDownloadListener.getAdapter(this)) != null) {
            if(SplashDownloadListener.getEventInterface18(SplashDownloadListener.getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                SplashDownloadListener.notifyInstalled(((CustomAdapterDownloadListener)SplashDownloadListener.getEventInterface12(SplashDownloadListener.getAdapter(this))), fileName, appName);
            }
        }
    }

    // Each helper below does its work only when its guard value passes; otherwise it returns the default.
    public static ATEventInterface getEventInterface15(Object adapter) {
        // Returns the adapter's event interface only when the AdxBridge guard is negative.
        // Otherwise it returns null.
        if(AdxBridge.getGuardValue() < 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    /**
     * Sets the adapter's download-started mark through markDownloadStarted and returns its result,
     * or false when the guard is not positive.
     */
    public static boolean isAdReady(Object adapter) {
        if(BaiduAdapterUtil.getGuardValue() > 0) {
            return TTATSplashAdapter.markDownloadStarted(((TTATSplashAdapter)adapter));
        }
        return false;
    }

    public static ATEventInterface getEventInterface10(Object adapter) {
        if(AdxBridge.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    /**
     * Every callback starts here. A guard value of zero or below returns null, and the null
     * adapter then reaches the other helpers' casts and calls.
     */
    public static TTATSplashAdapter getAdapter(Object listener) {
        if(AnythinkToutiaoUtils.getGuardValue() > 0) {
            return ((SplashDownloadListener)listener).adapter;
        }
        return null;
    }

    public static ATEventInterface getEventInterface17(Object adapter) {
        if(AdInvokeHelper.getGuardValue() < 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface5(Object adapter) {
        if(AdapterHelper.getGuardValue() > 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    /**
     * Returns false when the CodeSource guard is not positive, which sends onDownloadActive down
     * the start branch.
     */
    public static boolean isDownloadStarted(Object adapter) {
        if(CodeSource.getGuardValue() > 0) {
            return TTATSplashAdapter.isDownloadStarted(((TTATSplashAdapter)adapter));
        }
        return false;
    }

    /**
     * The file and app names arrive as Object and are cast back to String for the listener call.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if(AdInvokeHelper.getGuardValue() <= 0) {
            ((CustomAdapterDownloadListener)listener).onDownloadStart(totalBytes, currBytes, ((String)fileName), ((String)appName));
        }
    }

    /**
     * The update is forwarded only when the guard is positive. Otherwise the progress event is
     * dropped.
     */
    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if(AnythinkToutiaoUtils.getGuardValue() > 0) {
            ((CustomAdapterDownloadListener)listener).onDownloadUpdate(totalBytes, currBytes, ((String)fileName), ((String)appName));
        }
    }

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if(AdapterHelper.getGuardValue() >= 0) {
            ((CustomAdapterDownloadListener)listener).onDownloadPause(totalBytes, currBytes, ((String)fileName), ((String)appName));
        }
    }

    public static ATEventInterface getEventInterface3(Object adapter) {
        if(ToutiaoAdBridge.getGuardValue() < 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    /**
     * Forwards the install event when the AdxBridge guard is zero or below.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        if(AdxBridge.getGuardValue() <= 0) {
            ((CustomAdapterDownloadListener)listener).onInstalled(((String)fileName), ((String)appName));
        }
    }

    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if(CodeSource.getGuardValue() >= 0) {
            ((CustomAdapterDownloadListener)listener).onDownloadFail(totalBytes, currBytes, ((String)fileName), ((String)appName));
        }
    }

    /**
     * All getEventInterface helpers return the same adapter event interface and differ only in the
     * guard they check.
     */
    public static ATEventInterface getEventInterface(Object adapter) {
        if(AdInvokeHelper.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface4(Object adapter) {
        if(BaiduAdapterUtil.getGuardValue() >= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface2(Object adapter) {
        if(ToutiaoAdBridge.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface8(Object adapter) {
        if(AdInvokeHelper.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    /**
     * Finish notifications require a positive BaiduAdapterUtil guard.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if(BaiduAdapterUtil.getGuardValue() > 0) {
            ((CustomAdapterDownloadListener)listener).onDownloadFinish(totalBytes, ((String)fileName), ((String)appName));
        }
    }

    public static ATEventInterface getEventInterface14(Object adapter) {
        if(CsjAdHelper.getGuardValue() > 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface9(Object adapter) {
        if(AdapterHelper.getGuardValue() > 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface6(Object adapter) {
        if(CsjAdHelper.getGuardValue() >= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface13(Object adapter) {
        if(ArrayUtils.getGuardValue() > 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface18(Object adapter) {
        if(AdSdkBridge.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface16(Object adapter) {
        if(AdSdkBridge.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface11(Object adapter) {
        if(AdInvokeHelper.getGuardValue() <= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface7(Object adapter) {
        if(ToutiaoAdBridge.getGuardValue() < 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }

    public static ATEventInterface getEventInterface12(Object adapter) {
        if(BaiduAdapterUtil.getGuardValue() >= 0) {
            return TTATSplashAdapter.getAdEventInterface(((TTATSplashAdapter)adapter));
        }
        return null;
    }
}
