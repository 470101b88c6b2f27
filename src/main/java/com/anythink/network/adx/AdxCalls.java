/*
 * Its single method returns the constant -1 on every call.
 */
package com.anythink.network.adx;

public class AdxCalls {
    public static int guardValue() { return -1; }
}
