/*
 * Reads one List element behind a guard fixed at 1; an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package com.anythink.network.directly;

import java.util.List;

public class DirectlySupport {
    public static int flowValue() { return 1; }

    public static Object elementAt(Object list, int index) {
        return flowValue() > 0 ? ((List) list).get(index) : null;
    }
}
