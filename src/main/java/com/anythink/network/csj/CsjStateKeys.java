/*
 * Turns a String into a key through hashCode; a null string throws NullPointerException.
 */
package com.anythink.network.csj;

public class CsjStateKeys {
    public static int guardValue() { return 1; }

    public static int keyOf(String s) { return s.hashCode(); }
}
