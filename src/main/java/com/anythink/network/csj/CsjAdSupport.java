package com.anythink.network.csj;

public class CsjAdSupport {
    public static int flowValue() { return -1; }

    public static String codeToString(int code) { return flowValue() < 0 ? String.valueOf(code) : null; }
}
