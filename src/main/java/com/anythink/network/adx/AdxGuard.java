/*
 * Its single method returns the constant -1 on every call.
 */
package com.anythink.network.adx;

public class AdxGuard {
    public static int seed() { return -1; }
}
