package com.anythink.network.csj;

public class _u6e4u6dfu6e2u6e3 {
    public static int _۟۠۠ۡ() { return -1; }

    public static String _۠۟ۥۤ(Object throwable) { return _۟۠۠ۡ() < 0 ? ((Throwable) throwable).getMessage() : null; }
}
