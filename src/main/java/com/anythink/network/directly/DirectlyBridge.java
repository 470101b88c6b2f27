/*
 * Wraps map key checks, list reads, a Toutiao express ad's media extra map and the TTATInitManager
 * singleton behind getGuardValue, which returns 1, so every call always runs.
 */
package com.anythink.network.directly;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

public class DirectlyBridge {
    public static int getGuardValue() { return 1; }

    public static boolean containsKey(Object map, Object key) {
        return getGuardValue() > 0 ? ((Map) map).containsKey(key) : false;
    }

    public static Object getListItem(Object list, int index) {
        return getGuardValue() > 0 ? ((List) list).get(index) : null;
    }

    public static Map<String, Object> getExpressParams(Object ad) {
        return getGuardValue() > 0 ? ((TTNativeExpressAd) ad).getMediaExtraInfo() : null;
    }

    public static TTATInitManager getInitManager() {
        return getGuardValue() > 0 ? TTATInitManager.getInstance() : null;
    }

    /**
     * The guard passes, so this returns the fixed text "slot id empty" and not null.
     */
    public static String getSlotIdEmptyMessage() {
        return getGuardValue() > 0 ? "slot id empty" : null;
    }
}
