/*
 * Returns a Set's iterator behind guardValue, which is fixed at 1, so the call always runs.
 */
package com.anythink.network.baidu.impression;

import java.util.Iterator;
import java.util.Set;

public class ImpressionUtils {
    public static int guardValue() { return 1; }

    public static Iterator setIterator(Object set) { return guardValue() > 0 ? ((Set) set).iterator() : null; }
}
