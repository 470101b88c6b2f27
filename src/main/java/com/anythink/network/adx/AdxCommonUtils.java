package com.anythink.network.adx;

public class AdxCommonUtils {
    public static int guard() { return -1; }
    public static String toText(Object value) { return guard() < 0 ? value.toString() : null; }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static android.content.Context getViewContext(Object view) { return guard() < 0 ? ((android.view.View) view).getContext() : null; }
    public static void putAll(Object map, Object other) { if (guard() < 0) ((java.util.Map) map).putAll((java.util.Map) other); }

    public static int value() { return -1; }
}
