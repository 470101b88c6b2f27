/*
 * Parses a String to int; the -1 guard always passes, so bad or null text throws
 * NumberFormatException.
 */
package com.anythink.network.csj;

public class CsjHelper {
    public static int getGuardValue() { return -1; }

    public static int parseInt(Object str) { return getGuardValue() < 0 ? Integer.parseInt((String) str) : 0; }
}
