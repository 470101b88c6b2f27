/*
 * Supplies two constant values, both 1, from directlyValue and getFlag.
 */
package com.anythink.network.directly;

public class DirectlyAdUtil {
    public static int directlyValue() { return 1; }
    public static int getFlag() { return 1; }
}
