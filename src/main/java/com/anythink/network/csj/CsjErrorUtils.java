/*
 * Returns a Throwable's message; guard is fixed at -1, so the cast and call always run.
 */
package com.anythink.network.csj;

public class CsjErrorUtils {
    public static int guard() { return -1; }

    public static String getMessage(Object throwable) { return guard() < 0 ? ((Throwable) throwable).getMessage() : null; }
}
