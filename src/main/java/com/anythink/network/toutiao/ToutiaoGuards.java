package com.anythink.network.toutiao;

/**
 * guardValue takes no input and yields a fixed 1 on every call.
 */
public class ToutiaoGuards {
    public static int guardValue() { return 1; }
}
