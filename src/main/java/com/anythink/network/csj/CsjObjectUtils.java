/*
 * Wraps a Map lookup, String.valueOf, StringBuilder.toString and ViewParent.getParent behind
 * guard, which returns 1, so every wrapper always makes its call.
 */
package com.anythink.network.csj;

import android.view.ViewParent;

import java.util.Map;

public class CsjObjectUtils {
    public static int guard() { return 1; }

    public static int value() { return 1; }

    public static Object getValue(Object map, Object key) { return guard() > 0 ? ((Map) map).get(key) : null; }

    /**
     * String.valueOf on a null Object yields the text "null", not a null reference.
     */
    public static String valueOf(Object s) { return guard() > 0 ? String.valueOf(s) : null; }

    public static String toText(Object sb) { return guard() > 0 ? ((StringBuilder) sb).toString() : null; }

    public static ViewParent getParent(Object parent) { return guard() > 0 ? ((ViewParent) parent).getParent() : null; }
}
