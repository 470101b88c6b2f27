/*
 * Returns a List's iterator behind a guard fixed at 1; a null list throws NullPointerException.
 */
package com.anythink.network.directly;

import java.util.Iterator;
import java.util.List;

public class DirectlyCalls {
    public static int guardValue() { return 1; }

    public static Iterator iterator(Object list) {
        return guardValue() > 0 ? ((List) list).iterator() : null;
    }
}
