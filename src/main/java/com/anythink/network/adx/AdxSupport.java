/*
 * Always returns the fixed value -1; it takes no input.
 */
package com.anythink.network.adx;

public class AdxSupport {
    public static int flowValue() { return -1; }
}
