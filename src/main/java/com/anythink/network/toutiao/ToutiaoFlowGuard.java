package com.anythink.network.toutiao;

/**
 * All three static methods take no input and each returns the constant 1.
 */
public class ToutiaoFlowGuard {
    public static int flowState() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int guardValue() { return 1; }
}
