/*
 * Supplies a constant: obtainMask returns 1 on every call.
 */
package com.anythink.network.onlineapi;

public class MaskSource {
    public static int obtainMask() { return 1; }
}
