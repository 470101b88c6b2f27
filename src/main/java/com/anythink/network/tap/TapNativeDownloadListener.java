/*
 * Relays the Tap SDK's app-download callbacks to the native ad held in the ad field. When the ad's
 * event interface is a CustomAdapterDownloadListener, it also passes them on to that interface.
 * Each callback stores a stage number in the ad's imageIndex: 2 on complete, -1 on error, 1 on
 * start and progress, 3 on installed, and 0 among onIdle's steps. It then passes the ad's current
 * view back through setAdView, and on progress also writes the value into mainImageWidth. Next it
 * looks up the event interface and, when it is present and of the download-listener type, forwards
 * start, update, finish, fail or install with a total of 100, the value of
 * BaiduImpressionHelper.platformId() and the ad's title. Every field access and call goes through
 * a static helper taking Object arguments, which performs its cast and action only when a seed
 * read from a helper class passes a sign check and otherwise returns null, zero or nothing.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.ToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.TapAppDownloadListener;

/**
 * Bound to one TapATNativeAd for its whole life; every callback reads that ad back through getAd
 * and routes all work through the static helpers below, so a subclass or extra state is never
 * involved.
 */
final class TapNativeDownloadListener implements TapAppDownloadListener {
    /**
     * Target of every stage, view and width update made by the callbacks; fixed in the constructor
     * and read only through getAd.
     */
    final TapATNativeAd ad;

    /**
     * Takes the ad whose download stages this listener will record; nothing is checked here, so a
     * null ad is stored as given.
     */
    TapNativeDownloadListener(final TapATNativeAd ad) {
        // The field is final, so the listener cannot be moved to another ad after construction.
        this.ad = ad;
    }

    // Each helper runs its action only when its seed check passes; otherwise it returns the default value.
    public static ATEventInterface getEventInterfaceForCheckOnProgress(Object ad) {
        // Reads its seed from AdInvokeHelper.seedA() and reaches the lookup only when the seed is
        // zero or negative; a positive seed makes it return null, which onUpdateDownloadProgress
        // treats as a failed instanceof test.
        int seed = AdInvokeHelper.seedA();
        int state = 1616;
        while (true) {
            // Starting at 1616, the first XOR with 0x661 yields 49, the check case; a passing
            // check stores 1709, which the next XOR turns into 204, the action, while a failing
            // one reaches the loop end, stores 1678 and becomes 239, the default path.
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Casts the argument to TapATNativeAd, so passing any other type throws
                        // ClassCastException; the interface itself comes from the static
                        // TapATNativeAd.getEventInterface.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            // The exit loop is fixed: 1740 XOR 0x6dd gives 17, which stores 1771,
                            // and that XORs to 54, where null is returned, so it always ends after
                            // two passes.
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only from the action case, so the value returned here is whatever
                // TapATNativeAd.getEventInterface produced, null included.
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Uses AdapterHelper.seedB() and performs the lookup when the seed is zero or positive; only a
     * negative seed returns null, which makes onUpdateDownloadProgress skip its notification
     * entirely.
     */
    public static ATEventInterface getEventInterfaceOnProgress(Object ad) {
        int seed = AdapterHelper.seedB();
        int state = 1616;
        while (true) {
            // Same state walk as the other helpers: 1616 becomes 49 for the check, then 204 on
            // pass or, through 1678, 239 on failure.
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The result decides whether onUpdateDownloadProgress continues; a null
                        // interface ends that callback after the stage and width have already been
                        // written.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ToutiaoUtils.seedC() being strictly positive; a zero or negative seed returns null,
     * which the caller then casts to CustomAdapterDownloadListener and hands to
     * notifyDownloadUpdate.
     */
    public static ATEventInterface getEventInterfaceForListenerOnProgress(Object ad) {
        int seed = ToutiaoUtils.seedC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // This is the third independent lookup in the progress path; the earlier
                        // null check and type test used other helpers with other seeds, so this
                        // value is fetched fresh.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CsjAdHelper.seedD() being strictly positive; it supplies the listener that
     * onDownloadComplete passes to notifyDownloadFinish, and a zero or negative seed yields null.
     */
    public static ATEventInterface getEventInterfaceForListenerOnComplete(Object ad) {
        int seed = CsjAdHelper.seedD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Returns the interface of the ad passed in; onDownloadComplete passes
                        // getAd(this), so the answer depends on that lookup's own seed check as
                        // well.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ArrayUtils.seedE() being zero or positive; on a negative seed it returns null
     * instead of the bound ad, and every helper that later casts or dereferences that ad then
     * receives null.
     */
    public static TapATNativeAd getAd(Object callback) {
        int seed = ArrayUtils.seedE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                TapATNativeAd ad;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Reads the final ad field; the cast means the argument must be a
                        // TapNativeDownloadListener or a ClassCastException is thrown.
                        ad = ((TapNativeDownloadListener) callback).ad;
                        break;
                    case 239:
                        {
                            ad = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CsjAdHelper.seedD() being zero or positive; on a negative seed the finish
     * notification is dropped silently and nothing is returned either way.
     */
    public static void notifyDownloadFinish(Object listener, long total, Object name, Object title) {
        int seed = CsjAdHelper.seedD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((CustomAdapterDownloadListener) listener).onDownloadFinish(total, (String) name, (String) title);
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

    /**
     * Gated by CodeSource.seedJ() being zero or positive; unlike the other notify helpers it
     * carries no byte counts, only name and title.
     */
    public static void notifyInstalled(Object listener, Object name, Object title) {
        int seed = CodeSource.seedJ();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((CustomAdapterDownloadListener) listener).onInstalled((String) name, (String) title);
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

    /**
     * Gated by CodeSource.seedJ() being zero or positive; onDownloadStart uses its result only for
     * the instanceof test, so a null result makes that test false.
     */
    public static ATEventInterface getEventInterfaceForCheckOnStart(Object ad) {
        int seed = CodeSource.seedJ();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The TapATNativeAd cast fails with ClassCastException for any other
                        // argument type; null passes the cast and goes on to the static lookup.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CsjAdHelper.seedD() being zero or positive; it provides the listener object that
     * onDownloadError casts and passes to notifyDownloadFail.
     */
    public static ATEventInterface getEventInterfaceForListenerOnError(Object ad) {
        int seed = CsjAdHelper.seedD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The same static TapATNativeAd.getEventInterface call as the other
                        // lookups; only the seed source and comparison differ between these
                        // helpers.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by BaiduAdapterUtil.seedG() being zero or positive; it receives total and current as
     * longs, so the int progress from the ad is widened before the call.
     */
    public static void notifyDownloadUpdate(Object listener, long total, long current, Object name, Object title) {
        int seed = BaiduAdapterUtil.seedG();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((CustomAdapterDownloadListener) listener).onDownloadUpdate(total, current, (String) name, (String) title);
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

    /**
     * Gated by ToutiaoAdBridge.seedI() being strictly negative, the reverse of most helpers; a
     * zero or positive seed returns null and onDownloadError then stops after updating the ad.
     */
    public static ATEventInterface getEventInterfaceOnError(Object ad) {
        int seed = ToutiaoAdBridge.seedI();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The result is compared against null only; its type is tested separately
                        // through getEventInterfaceForCheckOnError.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ToutiaoUtils.seedC() being zero or positive; onDownloadError uses it only for the
     * instanceof test against CustomAdapterDownloadListener.
     */
    public static ATEventInterface getEventInterfaceForCheckOnError(Object ad) {
        int seed = ToutiaoUtils.seedC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // A null return here makes the instanceof test false, so the error
                        // notification is skipped even if the interface exists.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by AdxBridge.seedF() being strictly negative; a zero or positive seed returns null and
     * onDownloadStart then skips the start notification.
     */
    public static ATEventInterface getEventInterfaceOnStart(Object ad) {
        int seed = AdxBridge.seedF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Supplies the null check for onDownloadStart; the type test and listener
                        // fetch that follow use other helpers.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ArrayUtils.seedE() being zero or positive; on a negative seed the field is left
     * unchanged and 0 is returned.
     */
    public static int setMainImageWidth(Object ad, int value) {
        int seed = ArrayUtils.seedE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                int result;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The chained assignment stores value in the ad's mainImageWidth field and
                        // returns that same value, so a progress of 42 writes 42 and returns 42;
                        // the return value is ignored by its only caller.
                        result = ((TapATNativeAd) ad).mainImageWidth = value;
                        break;
                    case 239:
                        {
                            // Zero is the default result when the seed check fails, so a caller
                            // cannot tell a skipped write from a real width of 0.
                            result = 0;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Gated by AdapterHelper.seedB() being strictly positive; onDownloadComplete uses it only for
     * the type test that decides whether onDownloadFinish is sent.
     */
    public static ATEventInterface getEventInterfaceForCheckOnComplete(Object ad) {
        int seed = AdapterHelper.seedB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Casts and looks up exactly as the other event-interface helpers; a null
                        // ad passes the cast and reaches the static lookup unchanged.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by AdxBridge.seedF() being zero or negative; a positive seed drops the failure
     * notification without any signal to the caller.
     */
    public static void notifyDownloadFail(Object listener, long total, long current, Object name, Object title) {
        int seed = AdxBridge.seedF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((CustomAdapterDownloadListener) listener).onDownloadFail(total, current, (String) name, (String) title);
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

    /**
     * Gated by AdInvokeHelper.seedA() being zero or negative; it supplies the listener cast to
     * CustomAdapterDownloadListener in onDownloadStart.
     */
    public static ATEventInterface getEventInterfaceForListenerOnStart(Object ad) {
        int seed = AdInvokeHelper.seedA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // A positive seed skips this lookup and returns null, which then reaches
                        // notifyDownloadStart as the listener argument.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by AdSdkBridge.seedH() being zero or negative; it provides the listener passed to
     * notifyInstalled from onInstalled.
     */
    public static ATEventInterface getEventInterfaceForListenerOnInstalled(Object ad) {
        int seed = AdSdkBridge.seedH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The lookup is keyed only by the ad argument, so every callback for the
                        // same ad sees the same interface source.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CodeSource.seedJ() being strictly positive; each callback calls this first to
     * record its stage, so a zero or negative seed leaves the previous stage in place.
     */
    public static int setImageIndex(Object ad, int value) {
        int seed = CodeSource.seedJ();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                int result;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Stores and returns the stage; for onDownloadError the value -1 is
                        // written to imageIndex and -1 is returned, although callers discard the
                        // result.
                        result = ((TapATNativeAd) ad).imageIndex = value;
                        break;
                    case 239:
                        {
                            // The default 0 matches the stage value onIdle writes, so the return
                            // value cannot show whether the write happened.
                            result = 0;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Gated by AdSdkBridge.seedH() being zero or negative; onDownloadComplete proceeds past its
     * null check only when this returns a non-null interface.
     */
    public static ATEventInterface getEventInterfaceOnComplete(Object ad) {
        int seed = AdSdkBridge.seedH();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Returns the ad's interface unchanged; a positive seed returns null
                        // without touching the ad.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CodeSource.seedJ() being zero or positive; the int it returns becomes the current
     * value in the update and failure notifications.
     */
    public static int getDownloadProgress(Object ad) {
        int seed = CodeSource.seedJ();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                int progress;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // The value comes from the static TapATNativeAd.getDownloadProgressValue,
                        // which is read after the callbacks have written their own fields.
                        progress = TapATNativeAd.getDownloadProgressValue((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            // A failed seed check reports 0 as the progress, so a listener could
                            // receive current 0 even mid-download.
                            progress = 0;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return progress;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return progress;
            }
            state = 1678;
        }
    }

    /**
     * Gated by BaiduAdapterUtil.seedG() being strictly positive; every callback uses it to read
     * the view it then passes back to setAdView, so a failed check hands null to setAdView.
     */
    public static View getAdView(Object ad) {
        int seed = BaiduAdapterUtil.seedG();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                View view;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Reads the ad's view through the static TapATNativeAd.getAdViewValue
                        // rather than an instance method, taking the ad as its argument.
                        view = TapATNativeAd.getAdViewValue((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            view = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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
            state = 1678;
        }
    }

    /**
     * Gated by AdapterHelper.seedB() being strictly positive; every notification uses its result
     * as the title, so a failed check sends a null title.
     */
    public static String getTitle(Object ad) {
        int seed = AdapterHelper.seedB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                String title;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Casts to the base CustomNativeAd type, so any CustomNativeAd works here,
                        // not only TapATNativeAd.
                        title = ((CustomNativeAd) ad).getTitle();
                        break;
                    case 239:
                        {
                            title = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return title;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return title;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ArrayUtils.seedE() being zero or positive; onInstalled continues to its type test
     * only when this returns non-null.
     */
    public static ATEventInterface getEventInterfaceOnInstalled(Object ad) {
        int seed = ArrayUtils.seedE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Uses the same ad lookup as the other helpers; a null ad from getAd
                        // passes the cast and reaches the static call.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by ArrayUtils.seedE() being zero or positive, the same seed and test as getAd, so the
     * two are skipped or run together unless the seed changes between calls.
     */
    public static void notifyDownloadStart(Object listener, long total, long current, Object name, Object title) {
        int seed = ArrayUtils.seedE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((CustomAdapterDownloadListener) listener).onDownloadStart(total, current, (String) name, (String) title);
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

    /**
     * Gated by BaiduAdapterUtil.seedG() being strictly positive; onInstalled uses it only for the
     * instanceof test on the interface.
     */
    public static ATEventInterface getEventInterfaceForCheckOnInstalled(Object ad) {
        int seed = BaiduAdapterUtil.seedG();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                ATEventInterface eventInterface;
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        // Returning null here makes the install notification skip even when the
                        // earlier null check passed.
                        eventInterface = TapATNativeAd.getEventInterface((TapATNativeAd) ad);
                        break;
                    case 239:
                        {
                            eventInterface = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return eventInterface;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return eventInterface;
            }
            state = 1678;
        }
    }

    /**
     * Gated by CsjAdHelper.seedD() being strictly positive; every callback routes its view update
     * through here, and a failed check leaves the ad's view untouched.
     */
    public static void setAdView(Object ad, Object view) {
        int seed = CsjAdHelper.seedD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        ((TapATNativeAd) ad).setAdView((View) view);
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

    /**
     * Records completion as stage 2, passes the ad's view back to it, then notifies
     * onDownloadFinish, but only when an event interface exists and is a
     * CustomAdapterDownloadListener.
     */
    @Override
    public final void onDownloadComplete() {
        // The stage is written before any interface check, so the ad reflects completion even when
        // no listener is told.
        setImageIndex(getAd(this), 2);
        TapATNativeAd ad = getAd(this);
        // The ad is read once into a local so that getAdView and setAdView act on the same
        // instance rather than two separate getAd results.
        setAdView(ad, getAdView(ad));
        // A null here, from no interface or from a failed seed check, ends the method through
        // state 239 without any notification.
        ATEventInterface eventInterface = getEventInterfaceOnComplete(getAd(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        // A non-null interface stores 1709, which the next XOR turns into 204; a
                        // null one falls to the loop end, stores 1678 and reaches 239, which
                        // breaks out to the return.
                        if (eventInterface != null) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        {
                            // The type test fetches the interface again through its own gated
                            // helper instead of reusing eventInterface, so its outcome depends on
                            // a second seed check.
                            boolean isDownloadListener = getEventInterfaceForCheckOnComplete(getAd(this)) instanceof CustomAdapterDownloadListener;
                            // 1740 XOR 0x6dd gives 17; a true test stores 1833, which becomes 500
                            // and notifies, while a false one falls to 1802, which becomes 471 and
                            // returns.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (isDownloadListener) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            // The cast depends on the instanceof test just made,
                                            // but the object comes from a third lookup,
                                            // getEventInterfaceForListenerOnComplete.
                                            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getEventInterfaceForListenerOnComplete(getAd(this));
                                            String title = getTitle(getAd(this));
                                            // Completion reports total 100 and no current value;
                                            // the name is whatever
                                            // BaiduImpressionHelper.platformId() returns and the
                                            // title comes from getTitle.
                                            notifyDownloadFinish(listener, 100L, BaiduImpressionHelper.platformId(), title);
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Records failure as stage -1, passes the ad's view back to it, and notifies onDownloadFail
     * with total 100 and the ad's download progress when a download listener is present.
     */
    @Override
    public final void onDownloadError() {
        // Negative one is the only negative stage written by this class; the other callbacks write
        // 0 through 3.
        setImageIndex(getAd(this), -1);
        TapATNativeAd ad = getAd(this);
        setAdView(ad, getAdView(ad));
        // The null check uses getEventInterfaceOnError, whose seed must be strictly negative to do
        // the lookup at all.
        ATEventInterface eventInterface = getEventInterfaceOnError(getAd(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        // Same branching as onDownloadComplete: a non-null interface leads to 204
                        // and the type test, while null leads through 239 to a return.
                        if (eventInterface != null) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        {
                            // Only a CustomAdapterDownloadListener receives the failure; any other
                            // interface type leaves the method through state 471.
                            boolean isDownloadListener = getEventInterfaceForCheckOnError(getAd(this)) instanceof CustomAdapterDownloadListener;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (isDownloadListener) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getEventInterfaceForListenerOnError(getAd(this));
                                            // The int progress is widened to long; if
                                            // getDownloadProgress yields 37, onDownloadFail
                                            // receives total 100 and current 37.
                                            long progress = getDownloadProgress(getAd(this));
                                            String title = getTitle(getAd(this));
                                            // The name and title are gathered exactly as in the
                                            // other notifications, so all of them report the same
                                            // identifying pair for one ad.
                                            notifyDownloadFail(listener, 100L, progress, BaiduImpressionHelper.platformId(), title);
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Records the start as stage 1, passes the ad's view back to it, and sends onDownloadStart
     * with total 100 and current 0 when a download listener is present.
     */
    @Override
    public final void onDownloadStart() {
        // Stage 1 is shared with progress updates, so imageIndex alone does not tell start apart
        // from an ongoing download.
        setImageIndex(getAd(this), 1);
        TapATNativeAd ad = getAd(this);
        setAdView(ad, getAdView(ad));
        // The null check uses getEventInterfaceOnStart, gated by a strictly negative AdxBridge
        // seed.
        ATEventInterface eventInterface = getEventInterfaceOnStart(getAd(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        // A non-null interface moves to 204 for the type test; a null one ends the
                        // method with no start notification.
                        if (eventInterface != null) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        {
                            // The instanceof result is taken from
                            // getEventInterfaceForCheckOnStart, which is gated by
                            // CodeSource.seedJ() being zero or positive.
                            boolean isDownloadListener = getEventInterfaceForCheckOnStart(getAd(this)) instanceof CustomAdapterDownloadListener;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (isDownloadListener) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            // The listener is fetched through
                                            // getEventInterfaceForListenerOnStart and cast on the
                                            // strength of the type test above.
                                            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getEventInterfaceForListenerOnStart(getAd(this));
                                            String title = getTitle(getAd(this));
                                            // The current value is the constant 0 rather than a
                                            // read from the ad, since nothing has been downloaded
                                            // when the start is reported.
                                            notifyDownloadStart(listener, 100L, 0L, BaiduImpressionHelper.platformId(), title);
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Resets the ad through four steps: fetch the ad, read its view, pass the view back through
     * setAdView, and store stage 0; no listener is notified on idle.
     */
    @Override
    public final void onIdle() {
        // Both locals start as null and are filled by the steps that call getAd and getAdView; a
        // step that uses them sees only what earlier keys assigned.
        View view = null;
        String key = "\u06e7\u06df\u06e5";
        TapATNativeAd ad = null;
        // The step order comes from the keys decoded from these strings.
        while (true) {
            // Each matched key runs one step and assigns the key for the next one; any value
            // decodeKey maps to no case ends the method.
            switch (CsjAdHelper.decodeKey(key)) {
                case 1746780:
                    // Two cases assign getAd(this) to ad, so the ad is fetched again before the
                    // later steps use it.
                    ad = getAd(this);
                    key = "\u06e7\u06e4\u06e5";
                    continue;
                case 1752549:
                    setAdView(ad, view);
                    key = "\u06e0\u06e7\u06e1";
                    continue;
                case 1753665:
                    // Zero is the idle stage, set without an interface lookup, unlike every other
                    // callback in this class.
                    setImageIndex(ad, 0);
                    key = "\u06df\u06e2\u06df";
                    // After this step control continues with the next decoded key instead of
                    // returning directly; the method ends only through the default case.
                    continue;
                case 1754381:
                    ad = getAd(this);
                    key = "\u06e6\u06e7\u06e2";
                    continue;
                case 1754536:
                    view = getAdView(ad);
                    key = "\u06e5\u06e2\u06e2";
                    continue;
                default:
                    return;
            }
        }
    }

    /**
     * Records installation as stage 3, passes the ad's view back to it, and sends onInstalled with
     * name and title when the ad's event interface is a CustomAdapterDownloadListener.
     */
    @Override
    public final void onInstalled() {
        // Stage 3 is the highest value written, placed after completion's 2 in the sequence of
        // stages.
        setImageIndex(getAd(this), 3);
        TapATNativeAd ad = getAd(this);
        setAdView(ad, getAdView(ad));
        // The null check uses getEventInterfaceOnInstalled, which performs its lookup only when
        // ArrayUtils.seedE() is zero or positive.
        ATEventInterface eventInterface = getEventInterfaceOnInstalled(getAd(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        // Same branching as the other callbacks: non-null leads through 1709 to
                        // 204, null leads through 1678 to 239 and a return.
                        if (eventInterface != null) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        {
                            // The type test uses getEventInterfaceForCheckOnInstalled, gated by a
                            // strictly positive BaiduAdapterUtil seed.
                            boolean isDownloadListener = getEventInterfaceForCheckOnInstalled(getAd(this)) instanceof CustomAdapterDownloadListener;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (isDownloadListener) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            // The listener comes from
                                            // getEventInterfaceForListenerOnInstalled and is cast
                                            // on the strength of the type test above.
                                            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getEventInterfaceForListenerOnInstalled(getAd(this));
                                            String title = getTitle(getAd(this));
                                            // Installation carries no byte counts, only the name
                                            // from BaiduImpressionHelper.platformId() and the ad's
                                            // title.
                                            notifyInstalled(listener, BaiduImpressionHelper.platformId(), title);
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Handles each progress tick: stage 1, view passed back, the raw progress stored as
     * mainImageWidth, then onDownloadUpdate with total 100 when a download listener is present.
     */
    @Override
    public final void onUpdateDownloadProgress(int progress) {
        // Stage 1 is written again on every tick, so an ad left at another stage is moved back to
        // 1 by any later progress event.
        setImageIndex(getAd(this), 1);
        TapATNativeAd ad = getAd(this);
        setAdView(ad, getAdView(ad));
        // Stores the SDK's progress value in mainImageWidth before the notification, so a tick of
        // 42 leaves mainImageWidth at 42 even when no listener is told.
        setMainImageWidth(getAd(this), progress);
        // The null check uses getEventInterfaceOnProgress, gated by AdapterHelper.seedB() being
        // zero or positive.
        ATEventInterface eventInterface = getEventInterfaceOnProgress(getAd(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            step: {
                switch (state) {
                    case 14:
                        break step;
                    case 49:
                        // Non-null moves to 204 and the type test; null ends the method after the
                        // width has already been written.
                        if (eventInterface != null) {
                            state = 1709;
                            continue;
                        }
                        break step;
                    case 204:
                        {
                            // The type test uses getEventInterfaceForCheckOnProgress, which looks
                            // up only when AdInvokeHelper.seedA() is zero or negative.
                            boolean isDownloadListener = getEventInterfaceForCheckOnProgress(getAd(this)) instanceof CustomAdapterDownloadListener;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (isDownloadListener) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        {
                                            // The listener is fetched through
                                            // getEventInterfaceForListenerOnProgress, which
                                            // returns null unless ToutiaoUtils.seedC() is strictly
                                            // positive.
                                            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener) getEventInterfaceForListenerOnProgress(getAd(this));
                                            // The current value is read back from the ad through
                                            // getDownloadProgress rather than taken from the
                                            // progress parameter directly.
                                            long current = getDownloadProgress(getAd(this));
                                            String title = getTitle(getAd(this));
                                            // Sends total 100 with that current value; if
                                            // getDownloadProgress returns 42, the listener
                                            // receives onDownloadUpdate(100, 42, name, title).
                                            notifyDownloadUpdate(listener, 100L, current, BaiduImpressionHelper.platformId(), title);
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
}
