/*
 * Always returns the fixed value -1, whatever the caller's state.
 */
package com.anythink.network.adx;

public class AdxState {
    public static int getState() { return -1; }
}
