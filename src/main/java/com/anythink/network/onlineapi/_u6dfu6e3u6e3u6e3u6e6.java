package com.anythink.network.onlineapi;

public class _u6dfu6e3u6e3u6e3u6e6 {
    public static int _۟ۡۢۤ۠() { return 1; }
    public static int value() { return 1; }
}
