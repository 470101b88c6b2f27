/*
 * Always returns the fixed value -1, with no input or state.
 */
package com.anythink.network.adx;

public class SeedSource {
    public static int obtainSeed() { return -1; }
}
