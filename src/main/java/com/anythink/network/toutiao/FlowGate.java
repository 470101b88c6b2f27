/*
 * Reports a fixed state: currentState() always returns 1, a positive value.
 */
package com.anythink.network.toutiao;

public class FlowGate {
    public static int currentState() { return 1; }
}
