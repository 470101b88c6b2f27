package com.anythink.network.toutiao;

/**
 * byText returns "true" or "false", because guardValue is always negative.
 */
public class ToutiaoTextUtil {
    public static int guardValue() { return -1; }

    public static String byText(boolean value) {
        return guardValue() < 0 ? String.valueOf(value) : null;
    }
}
