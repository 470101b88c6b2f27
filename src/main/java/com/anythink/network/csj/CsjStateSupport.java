/*
 * Supplies one constant flow value, -1, and keeps no state.
 */
package com.anythink.network.csj;

public class CsjStateSupport {
    public static int flowValue() { return -1; }
}
