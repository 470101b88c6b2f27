package com.anythink.network.toutiao;

public class _u6e0u6e0u6e1u6e1 {
    public static int ۥۣۦۨ() { return 1; }
    public static int value() { return 1; }

    public static void _۟ۥۣ۟ۤ(Throwable th) {
        if (ۥۣۦۨ() > 0) th.printStackTrace();
    }
}
