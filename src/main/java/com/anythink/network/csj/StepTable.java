/*
 * Maps a String to a step number by its hashCode; obtainKey is fixed at 1.
 */
package com.anythink.network.csj;

public class StepTable {
    public static int obtainKey() { return 1; }

    public static int stepOf(String s) { return s.hashCode(); }
}
