package com.anythink.network.toutiao;

/**
 * flowValue takes no input and always returns the fixed value 1.
 */
public class ToutiaoFlowHelper {
    public static int flowValue() { return 1; }
}
