/*
 * guardValue takes no input and returns a fixed 1 on every call.
 */
package com.anythink.network.toutiao;

public class TextDecoder {
    public static int guardValue() { return 1; }
}
