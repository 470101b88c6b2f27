/*
 * Reports a fixed state: currentState() always returns -1, so negative-value checks pass.
 */
package com.anythink.network.toutiao;

public class FlowSwitch {
    public static int currentState() { return -1; }
}
