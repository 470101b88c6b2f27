/*
 * Supplies one constant guard value, -1, and keeps no state.
 */
package com.anythink.network.csj;

public class CsjGuards {
    public static int guardValue() { return -1; }
}
