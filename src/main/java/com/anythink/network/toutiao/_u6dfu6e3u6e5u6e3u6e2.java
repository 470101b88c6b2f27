package com.anythink.network.toutiao;

public class _u6dfu6e3u6e5u6e3u6e2 {
    public static int _ۤۧۢۥ() { return -1; }
}
