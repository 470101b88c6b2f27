/*
 * Supplies one constant offset, 1, through obtainOffset and keeps no state.
 */
package com.anythink.network.directly;

public class OffsetSource {
    public static int obtainOffset() { return 1; }
}
