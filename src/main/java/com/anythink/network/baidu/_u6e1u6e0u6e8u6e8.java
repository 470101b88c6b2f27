package com.anythink.network.baidu;

public class _u6e1u6e0u6e8u6e8 {
    public static int \u06e5\u06e0\u06e5\u06e2() { return 1; }

    public static int value() { return 1; }
}
