/*
 * Receives the result of a draw feed ad load from the ad SDK and passes it to the adapter held by
 * the loader that started the load. On success, each returned ad is wrapped in a TTATNativeAd
 * built from the loader's context, the adapter's app id and this listener's enabled flag, icon and
 * index. The wrappers are copied into an array and given, with the raw list, to the adapter's
 * bidAds. On error, a message derived from the code is reported with the SDK text through
 * notifyATLoadFail. Fields are read through static helpers that return the stored value only when
 * their guard check passes, else a default.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps loaded draw feed ads as native ads and hands them to the adapter,
 * or reports the load failure.
 */
final class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {

        /**
         * Given unchanged to every TTATNativeAd this listener creates.
         */
        final int index;
        final boolean enabled;
        final Bitmap icon;
        /**
         * Source of the context and of the adapter, whose app id is used and which receives both
         * results and failures.
         */
        final NativeLoadRunnable loader;

        /**
         * Keeps the values known when the load was requested so they can be used when the SDK
         * calls back later.
         */
        DrawFeedLoadListener(NativeLoadRunnable outerThis, boolean enabled, Bitmap icon, int index) {
            super();
            this.loader = outerThis;
            this.enabled = enabled;
            this.icon = icon;
            this.index = index;
        }

        @Override
        public final void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
            // Stays empty if the iterator over ads yields nothing, which gives a zero-length array
            // below.
            List<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
            Iterator<TTDrawFeedAd> iterator = ArrayUtils.iterator(ads);
            while (true) {
                boolean hasNext = AdSdkBridge.hasNext(iterator);
                if (!hasNext) { break; }
                // Each element is cast to TTFeedAd, the type the TTATNativeAd constructor receives
                // here.
                TTFeedAd feedAd = (TTFeedAd) BaiduImpressionHelper.next(iterator);
                NativeLoadRunnable outer = loaderOf(this);
                TTATNativeAd nativeAd = new TTATNativeAd(
                        contextOf(outer),
                        appIdOf(adapterOf(outer)),
                        feedAd, enabledOf(this), iconOf(this), indexOf(this));
                AdxBridge.add(nativeAds, nativeAd);
            }
            // The array is sized from the list's count before copying, so three wrapped ads give a
            // three-element array.
            CustomNativeAd cn[] = (CustomNativeAd[]) ToutiaoAdBridge.toArray(nativeAds,
                    new CustomNativeAd[BaiduImpressionHelper.size(nativeAds)]);
            // Passes the raw SDK list and the wrapped array together, so the adapter gets both
            // forms of the same ads.
            bidAdsOn(adapterOf(loaderOf(this)), ads, cn);
        }

        @Override
        public final void onError(int code, String msg) {
            // Stays null until the default case fills it from the error code; it is the first
            // string given to notifyLoadFail, with the SDK's msg as the second.
            String message = null;
            String state = "\u06e4\u06e5\u06e8";
            TTATAdapter adapter = null;
            NativeLoadRunnable loader = null;
            // The next step is chosen by the code CsjAdHelper derives from the state string.
            while (true) {
                // Each pass runs the case matched by the value stateOf returns for the current
                // state string and then sets the next string. The loop ends only on the case that
                // returns, so the steps that run and their order depend on those values.
                switch (CsjAdHelper.stateOf(state)) {
                    case 1746780:
                        adapter = adapterOf(loader);
                        state = "\u06e4\u06e6\u06e1";
                        continue;
                    case 1751687:
                        loader = loaderOf(this);
                        state = "\u06df\u06e2\u06df";
                        continue;
                    case 1754657:
                        return;
                    case 1755590:
                        notifyLoadFail(adapter, message, msg);
                        state = "\u06e7\u06e8\u06e2";
                        continue;
                    default:
                        // Also runs for any value that matches no listed case.
                        message = AdSdkBridge.errorMessage(code);
                        state = "\u06e8\u06e7\u06e5";
                        continue;
                }
            }
        }

        // Each helper below acts only when its guard value passes the check; otherwise it does nothing
        // or yields the type's default value.

        public static void bidAdsOn(Object adapter, Object ads, Object cn) {
            // Unlike most helpers here, this one and appIdOf act when the guard value is zero or
            // below.
            if (AdInvokeHelper.guardValue() <= 0) {
                ((TTATAdapter) adapter).bidAds((List<TTDrawFeedAd>) ads, (CustomNativeAd[]) cn);
            }
        }

        /**
         * Yields null when the check fails, and that null is what notifyLoadFail and appIdOf then
         * receive.
         */
        public static TTATAdapter adapterOf(Object loader) {
            if (ToutiaoAdBridge.guardValue() < 0) {
                return ((NativeLoadRunnable) loader).adapter;
            }
            return null;
        }

        public static Context contextOf(Object loader) {
            if (ToutiaoGate.guardValue() >= 0) {
                return ((NativeLoadRunnable) loader).context;
            }
            return null;
        }

        public static void notifyLoadFail(Object adapter, Object message, Object detail) {
            if (ArrayUtils.guardValue() > 0) {
                ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) message, (String) detail);
            }
        }

        public static Bitmap iconOf(Object listener) {
            if (AdxBridge.guardValue() < 0) {
                return ((DrawFeedLoadListener) listener).icon;
            }
            return null;
        }

        public static int indexOf(Object listener) {
            if (ToutiaoGate.guardValue() > 0) {
                return ((DrawFeedLoadListener) listener).index;
            }
            return 0;
        }

        /**
         * Each callback takes the loader through this helper rather than reading the field
         * directly.
         */
        public static NativeLoadRunnable loaderOf(Object listener) {
            if (CsjAdHelper.guardValue() > 0) {
                return ((DrawFeedLoadListener) listener).loader;
            }
            return null;
        }

        public static boolean enabledOf(Object listener) {
            if (ToutiaoGuard.guardValue() > 0) {
                return ((DrawFeedLoadListener) listener).enabled;
            }
            return false;
        }

        public static String appIdOf(Object adapter) {
            if (AdxBridge.guardValue() <= 0) {
                return ((TTATAdapter) adapter).appId;
            }
            return null;
        }
    }
