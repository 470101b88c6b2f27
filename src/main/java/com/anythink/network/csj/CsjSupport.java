/*
 * Fetches Resources from a Context behind getGuardValue, fixed at -1, so the cast and call always
 * run.
 */
package com.anythink.network.csj;

import android.content.Context;
import android.content.res.Resources;

public class CsjSupport {
    public static int getGuardValue() { return -1; }

    public static Resources getResources(Object context) { return getGuardValue() < 0 ? ((Context) context).getResources() : null; }
}
