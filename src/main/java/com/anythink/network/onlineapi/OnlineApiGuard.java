/*
 * Both methods always return the constant guard value 1.
 */
package com.anythink.network.onlineapi;

public class OnlineApiGuard {
    public static int guard() { return 1; }
    public static int value() { return 1; }
}
