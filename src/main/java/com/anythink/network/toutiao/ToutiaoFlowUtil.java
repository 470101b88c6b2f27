package com.anythink.network.toutiao;

/**
 * nextSeed keeps no seed state; it returns the constant 1 every time.
 */
public class ToutiaoFlowUtil {
    public static int nextSeed() { return 1; }
}
