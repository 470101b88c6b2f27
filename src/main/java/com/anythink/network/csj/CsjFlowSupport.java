/*
 * Holds one constant flow value, 1, and keeps no other state.
 */
package com.anythink.network.csj;

public class CsjFlowSupport {
    public static int flowValue() { return 1; }
}
