package com.anythink.network.toutiao;

/**
 * guardValue has no input or state and returns a fixed 1.
 */
public class ToutiaoFlowState {
    public static int guardValue() { return 1; }
}
