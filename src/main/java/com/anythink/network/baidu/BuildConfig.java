package com.anythink.network.baidu;

import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String SDK_VERSION_NAME;
    private static final short[] encodedData;

    static {
        short[] sArr = {3024, 3015, 3022, 3015, 3011, 3025, 3015, 1467, 1463, 1461, 1526, 1465, 1462, 1441, 1452, 1456, 1457, 1462, 1459, 1526, 1462, 1469, 1452, 1455, 1463, 1450, 1459, 1526, 1466, 1465, 1457, 1468, 1453, 951, 943, 947, 943, 948, 944};
        encodedData = sArr;
        BUILD_TYPE = BaiduAdapterUtil.decodeChars(getEncodedData(), 0, 7, 2978);
        LIBRARY_PACKAGE_NAME = BaiduImpressionHelper.decodeChars(getEncodedData(), 7, 26, 1496);
        SDK_VERSION_NAME = AnythinkToutiaoUtils.decodeChars(getEncodedData(), 33, 6, 897);
    }

    // Returns the encoded data only when the guard value allows it.
    public static short[] getEncodedData() {
        int guard = ArrayUtils.guardValue();
        if (guard >= 0) {
            return encodedData;
        }
        return null;
    }
}
