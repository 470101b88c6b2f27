/*
 * Formats an int code as text when AdSdkBridge.getStateCode is 0 or below, and returns null
 * otherwise.
 */
package com.anythink.network.csj;

public class NumberText {
    public static String toText(int code) { return AdSdkBridge.getStateCode() <= 0 ? String.valueOf(code) : null; }
}
