/*
 * Holds one constant error code string, returned by loadErrorCode.
 */
package com.anythink.network.baidu.impression;

public class ErrorCodes {
    public static String loadErrorCode() { return ""; }
}
