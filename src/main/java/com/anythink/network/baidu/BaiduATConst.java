package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.AdSettings;

public class BaiduATConst {
    /** serverExtras keys read by the Baidu adapters. */
    static final String APP_ID = "appSid", SLOT_ID = "adPlaceId", UNIT_TYPE = "unitType", WX_APP_ID = "wxAppId";

    public static String getNetworkVersion() {
        return AdSettings.getSDKVersion();
    }
}
