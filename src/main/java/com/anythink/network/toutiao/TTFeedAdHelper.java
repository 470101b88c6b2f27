/*
 * calculateScheme ignores every input and state and yields the constant 1.
 */
package com.anythink.network.toutiao;

public class TTFeedAdHelper {
    public static int calculateScheme() { return 1; }
}
