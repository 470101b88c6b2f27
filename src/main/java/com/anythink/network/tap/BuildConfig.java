package com.anythink.network.tap;

import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.toutiao.CodeSource;

public final class BuildConfig {
    private static final short[] encodedShorts = { 2784, 2807, 2814, 2807,
            2803, 2785, 2807, 1794, 1806, 1804, 1871, 1792, 1807, 1816, 1813,
            1801, 1800, 1807, 1802, 1871, 1807, 1796, 1813, 1814, 1806, 1811,
            1802, 1871, 1813, 1792, 1809, 3097, 3073, 3101, 3073, 3098, 3102 };
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = AdSdkBridge.decodeShorts(
            getEncodedShorts(), 0, 7, 2706);
    public static final String LIBRARY_PACKAGE_NAME = CsjAdHelper.decodeChars(
            getEncodedShorts(), 7, 24, 1889);
    public static final String SDK_VERSION_NAME = AdSdkBridge.decodeShorts(
            getEncodedShorts(), 31, 6, 3119);

    public static short[] getEncodedShorts() {
        if (CodeSource.getSeedValue() >= 0) {
            return encodedShorts;
        }
        return null;
    }
}
