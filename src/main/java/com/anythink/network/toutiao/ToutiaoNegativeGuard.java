package com.anythink.network.toutiao;

/**
 * guard takes no input and always returns the negative constant -1.
 */
public class ToutiaoNegativeGuard {
    public static int guard() { return -1; }
}
