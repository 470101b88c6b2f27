package com.anythink.network.baidu.impression;

public class ImpressionTextUtils {
    public static String emptyText() { return ""; }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static StringBuilder append(Object builder, Object text) { return com.anythink.network.csj.AdInvokeHelper.invokeFlag() < 0 ? ((StringBuilder) builder).append((String) text) : null; }
}
