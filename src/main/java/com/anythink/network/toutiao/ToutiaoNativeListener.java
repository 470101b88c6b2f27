/*
 * Receives the result of a native ad request and passes it to the adapter held by the owning
 * NativeLoadRunnable. A failure code is turned into a message and reported as a load failure along
 * with the SDK's own text. On success each returned ad is wrapped with the owner's context, the
 * adapter's app id and this listener's express flag, bitmap and index. The raw list and the
 * wrapped array then go to the adapter's bidAds. Field reads in both callbacks go through the
 * static helpers below, each gated by its own guard value.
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
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives native ad load results for NativeLoadRunnable and passes them to its adapter.
 * The express flag, bitmap and index given here are copied into every TTATNativeAd built from one
 * load.
 */
final class ToutiaoNativeListener implements TTAdNative.NativeAdListener {
    final NativeLoadRunnable owner;
    final boolean isExpress;
    final Bitmap bitmap;
    final int index;

    ToutiaoNativeListener(NativeLoadRunnable owner, boolean isExpress, Bitmap bitmap, int index) {
        this.owner = owner;
        this.isExpress = isExpress;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void onError(int i, String s) {
        TTATAdapter adapter;
        String msg;
        adapter = getAdapter(getOwner(this));
        // The numeric SDK code becomes the first message, and the SDK's text s is passed unchanged
        // as the second.
        msg = AdSdkBridge.valueOf(i);
        notifyLoadFail(adapter, msg, s);
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> ads) {
        ArrayList<TTATNativeAd> ttatNativeAdList = new ArrayList<>();
        /**
         * construct CustomNativeAd[]
         */
        Iterator<TTNativeAd> iterator;
        TTNativeAd ad;
        NativeLoadRunnable owner;
        iterator = ArrayUtils.iterator(ads);
        while (AdSdkBridge.hasNext(iterator)) {
            ad = (TTNativeAd) BaiduImpressionHelper.next(iterator);
            owner = getOwner(this);
            // Owner and adapter are looked up again for every ad, so each wrapper gets the same
            // context and app id.
            AdxBridge.add(ttatNativeAdList, new TTATNativeAd(getContext(owner),
                    getAppId(getAdapter(owner)), ad, getFlag(this), getBitmap(this), getIndex(this)));
        }
        // The target array is sized from the wrapper list before toArray fills it.
        CustomNativeAd[] customNativeAds = (CustomNativeAd[]) ToutiaoAdBridge.toArray(ttatNativeAdList,
                new CustomNativeAd[BaiduImpressionHelper.size(ttatNativeAdList)]);
        // bidAds receives the untouched SDK list alongside the wrappers, not in place of them.
        callBidAds(getAdapter(getOwner(this)), ads, customNativeAds);
    }

    // Each helper below only acts when its guard value passes the check; otherwise it does nothing
    // or returns the type's default value.
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        // A failure is reported only for a strictly positive guard; zero or negative reports
        // nothing.
        int result = AdapterHelper.guardValue();
        if (result > 0) {
            ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
        }
    }

    public static TTATAdapter getAdapter(Object o) {
        // The adapter is returned only for a negative guard, the opposite sign from most other
        // helpers.
        int result = AdxBridge.guardValue();
        if (result < 0) {
            return ((NativeLoadRunnable) o).adapter;
        }
        return null;
    }

    public static Bitmap getBitmap(Object o) {
        int result = AdxBridge.guardValue();
        // Zero passes here, unlike getIndex and getFlag, which need a positive guard.
        if (result <= 0) {
            return ((ToutiaoNativeListener) o).bitmap;
        }
        return null;
    }

    public static NativeLoadRunnable getOwner(Object o) {
        int result = AnythinkToutiaoUtils.guardValue();
        // A guard of zero or more yields the owner; a negative one gives null to every later
        // lookup.
        if (result >= 0) {
            return ((ToutiaoNativeListener) o).owner;
        }
        return null;
    }

    public static void callBidAds(Object o, Object o1, Object o2) {
        int result = AdapterHelper.guardValue();
        // A guard of zero or more is enough for bidAds to run.
        if (result >= 0) {
            ((TTATAdapter) o).bidAds((List) o1, (CustomNativeAd[]) o2);
        }
    }

    public static String getAppId(Object o) {
        int result = ToutiaoAdBridge.guardValue();
        // Like getAdapter, the app id is read only when the guard is negative.
        if (result < 0) {
            return ((TTATAdapter) o).appId;
        }
        return null;
    }

    public static int getIndex(Object o) {
        int result = CsjAdHelper.guardValue();
        // With a guard of 0 this returns 0 even if the stored index is 3.
        if (result > 0) {
            return ((ToutiaoNativeListener) o).index;
        }
        return 0;
    }

    public static Context getContext(Object o) {
        int result = AdapterHelper.guardValue();
        if (result > 0) {
            return ((NativeLoadRunnable) o).context;
        }
        return null;
    }

    public static boolean getFlag(Object o) {
        int result = BaiduAdapterUtil.guardValue();
        // A failed check reads as non-express, because the default is false.
        if (result > 0) {
            return ((ToutiaoNativeListener) o).isExpress;
        }
        return false;
    }
}
