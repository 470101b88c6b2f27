/*
 * Supplies a guard value that is always 1.
 */
package com.anythink.network.onlineapi;

public class OnlineApiCalls {
    public static int guardValue() { return 1; }
}
