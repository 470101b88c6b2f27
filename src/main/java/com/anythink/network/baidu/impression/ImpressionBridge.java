/*
 * Wraps resource, display-density and ad-load calls behind guardValue. Since guardValue returns
 * -1, every helper here takes its active branch.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.anythink.network.toutiao.TTATAdapter;

import java.util.Map;

public class ImpressionBridge {
    public static int guardValue() { return -1; }

    public static String getErrorKey() { return guardValue() < 0 ? "" : null; }

    public static DisplayMetrics getDensity(Object resources) {
        return guardValue() < 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    /**
     * density is the scale from dp to pixels, for example 2.0 on a 320 dpi screen.
     */
    public static float toFloatValue(Object metrics) { return guardValue() < 0 ? ((DisplayMetrics) metrics).density : 0.0F; }

    /**
     * The arguments must be a TTATAdapter, a Context and two Maps, or the casts throw
     * ClassCastException.
     */
    public static void loadNetworkAd(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (guardValue() < 0) {
            ((TTATAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtra, (Map) localExtra);
        }
    }
}
