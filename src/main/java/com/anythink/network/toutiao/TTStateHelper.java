/*
 * getState takes no input and always yields the fixed value 1.
 */
package com.anythink.network.toutiao;

public class TTStateHelper {
    public static int getState() { return 1; }
}
