package com.anythink.network.toutiao;

/**
 * guardValue takes no input and returns the fixed value 1 each call.
 */
public class ToutiaoGate {
    public static int guardValue() { return 1; }
}
