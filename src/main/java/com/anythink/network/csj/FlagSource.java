/*
 * Supplies one constant flag, -1, through obtainFlag and keeps no state.
 */
package com.anythink.network.csj;

public class FlagSource {
    public static int obtainFlag() { return -1; }
}
