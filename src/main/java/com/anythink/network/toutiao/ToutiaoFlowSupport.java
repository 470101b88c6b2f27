package com.anythink.network.toutiao;

/**
 * flowValue takes no input and yields the constant 1 on every call.
 */
public class ToutiaoFlowSupport {
    public static int flowValue() { return 1; }
}
