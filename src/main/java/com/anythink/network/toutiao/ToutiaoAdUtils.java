/*
 * getFlag is a static method with no input that always returns 1.
 */
package com.anythink.network.toutiao;

public class ToutiaoAdUtils {
    public static int getFlag() { return 1; }
}
