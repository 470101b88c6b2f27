/*
 * Turns an int code into text and renders a TTNativeExpressAd, each step gated on flowValue, which
 * is fixed at -1, so both always run.
 */
package com.anythink.network.csj;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class CsjAdSupport {
    public static int flowValue() { return -1; }

    public static String codeToString(int code) { return flowValue() < 0 ? String.valueOf(code) : null; }

    public static void render(Object ad) {
        if (flowValue() < 0)
            ((TTNativeExpressAd) ad).render();
    }
}
