/*
 * Returns a TTNativeAd's media extra info map behind a constant guard check.
 */
package com.anythink.network.onlineapi;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Map;

public class OnlineApiBridge {
    public static int getGuardValue() { return 1; }

    public static Map<String, Object> getNativeAdParams(Object ad) {
        // The guard is always 1, so the ad is always cast to TTNativeAd.
        return getGuardValue() >= 0 ? ((TTNativeAd) ad).getMediaExtraInfo() : null;
    }
}
