/*
 * Receives the ad SDK's feed-ad callbacks for one NativeLoadRunnable request and passes the
 * outcome to that request's TTATAdapter. On error, CsjCalls.errorCodeToString turns the numeric
 * code into text, and that text goes to notifyATLoadFail together with the SDK message. On
 * success, each TTFeedAd is wrapped in a TTATNativeAd built from the request's context, the
 * adapter's appId and this listener's flag, bitmap and index. The original list and the wrapped
 * array then go to the adapter's bidAds. Each static helper reads one field or forwards one call,
 * but only after a guardValue check; if the check fails, the helper returns null, false or 0, or
 * does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduCalls;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjCalls;
import com.anythink.network.csj.CsjGuards;
import com.anythink.network.csj.CsjStateKeys;
import com.anythink.network.directly.DirectlyCalls;
import com.anythink.network.onlineapi.OnlineApiCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeedListener implements TTAdNative.FeedAdListener {
    /**
     * The request whose adapter and context are looked up again each time a callback arrives.
     */
    final NativeLoadRunnable outer;
    /**
     * Together with bitmap and index, this value is copied unchanged into every TTATNativeAd built
     * in onFeedAdLoad.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int index;

    FeedListener(NativeLoadRunnable request, boolean z, Bitmap bitmap, int i) {
        this.outer = request;
        this.flag = z;
        this.bitmap = bitmap;
        this.index = i;
    }

    // The steps run in the order given by the state keys.
    @Override
    public final void onError(int i, String str) {
        // str2 holds the converted error code. adapter and request start null and are filled only
        // by their own cases, so notifyLoadFailure receives whatever those cases have set by then.
        String str2 = null;
        String str3 = "\u06e8\u06e7\u06e5";
        TTATAdapter adapter = null;
        NativeLoadRunnable request = null;
        while (true) {
            // CsjStateKeys.keyOf maps the current str3 to a case. Each case does one step and sets
            // str3 to the next key, and the loop ends only in the case that returns.
            switch (CsjStateKeys.keyOf(str3)) {
                case 1746689:
                    adapter = getAdapter(request);
                    str3 = "\u06e4\u06e7";
                    continue;
                case 1750657:
                    return;
                case 1751585:
                    // Passes the converted code together with the SDK's own message str.
                    notifyLoadFailure(adapter, str2, str);
                    str3 = "\u06e3\u06e3\u06e1";
                    continue;
                case 1755590:
                    request = getOuter(this);
                    str3 = "\u06df\u06df\u06e1";
                    continue;
                default:
                    str2 = CsjCalls.errorCodeToString(i);
                    str3 = "\u06e4\u06e2\u06df";
                    continue;
            }
        }
    }

    // Wraps every loaded feed ad and hands the whole set to the adapter.
    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // Holds one TTATNativeAd per SDK ad, in iterator order.
        ArrayList arrayList = new ArrayList<>();
        Iterator it = DirectlyCalls.iterator(list);
        loop:
        while (true) {
            // hasNext is re-read on each outer pass. The inner state starts at 1616, and 1616 ^
            // 1633 = 49 selects the test case.
            boolean hasNext = com.anythink.network.csj.AdSdkBridge.hasNext(it);
            int i = 1616;
            while (true) {
                i ^= 1633;
                switch (i) {
                    case 14:
                        break;
                    case 49:
                        // If another ad exists, 1709 ^ 1633 = 204 selects the wrapping case. If
                        // none is left, the break leads to i = 1678, and 1678 ^ 1633 = 239 selects
                        // the hand-off case.
                        if (hasNext) {
                            i = 1709;
                            continue;
                        }
                        break;
                    case 204: {
                        // Any getter used here may yield null, false or 0 when its guard check
                        // fails, and that value goes into the wrapper as is.
                        TTFeedAd ad = (TTFeedAd) BaiduImpressionHelper.next(it);
                        NativeLoadRunnable request = getOuter(this);
                        AdxBridge.add(arrayList, new TTATNativeAd(getContext(request), getAppId(getAdapter(request)), ad,
                                getFlag(this), getBitmap(this), getIndex(this)));
                        // Returns to the outer loop so that hasNext is checked again before the
                        // next ad.
                        continue loop;
                    }
                    case 239: {
                        // The array is sized by BaiduImpressionHelper.size(arrayList). For an
                        // empty list, hasNext is false on the first pass, so an empty array still
                        // reaches bidAds.
                        CustomNativeAd[] customNativeAdArr = (CustomNativeAd[]) ToutiaoAdBridge.toArray(arrayList,
                                new CustomNativeAd[BaiduImpressionHelper.size(arrayList)]);
                        // Both the raw SDK list and the wrapped ads are sent, so the adapter
                        // receives the two side by side.
                        bidAds(getAdapter(getOuter(this)), list, customNativeAdArr);
                        return;
                    }
                    default:
                        continue;
                }
                i = 1678;
            }
        }
    }

    /**
     * Returns the index field when ToutiaoGuards.guardValue() is positive and 0 otherwise. The
     * path is 1616 ^ 1633 = 49 for the check, then i2 = 1709, and the next pass gives 1709 ^ 1633
     * = 204, the case that casts obj and reads the field.
     */
    public static int getIndex(Object obj) {
        int i = ToutiaoGuards.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return 0;
                case 49:
                    if (i <= 0) {
                        return 0;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((FeedListener) obj).index;
            }
        }
    }

    /**
     * Uses the same switch path as getIndex, but the bitmap is read only when
     * CsjGuards.guardValue() is negative; zero or more yields null.
     */
    public static Bitmap getBitmap(Object obj) {
        int i = CsjGuards.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i >= 0) {
                        return null;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((FeedListener) obj).bitmap;
            }
        }
    }

    /**
     * Forwards the list and the wrapped array to TTATAdapter.bidAds when
     * OnlineApiCalls.guardValue() is positive. Otherwise it returns without calling.
     */
    public static void bidAds(Object obj, Object obj2, Object obj3) {
        int i = OnlineApiCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return;
                case 49:
                    if (i > 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((TTATAdapter) obj).bidAds((List) obj2, (CustomNativeAd[]) obj3);
                    return;
            }
        }
    }

    /**
     * Casts obj to ATBaseAdAdapter and calls notifyATLoadFail when BaiduCalls.guardValue() is zero
     * or more. A negative value drops the report.
     */
    public static void notifyLoadFailure(Object obj, Object obj2, Object obj3) {
        int i = BaiduCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return;
                case 49:
                    if (i >= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
            }
        }
    }

    /**
     * Returns the flag field when CsjStateKeys.guardValue() is positive and false otherwise.
     */
    public static boolean getFlag(Object obj) {
        int i = CsjStateKeys.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return false;
                case 49:
                    if (i <= 0) {
                        return false;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((FeedListener) obj).flag;
            }
        }
    }

    /**
     * Reads the request's adapter unless DirectlyCalls.guardValue() is negative, in which case it
     * returns null.
     */
    public static TTATAdapter getAdapter(Object obj) {
        int i = DirectlyCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i < 0) {
                        return null;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((NativeLoadRunnable) obj).adapter;
            }
        }
    }

    /**
     * Returns the request's context when DirectlyCalls.guardValue() is positive and null
     * otherwise.
     */
    public static Context getContext(Object obj) {
        int i = DirectlyCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i <= 0) {
                        return null;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((NativeLoadRunnable) obj).context;
            }
        }
    }

    /**
     * Returns appId only when CsjCalls.guardValue() is zero or less. A positive value yields null,
     * and that null goes into every TTATNativeAd.
     */
    public static String getAppId(Object obj) {
        int i = CsjCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i > 0) {
                        return null;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((TTATAdapter) obj).appId;
            }
        }
    }

    /**
     * Returns the owning request when DirectlyCalls.guardValue() is positive and null otherwise.
     */
    public static NativeLoadRunnable getOuter(Object obj) {
        int i = DirectlyCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i <= 0) {
                        return null;
                    }
                    i2 = 1709;
                    break;
                case 204:
                    return ((FeedListener) obj).outer;
            }
        }
    }
}
