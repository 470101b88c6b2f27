package com.anythink.network.toutiao;

/**
 * getGuardValue takes no input and always returns the fixed value 1.
 */
public class ToutiaoSupport {
    public static int getGuardValue() { return 1; }
}
