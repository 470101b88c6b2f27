/*
 * Holds one constant default message string, returned by defaultMessage.
 */
package com.anythink.network.baidu.impression;

public class ErrorMessages {
    public static String defaultMessage() { return ""; }
}
