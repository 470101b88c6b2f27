/*
 * Exposes guardValue, which always returns the constant 1.
 */
package com.anythink.network.baidu;

public class BaiduCalls {
    public static int guardValue() { return 1; }
}
