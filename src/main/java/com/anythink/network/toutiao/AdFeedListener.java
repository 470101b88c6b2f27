/*
 * Receives the result of one native feed-ad load from the bytedance SDK and hands it back to the
 * adapter of the NativeLoadRunnable that created it. On success, every returned TTFeedAd is
 * wrapped in a TTATNativePatchAd with the request's context, app id, flag, bitmap and count, and
 * the wrappers go to the adapter's bidAds along with the raw list. On a null or empty list, or an
 * SDK error, notifyATLoadFail is called instead. Field and adapter access goes through static
 * helpers that each check a guard value from another class and fall back to a default, or do
 * nothing, when the check fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AdFeedListener implements TTAdNative.FeedAdListener
{
    // encoded failure message, decoded through AdxBridge.decode
    private static final short[] ENCODED_TABLE = {3076, 3105, 3173, 3113, 3116, 3126, 3121, 3173, 3116, 3126, 3173, 3104, 3112,
            3125, 3121, 3132, 3179};

    /**
     * The load request that created this listener; its adapter and context are read through
     * getAdapter and getContext when building ads or reporting a failure.
     */
    final NativeLoadRunnable outer;
    /**
     * flag, bitmap and count are fixed at construction and passed unchanged to every
     * TTATNativePatchAd built in onFeedAdLoad.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int count;

    AdFeedListener(NativeLoadRunnable paramNativeLoadRunnable, boolean paramBoolean, Bitmap paramBitmap, int paramInt)
    {
        this.outer = paramNativeLoadRunnable;
        this.flag = paramBoolean;
        this.bitmap = paramBitmap;
        this.count = paramInt;
    }

    // each accessor only reads its value when the helper's guard value allows it
    public static int getCount(Object object)
    {
        // When the guard check fails, 0 is returned, so ads would be built with a count of 0
        // rather than the constructor's value.
        if (ToutiaoAdBridge.guardValue() < 0)
        {
            return ((AdFeedListener)object).count;
        }

        return 0;
    }

    public static String getAppId(Object object)
    {
        if (TextDecoder.guardValue() > 0)
        {
            return ((TTATAdapter)object).appId;
        }

        return null;
    }

    @Override
    public final void onError(int paramInt, String paramString)
    {
        // state-driven sequence: resolve the adapter, map the error code, report the failure
        String state = "\u06df\u06e8\u06e1";
        int stateOf;
        TTATAdapter adapter = null;
        NativeLoadRunnable outer = null;
        String errorMessage = null;

        // Each case stores a value that a later case reads: outer feeds getAdapter, and adapter
        // plus errorMessage feed notifyLoadFail. The loop repeats until stateOf maps the current
        // state to 1747685, which returns.
        do
        {
            stateOf = CsjAdHelper.stateOf(state);
            switch (stateOf)
            {
                case 1747685:
                    return;

                case 1749730:
                    adapter = getAdapter(outer);
                    state = "\u06e4\u06df\u06df";
                    break;

                case 1751492:
                    // The SDK's numeric code becomes a message string here, while paramString goes
                    // through unchanged as the second argument to notifyLoadFail.
                    errorMessage = AdSdkBridge.errorMessage(paramInt);
                    state = "\u06e0\u06e5\u06e3";
                    break;

                case 1747838:
                    notifyLoadFail(adapter, errorMessage, paramString);
                    state = "\u06e0\u06e0\u06e5";
                    break;

                default:
                    outer = getOuter(this);
                    state = "\u06e2\u06e4\u06e4";
            }
        }
        while (stateOf != 1747685);
    }

    public static TTATAdapter getAdapter(Object object)
    {
        if (AdSdkBridge.guardValue() < 0)
        {
            return ((NativeLoadRunnable)object).adapter;
        }

        return null;
    }

    public static short[] getEncodedTable()
    {
        if (CsjAdHelper.guardValue() >= 0)
        {
            return ENCODED_TABLE;
        }

        return null;
    }

    public static Context getContext(Object object)
    {
        if (AdxBridge.guardValue() < 0)
        {
            return ((NativeLoadRunnable)object).context;
        }

        return null;
    }

    public static void bidAds(Object object1, Object object2, Object object3)
    {
        // If the guard check fails, the ads are not passed on and the adapter is not told of the
        // load.
        if (ArrayUtils.guardValue() >= 0)
        {
            ((TTATAdapter)object1).bidAds((List)object2, (CustomNativeAd[])object3);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> paramList)
    {
        if (paramList != null)
        {
            // A null list skips this check and goes straight to the failure report below.
            boolean isEmpty = BaiduImpressionHelper.isEmpty(paramList);

            if (!isEmpty)
            {
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = ArrayUtils.iterator(paramList);

                while (AdSdkBridge.hasNext(iterator))
                {
                    // getOuter is re-read for each ad, but all wrappers share the same context,
                    // app id, flag, bitmap and count, so only feedAd differs between them.
                    TTFeedAd feedAd = (TTFeedAd) BaiduImpressionHelper.next(iterator);
                    NativeLoadRunnable ttatAdapter = getOuter(this);
                    AdxBridge.add(arrayList, new TTATNativePatchAd(getContext(ttatAdapter), getAppId(getAdapter(ttatAdapter)), feedAd, isFlag(this), getBitmap(this),

                            getCount(this)));
                }

                // The array is sized to the number of wrappers, so three feed ads give a
                // three-slot array that is passed together with the original list.
                CustomNativeAd[] ads = (CustomNativeAd[]) ToutiaoAdBridge.toArray(arrayList, new CustomNativeAd[BaiduImpressionHelper.size(arrayList)]);
                bidAds(getAdapter(getOuter(this)), paramList, ads);
                return;
            }
        }

        // Reached for a null or empty list: reports the no-ad code from BaiduImpressionHelper with
        // a message built from all 17 entries of the table.
        notifyLoadFail(getAdapter(getOuter(this)), BaiduImpressionHelper.noAdCode(), AdxBridge.decodeChars(getEncodedTable(), 0, 17, 3141));
    }

    public static void notifyLoadFail(Object object1, Object object2, Object object3)
    {
        // When the guard check fails, no failure is reported to the adapter.
        if (AdInvokeHelper.guardValue() < 0)
        {
            ((ATBaseAdAdapter)object1).notifyATLoadFail((String)object2, (String)object3);
        }
    }

    public static NativeLoadRunnable getOuter(Object object)
    {
        // Unlike most getters here, this guard also passes when the value is exactly 0.
        if (AdxBridge.guardValue() <= 0)
        {
            return ((AdFeedListener)object).outer;
        }

        return null;
    }

    public static Bitmap getBitmap(Object object)
    {
        if (BaiduAdapterUtil.guardValue() > 0)
        {
            return ((AdFeedListener)object).bitmap;
        }

        return null;
    }

    public static boolean isFlag(Object object)
    {
        if (TextDecoder.guardValue() > 0)
        {
            return ((AdFeedListener)object).flag;
        }

        return false;
    }
}
