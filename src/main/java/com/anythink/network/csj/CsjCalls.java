/*
 * Turns an error code into its decimal text; the -1 guard always passes.
 */
package com.anythink.network.csj;

public class CsjCalls {
    public static int guardValue() { return -1; }

    public static String errorCodeToString(int code) { return guardValue() <= 0 ? String.valueOf(code) : null; }
}
