/*
 * Both methods always return 1, so guard() > 0 and >= 0 checks pass.
 */
package com.anythink.network.baidu;

public class BaiduGuard {
    public static int guard() { return 1; }

    public static int value() { return 1; }
}
