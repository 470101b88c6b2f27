package com.anythink.network.toutiao;

/**
 * getFlag takes no input and returns the constant 1 on every call.
 */
public class ToutiaoFlagSource {
    public static int getFlag() { return 1; }
}
