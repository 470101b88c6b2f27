/*
 * Supplies the empty string as the default error code through one static method.
 */
package com.anythink.network.baidu.impression;

public class ImpressionSupport {
    public static String defaultErrorCode() { return ""; }
}
