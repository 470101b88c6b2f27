package com.anythink.network.toutiao;

/**
 * replace casts its arguments and returns the result of String.replace, or null when
 * CodeSource.guard() is not positive.
 */
public class ToutiaoSdkBridge {
    public static String replace(Object s, Object target, Object replacement) {
        return CodeSource.guard() > 0 ? ((String) s).replace((CharSequence) target, (CharSequence) replacement) : null;
    }
}
