/*
 * Sets a TTNativeExpressAd's slide interval, but only when OnlineApiCalls.guardValue() is
 * positive.
 */
package com.anythink.network.onlineapi;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class OnlineApiSupport {
    public static void applyInterval(Object ad, int interval) {
        if (OnlineApiCalls.guardValue() > 0) ((TTNativeExpressAd) ad).setSlideIntervalTime(interval);
    }
}
