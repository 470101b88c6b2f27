/*
 * Formats and parses int codes behind guard, fixed at -1, so both conversions always run; value
 * also returns -1.
 */
package com.anythink.network.csj;

public class CsjNumberUtils {
    public static int guard() { return -1; }

    public static int value() { return -1; }

    public static String codeText(int code) { return guard() < 0 ? String.valueOf(code) : null; }

    public static int parseInt(Object str) { return guard() < 0 ? Integer.parseInt((String) str) : 0; }
}
