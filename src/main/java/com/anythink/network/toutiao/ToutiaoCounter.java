/*
 * getCount keeps no count; it returns the constant 1 on every call.
 */
package com.anythink.network.toutiao;

public class ToutiaoCounter {
    public static int getCount() { return 1; }
}
