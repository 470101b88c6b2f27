package com.anythink.network.csj;

import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] ENCODED = {2340, 2355, 2362, 2355, 2359, 2341, 2355, 670, 658, 656, 723, 668, 659, 644,
            649, 661, 660, 659, 662, 723, 659, 664, 649, 650, 658, 655, 662, 723, 670, 654, 663, 2431, 2407, 2427, 2407,
            2428, 2424};
    public static final String BUILD_TYPE = BaiduImpressionHelper.decodeChars(getEncodedChars(), 0, 7, 2390);
    public static final String LIBRARY_PACKAGE_NAME = AnythinkToutiaoUtils.decodeChars(getEncodedChars(), 7, 24, 765);
    public static final String SDK_VERSION_NAME = AnythinkToutiaoUtils.decodeChars(getEncodedChars(), 31, 6, 2377);

    public static short[] getEncodedChars() {
        int flag = BaiduAdapterUtil.sdkFlag();
        if (flag >= 0) {
            return ENCODED;
        }
        return null;
    }
}
