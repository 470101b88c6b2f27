package com.anythink.network.toutiao;

/**
 * getGuardValue takes no input and returns the fixed value 1 every time.
 */
public class ToutiaoFlowCheck {
    public static int getGuardValue() { return 1; }
}
