package com.anythink.network.toutiao;

/**
 * printStackTrace writes the throwable's trace to standard error, since guard is always 1.
 */
public class ToutiaoErrorLog {
    public static int guard() { return 1; }
    public static int value() { return 1; }

    public static void printStackTrace(Throwable th) {
        if (guard() > 0) th.printStackTrace();
    }
}
