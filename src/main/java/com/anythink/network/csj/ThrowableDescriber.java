/*
 * Returns a Throwable's message when AdSdkBridge.getStateCode is 0 or below, and null otherwise.
 */
package com.anythink.network.csj;

public class ThrowableDescriber {
    public static String describe(Object throwable) { return AdSdkBridge.getStateCode() <= 0 ? ((Throwable) throwable).getMessage() : null; }
}
