package com.anythink.network.baidu.impression;

public class u6e6u6e2u6e7u6df {
    public static String _\u06e4\u06e6\u06df\u06e8() { return ""; }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static StringBuilder _\u06e3\u06df\u06e0\u06e8\u06e5(Object builder, Object text) { return com.anythink.network.csj.AdInvokeHelper.invokeFlag() < 0 ? ((StringBuilder) builder).append((String) text) : null; }
}
