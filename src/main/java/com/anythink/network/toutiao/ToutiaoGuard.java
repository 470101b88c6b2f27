package com.anythink.network.toutiao;

/**
 * guardValue takes no input and always returns the constant value 1.
 */
public class ToutiaoGuard {
    public static int guardValue() { return 1; }
}
