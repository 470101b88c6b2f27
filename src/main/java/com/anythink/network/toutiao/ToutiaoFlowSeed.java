package com.anythink.network.toutiao;

/**
 * guardValue takes no input and always returns the negative constant -1.
 */
public class ToutiaoFlowSeed {
    public static int guardValue() { return -1; }
}
