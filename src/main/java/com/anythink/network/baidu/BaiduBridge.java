/*
 * Static helpers gated on getGuardValue, which always returns 1, so each returns its computed
 * value; the casts throw ClassCastException on wrong argument types.
 */
package com.anythink.network.baidu;

import com.anythink.network.toutiao.TTATInitManager;

public class BaiduBridge {
    public static int getGuardValue() { return 1; }

    public static String getClassName(Object cls) { return getGuardValue() > 0 ? ((Class) cls).getName() : null; }

    public static String getNoAdMessage() { return getGuardValue() > 0 ? "no ad" : null; }

    public static String getSdkVersion(Object initManager) {
        return getGuardValue() > 0 ? ((TTATInitManager) initManager).getNetworkVersion() : null;
    }
}
