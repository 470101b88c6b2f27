package com.anythink.network.adx;

public class _u6e8u6e0u6e1u6e0 {
    public static int _\u06e2\u06df\u06e8\u06e7() { return -1; }
    public static String _\u06e3\u06df\u06e0\u06e7\u06e0(Object value) { return _\u06e2\u06df\u06e8\u06e7() < 0 ? value.toString() : null; }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static android.content.Context _\u06e1\u06e4\u06e5\u06df(Object view) { return _\u06e2\u06df\u06e8\u06e7() < 0 ? ((android.view.View) view).getContext() : null; }
    public static void \u06e6\u06df\u06e7\u06e2(Object map, Object other) { if (_\u06e2\u06df\u06e8\u06e7() < 0) ((java.util.Map) map).putAll((java.util.Map) other); }

    public static int value() { return -1; }
}
