/*
 * Reads a value from a Map behind getGuardValue, which is fixed at 1, so the lookup always runs.
 */
package com.anythink.network.csj;

import java.util.Map;

public class CsjBridge {
    public static int getGuardValue() { return 1; }

    public static Object getMapValue(Object map, Object key) { return getGuardValue() > 0 ? ((Map) map).get(key) : null; }
}
