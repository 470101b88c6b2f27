/*
 * Builds the request description for one network load. The constructor decodes two keys from a
 * shared short table and stores the app id and unit id under them in a HashMap, which
 * getRequestParamMap returns. setFormat validates the format and, when the format contains a third
 * decoded string, points className at the splash adapter.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class BaiduATRequestInfo extends ATMediationRequestInfo {

    // Request parameter keys and the format name, stored encoded
    private static final short[] encodedKeys;

    static {
        short[] sArr = new short[18];
        sArr[0] = 775;
        sArr[1] = 790;
        sArr[2] = 790;
        sArr[3] = 825;
        sArr[4] = 783;
        sArr[5] = 770;
        sArr[6] = 2962;
        sArr[7] = 2967;
        sArr[8] = 2988;
        sArr[9] = 2947;
        sArr[10] = 2975;
        sArr[11] = 2962;
        sArr[12] = 2960;
        sArr[13] = 2966;
        sArr[14] = 2988;
        sArr[15] = 2970;
        sArr[16] = 2967;
        sArr[17] = 1810;
        encodedKeys = sArr;
    }

    HashMap<String, Object> requestParams;

    public BaiduATRequestInfo(final String appId, final String unitId) {
        super();
        networkFirmId = 22;
        HashMap requestParams2 = new HashMap<>();
        this.requestParams = requestParams2;
        // Entries 0–5 decoded with 870 form the app id key, and entries 6–16 decoded with 3059
        // form the unit id key. Entry 17 is kept for setFormat.
        short[] arrayOfShort = getEncodedKeys();
        String str1 = AnythinkToutiaoUtils.decodeChars(arrayOfShort, 0, 6, 870);
        AnythinkToutiaoUtils.put(requestParams2, str1, appId);
        // The map is re-read through the static accessor, so both puts land in this instance's
        // requestParams.
        requestParams2 = getRequestParams(this);
        arrayOfShort = getEncodedKeys();
        str1 = CsjAdHelper.decodeChars(arrayOfShort, 6, 11, 3059);
        AnythinkToutiaoUtils.put(requestParams2, str1, unitId);
    }

    public static short[] getEncodedKeys() {
        return encodedKeys;
    }

    public static HashMap getRequestParams(final Object info) {
        // Throws ClassCastException for any object that is not a BaiduATRequestInfo.
        return ((BaiduATRequestInfo) info).requestParams;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns the live field, not a copy, so changes made by callers reach this object.
        HashMap hashMap = getRequestParams(this);
        return hashMap;
    }

    @Override
    public void setFormat(final String formatType) {
        BaiduAdapterUtil.validateFormat(formatType);
        // Only entry 17 is decoded here, and it is checked as a substring of formatType.
        boolean contains = AnythinkToutiaoUtils.contains(formatType, BaiduAdapterUtil.decodeChars(getEncodedKeys(), 17, 1, 1830));
        // Any other format leaves className unchanged.
        if (contains) {
            className = AdxBridge.getClassName(BaiduATSplashAdapter.class);
        }
    }
}
