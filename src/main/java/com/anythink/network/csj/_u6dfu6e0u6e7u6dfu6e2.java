package com.anythink.network.csj;

import android.view.ViewParent;

import java.util.Map;

public class _u6dfu6e0u6e7u6dfu6e2 {
    public static int _ۤۡ۟۠() { return 1; }

    public static int value() { return 1; }

    public static Object _۟ۦۣۢۡ(Object map, Object key) { return _ۤۡ۟۠() > 0 ? ((Map) map).get(key) : null; }

    public static String _ۣ۟ۡ۟ۤ(Object s) { return _ۤۡ۟۠() > 0 ? String.valueOf(s) : null; }

    public static String _ۣ۟ۢۢ(Object sb) { return _ۤۡ۟۠() > 0 ? ((StringBuilder) sb).toString() : null; }

    public static ViewParent _ۣۧۤۢ(Object parent) { return _ۤۡ۟۠() > 0 ? ((ViewParent) parent).getParent() : null; }
}
