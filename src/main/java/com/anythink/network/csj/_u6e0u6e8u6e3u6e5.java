package com.anythink.network.csj;

public class _u6e0u6e8u6e3u6e5 {
    public static int _ۣ۠۟ۢ() { return -1; }

    public static int value() { return -1; }

    public static String _ۡ۠ۧ۠(int code) { return _ۣ۠۟ۢ() < 0 ? String.valueOf(code) : null; }

    public static int _ۣۤۡۧ(Object str) { return _ۣ۠۟ۢ() < 0 ? Integer.parseInt((String) str) : 0; }
}
