package com.anythink.network.toutiao;

/**
 * flowValue takes no input and returns the constant 1 on every call.
 */
public class ToutiaoStateSupport {
    public static int flowValue() { return 1; }
}
