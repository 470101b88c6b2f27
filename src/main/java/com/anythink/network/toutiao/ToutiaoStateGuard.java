package com.anythink.network.toutiao;

/**
 * Both static methods, guard and value, take no input and return 1.
 */
public class ToutiaoStateGuard {
    public static int guard() { return 1; }
    public static int value() { return 1; }
}
