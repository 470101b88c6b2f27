/*
 * toApplicationContext casts its argument to Context and returns its application context, or null.
 */
package com.anythink.network.toutiao;

import android.content.Context;

public class ToutiaoBridge {
    public static Context toApplicationContext(Object context) {
        // Yields null whenever CodeSource.guard() is not positive; a non-Context argument throws
        // ClassCastException.
        return CodeSource.guard() > 0 ? ((Context) context).getApplicationContext() : null;
    }
}
