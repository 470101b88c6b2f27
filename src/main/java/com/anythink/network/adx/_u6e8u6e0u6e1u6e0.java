package com.anythink.network.adx;

public class _u6e8u6e0u6e1u6e0 {
    public static int _\u06e2\u06df\u06e8\u06e7() { return -1; }
}
