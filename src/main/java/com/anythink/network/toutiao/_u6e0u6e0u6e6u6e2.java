package com.anythink.network.toutiao;

public class _u6e0u6e0u6e6u6e2 {
    public static int _۟ۡۤۡۢ() { return 1; }
    public static int value() { return 1; }
}
