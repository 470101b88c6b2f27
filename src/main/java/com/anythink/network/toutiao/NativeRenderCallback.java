/*
 * Receives the outcome of rendering express native ads for a TTATAdapter and passes it on. On
 * success, each rendered TTNativeExpressAd is wrapped in a TTATNativeExpressAd built from this
 * callback's context, the adapter's appId and the autoPlay and muted flags, and the batch is
 * handed to TTATAdapter.bidAdsOf together with the SDK's list. On failure, the SDK's numeric code
 * is turned into text and reported through notifyATLoadFail. Each static helper reads one field or
 * makes one call inside a small state loop. That work happens only when a seed taken from a helper
 * class passes a sign test; otherwise the helper returns null or false, or does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the settings captured when the load is requested; the final fields are set once in the
 * constructor, so every ad wrapped by this callback receives the same context, adapter and flags.
 */
final class NativeRenderCallback implements TTATNativeExpressHandler.RenderCallback {
    final TTATAdapter adapter;
    final Context context;
    final boolean autoPlay;
    final boolean muted;

    NativeRenderCallback(TTATAdapter adapter, Context context, boolean autoPlay, boolean muted) {
        this.adapter = adapter;
        this.context = context;
        this.autoPlay = autoPlay;
        this.muted = muted;
    }

    /**
     * State trace: 1616 ^ 0x661 gives 49. If the AdapterHelper seed is positive, the state becomes
     * 1709, and 1709 ^ 0x661 gives 204, which makes the call and returns. Otherwise the labeled
     * block is left and the state becomes 1678; 1678 ^ 0x661 gives 239, and the inner loop runs
     * 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, returning without notifying.
     */
    public static void notifyLoadFail(Object target, Object code, Object message) {
        int key = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    // First state reached on every call; the seed test here decides between the
                    // working branch and the silent exit.
                    case 49:
                        if (key > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATBaseAdAdapter) target).notifyATLoadFail((String) code, (String) message);
                        break;
                    // Reached only when the seed test fails; the inner loop always ends at state
                    // 54.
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
     * Follows the same state sequence as notifyLoadFail, but the test is key >= 0 on a seed from
     * BaiduAdapterUtil, so a seed of zero also reads the field.
     */
    public static boolean isAutoPlay(Object target) {
        int key = BaiduAdapterUtil.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((NativeRenderCallback) target).autoPlay;
                        break;
                    case 239:
                        {
                            // Value returned when the seed is negative: the 239 path yields false
                            // instead of the stored flag.
                            result = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Reads appId from the TTATAdapter passed in, not from this callback; the target must be
     * non-null once the AdapterHelper seed is zero or more, and a negative seed returns null.
     */
    public static String getAppId(Object target) {
        int key = AdapterHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String appId;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        appId = ((TTATAdapter) target).appId;
                        break;
                    case 239:
                        {
                            appId = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return appId;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return appId;
            }
            state = 1678;
        }
    }

    /**
     * Forwards the SDK list and the wrapped ads to TTATAdapter.bidAdsOf when the ToutiaoFlowUtil
     * seed is zero or more; with a negative seed, nothing is forwarded and the method just
     * returns.
     */
    public static void bidAds(Object target, Object nativeAds, Object ads) {
        int key = ToutiaoFlowUtil.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        TTATAdapter.bidAdsOf((TTATAdapter) target, (List) nativeAds, (CustomNativeAd[]) ads);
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
     * Returns the context captured at construction when the ArrayUtils seed is zero or more, and
     * null otherwise.
     */
    public static Context getContext(Object target) {
        int key = ArrayUtils.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                Context context;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        context = ((NativeRenderCallback) target).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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

    /**
     * Returns the muted flag captured at construction, gated by a seed from AdSdkBridge.
     */
    public static boolean isMuted(Object target) {
        int key = AdSdkBridge.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // The sign test is reversed compared with the sibling helpers: only a
                        // negative seed reads the field, and a seed of zero or more takes the 239
                        // path and returns false.
                        if (key < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = ((NativeRenderCallback) target).muted;
                        break;
                    case 239:
                        {
                            result = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Every other step in this class reaches the adapter through this helper; the field is read
     * when the AdInvokeHelper seed is zero or less, and a positive seed returns null.
     */
    public static TTATAdapter getAdapter(Object target) {
        int key = AdInvokeHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (key <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((NativeRenderCallback) target).adapter;
                        break;
                    case 239:
                        {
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

    @Override
    public final void onRenderFail(String message, int code) {
        // Both locals stay null until their cases run; the notifying case passes on whatever they
        // hold at that moment.
        String codeMessage = null;
        String state = "\u06e3\u06e2\u06e1";
        TTATAdapter adapter = null;
        while (true) {
            // CsjAdHelper.selectState maps each state string to a case, and each case sets the
            // next string. One case fetches the adapter, one turns the numeric code into text with
            // AdSdkBridge.errorMessage, the default case reports, and case 1747717 ends the
            // method.
            switch (CsjAdHelper.selectState(state)) {
                case 1747717:
                    return;
                case 1748764:
                    codeMessage = AdSdkBridge.errorMessage(code);
                    state = "\u06e8\u06e4\u06e4";
                    continue;
                case 1750626:
                    adapter = getAdapter(this);
                    state = "\u06e1\u06e4\u06df";
                    continue;
                default:
                    // The text from errorMessage goes in as the error-code argument of
                    // notifyATLoadFail, and the SDK's own message goes in as the description.
                    notifyLoadFail(adapter, codeMessage, message);
                    state = "\u06e0\u06e1\u06e6";
                    continue;
            }
        }
    }

    @Override
    public final void onRenderSuccess(List<TTNativeExpressAd> list) {
        // Collects one wrapper per rendered ad, in the order the iterator yields them.
        ArrayList nativeAds = new ArrayList<>();
        Iterator iterator = ArrayUtils.iterator(list);
        l1: while (true) {
            boolean hasNext = AdSdkBridge.hasNext(iterator);
            // Each pass runs the state loop again: 49 is checked first, 204 wraps one more ad
            // while hasNext is true, and otherwise 1678 leads to 239 for the final hand-off.
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (hasNext) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        {
                            // The wrapper's arguments come from the static helpers, so their seed
                            // tests also decide whether each wrapper gets the real context, appId
                            // and flags or null and false.
                            TTNativeExpressAd ad = (TTNativeExpressAd) BaiduImpressionHelper.next(iterator);
                            AdxBridge.add(nativeAds,
                                    new TTATNativeExpressAd(getContext(this), getAppId(getAdapter(this)), ad,
                                    isAutoPlay(this), isMuted(this)));
                            // Inner states 17 and then 54 lead to continue l1, which asks the
                            // iterator for hasNext again before handling the next ad.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 239:
                        {
                            // The array is sized to the number of wrappers collected; for an empty
                            // SDK list it has length zero, and bidAds is still called.
                            CustomNativeAd[] ads = (CustomNativeAd[]) ToutiaoAdBridge.toArray(nativeAds,
                                    new CustomNativeAd[BaiduImpressionHelper.size(nativeAds)]);
                            // Hands over both the SDK's original list and the wrappers built from
                            // it, then ends the callback.
                            bidAds(getAdapter(this), list, ads);
                            return;
                        }
                    default:
                        continue;
                }
                state = 1678;
            }
        }
    }
}
