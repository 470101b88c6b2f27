/*
 * Builds a native ad request from the load maps and reports the outcome to the inherited load
 * listener. loadCustomNetworkAd reads a placement id and a config object from the first map, then
 * builds a new e_2 with them. It takes a wanted width and height from the optional second map,
 * fills missing sizes from the screen size and caps both to the screen. Each loaded item gets
 * those sizes, is wrapped in an OnlineApiATNativeAd, and the whole array goes to onAdCacheLoaded.
 * Every load call overwrites the three fields.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.d.e_2;
import com.anythink.basead.nativead.NativeAdData;
import com.anythink.basead.e.d_2;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

public class OnlineApiATAdapter extends CustomNativeAdapter {
    /**
     * Map keys are not written as literals. Each use passes this array to a decode helper with its
     * own pair of numbers, and these pairs cover the array back to back (0+7, 7+13, 20+7 and so on
     * up to 49+10).
     */
    private static final short[] encodedStrings = {2085, 2110, 2105, 2084, 2063, 2105, 2100, 1225, 1226, 1240, 1230, 1226, 1231,
            1268, 1243, 1226, 1241, 1226, 1222, 1240, 1618, 1609, 1614, 1619, 1656, 1614, 1603, 2347, 2344, 2362, 2348,
            2344, 2349, 2326, 2361, 2344, 2363, 2344, 2340, 2362, 3159, 3161, 3141, 3171, 3147, 3157, 3160, 3144, 3156,
            1942, 1944, 1924, 1954, 1941, 1944, 1940, 1946, 1941, 1929};
    e_2 nativeAd;
    m serverConfig;
    /**
     * When the first map has no id, this holds the string from getSdkName instead of null;
     * getNetworkPlacementId returns it as is.
     */
    String placementId;

    @Override
    public void destory() {
        // This only drops the adapter's own reference; nothing else is released here.
        if (nativeAd != null) {
            nativeAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return BaiduImpressionHelper.getSdkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.getSdkName();
    }

    public static BaseAdLoader.a_2 requestType() {
        return BaseAdLoader.a_2.ONLINE_API_OFFER_REQUEST_TYPE;
    }

    private void initAd(Context context, Map<String, Object> map) {
        String placementKey = AnythinkToutiaoUtils.decodeChars(encodedStrings, 0, 7, 2128);
        Object value = CsjAdHelper.getValue(map, placementKey);
        if (value != null) {
            placementId = AdxBridge.asString(CsjAdHelper.getValue(map, placementKey));
        } else {
            placementId = BaiduImpressionHelper.getSdkName();
        }
        serverConfig = (m) CsjAdHelper.getValue(map, AdSdkBridge.decodeShorts(encodedStrings, 7, 13, 1195));
        nativeAd = new e_2(context, requestType(), serverConfig, false);
    }

    @Override
    public void loadCustomNetworkAd(Context paramContext, Map<String, Object> paramMap1, Map<String, Object> paramMap2) {
        // -1 means no height was given. It survives a null second map or a failed read, and the <=
        // 0 check below replaces it.
        int height = -1;
        String placementKey = AdSdkBridge.decodeShorts(encodedStrings, 20, 7, 1575);
        Object value = CsjAdHelper.getValue(paramMap1, placementKey);
        // A missing key leaves placementId as the getSdkName string rather than null.
        if (value != null) {
            placementId = AdxBridge.asString(CsjAdHelper.getValue(paramMap1, placementKey));
        } else {
            placementId = BaiduImpressionHelper.getSdkName();
        }
        // The config value is cast straight to m, so a non-null value of another type throws
        // ClassCastException before any request is made.
        serverConfig = (m) CsjAdHelper.getValue(paramMap1, AnythinkToutiaoUtils.decodeChars(encodedStrings, 27, 13, 2377));
        nativeAd = new e_2(paramContext, requestType(), serverConfig, false);

        int width;
        // Without a second map both sizes stay -1. A value whose read or parse throws also becomes
        // -1.
        if (paramMap2 != null) {
            try {
                width = AdSdkBridge.parseInt(AdxBridge.asString(CsjAdHelper.getValue(paramMap2,
                        AdSdkBridge.decodeShorts(encodedStrings, 40, 9, 3132))));
            } catch (Throwable t) {
                width = -1;
            }
            try {
                height = AdSdkBridge.parseInt(AdxBridge.asString(CsjAdHelper.getValue(paramMap2,
                        BaiduImpressionHelper.decodeChars(encodedStrings, 49, 10, 2045))));
            } catch (Throwable t) {
                // keep the default height
            }
        } else {
            width = -1;
        }

        int screenWidth = AdapterHelper.screenWidth(BaiduImpressionHelper.getMetrics(AdInvokeHelper.getDisplayInfo(paramContext)));
        int screenHeight = AdapterHelper.screenHeight(BaiduImpressionHelper.getMetrics(AdInvokeHelper.getDisplayInfo(paramContext)));

        if (width <= 0) {
            width = AdapterHelper.computeSize(screenWidth, screenHeight);
        }
        // The default height is three quarters of the width with integer division, so a width of
        // 721 gives 2163 / 4 = 540.
        if (height <= 0) {
            height = width * 3 / 4;
        }
        // never exceed the screen size
        if (width > screenWidth) {
            // Capping runs after the height default, so the 3:4 ratio can break. A width of 720 on
            // a 600-wide screen becomes 600 while the height stays 540.
            width = screenWidth;
        }
        if (height > screenHeight) {
            height = screenHeight;
        }

        // These copies are needed because width and height are reassigned above, and the anonymous
        // listener can only capture effectively final locals.
        final int finalWidth = width;
        final int finalHeight = height;
        Context appContext = ToutiaoAdBridge.getAppContext(paramContext);
        nativeAd.a(new d_2() {
            @Override
            public final void onNativeAdLoadError(com.anythink.basead.error.BaseAdError paramE_2) {
                // If no listener is set, the error is dropped silently.
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(paramE_2.getCode(), paramE_2.getDesc());
                }
            }

            @Override
            public final void onNativeAdLoaded(NativeAdData... paramVarArgs) {
                // An empty result still produces an empty array, and that array is passed to
                // onAdCacheLoaded.
                OnlineApiATNativeAd[] arrayOfOnlineApiATNativeAd = new OnlineApiATNativeAd[paramVarArgs.length];
                for (int i = 0; i < paramVarArgs.length; i++) {
                    // Each item gets the capped sizes through a(...) before it is wrapped with the
                    // application context.
                    paramVarArgs[i].a(finalWidth, finalHeight);
                    arrayOfOnlineApiATNativeAd[i] = new OnlineApiATNativeAd(appContext, paramVarArgs[i]);
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded(arrayOfOnlineApiATNativeAd);
                }
            }
        });
    }
}
