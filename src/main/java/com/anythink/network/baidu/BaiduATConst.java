package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.AdSettings;

import java.util.Map;

public class BaiduATConst {
    /** serverExtras keys: the app id and unit id keys are the ones BaiduATRequestInfo fills. */
    static final String APP_ID = requestKey("appId"), SLOT_ID = requestKey("unitId"), UNIT_TYPE = "unitType", WX_APP_ID = "wxAppId";

    private static String requestKey(String value) {
        for (Map.Entry<String, Object> e : new BaiduATRequestInfo("appId", "unitId").getRequestParamMap().entrySet()) {
            if (value.equals(e.getValue())) return e.getKey();
        }
        return value;
    }

    public static String getNetworkVersion() {
        return AdSettings.getSDKVersion();
    }
}
