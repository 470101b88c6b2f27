/*
 * Provides one static method that always returns the constant 1.
 */
package com.anythink.network.toutiao;

public class OnJsConfirmResult {
    public static int calculationQuantity() { return 1; }
}
