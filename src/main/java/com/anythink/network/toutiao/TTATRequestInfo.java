/*
 * Builds the request-parameter map for one ad unit and slot. It stores three entries whose keys,
 * and the splash or non-splash value, come from decodeChars over consecutive slices of the shared
 * short table. getTable hands out the table, and getRequestParams the map, only while their bridge
 * counters are zero or negative; otherwise both return null. setFormat then points className at
 * the splash adapter class when the format equals a value taken from the table's last entry.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.directly.ArrayUtils;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo extends ATMediationRequestInfo {

    /**
     * Filled once in the constructor with three entries and read by the framework through
     * getRequestParamMap.
     */
    HashMap<String, Object> requestParams;

    // Source data for the encoded keys and values decoded below
    private static final short[] encodedTable = {761, 744, 744, 711, 753, 764, 1045, 1034, 1033, 1042, 1081, 1039, 1026, 1191, 2229, 1474, 1495, 1472, 1473, 1501, 1500, 1491, 1502, 1499, 1480, 1495, 1494, 1517, 1478, 1495, 1503, 1474, 1502, 1491, 1478, 1495, 2134};

    public TTATRequestInfo(String adUnitId, String slotId, boolean isSplash) {
        networkFirmId = 15;
        requestParams = new HashMap<>();
        // The six slices used in this class, (0,6), (6,7), (13,1), (14,1), (15,21) and (36,1), run
        // back to back over all 37 entries of the table.
        AnythinkToutiaoUtils.put(requestParams, CsjAdHelper.decodeChars(getTable(), 0, 6, 664), adUnitId);
        AnythinkToutiaoUtils.put(getRequestParams(this), AnythinkToutiaoUtils.decodeChars(getTable(), 6, 7, 1126), slotId);
        HashMap map = getRequestParams(this);
        String value;
        // isSplash chooses between the one-entry slices at index 13 and 14, and either result is
        // stored under the third key.
        if (isSplash) {
            value = AnythinkToutiaoUtils.decodeChars(getTable(), 13, 1, 1174);
        } else {
            value = CsjAdHelper.decodeChars(getTable(), 14, 1, 2181);
        }
        AnythinkToutiaoUtils.put(map, BaiduImpressionHelper.decodeChars(getTable(), 15, 21, 1458), value);
    }

    public static short[] getTable() {
        int count = AdxBridge.getCount();
        // The table is only handed out while the counter is not positive
        if (count <= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * The argument is cast to TTATRequestInfo, so any other object type throws ClassCastException
     * whenever the counter is not positive.
     */
    public static HashMap getRequestParams(Object kvInfo) {
        int count = ToutiaoAdBridge.getCount();
        if (count <= 0) {
            return ((TTATRequestInfo) kvInfo).requestParams;
        }
        return null;
    }

    @Override // com.anythink.core.api.ATMediationRequestInfo
    public Map<String, Object> getRequestParamMap() {
        return getRequestParams(this);
    }

    @Override // com.anythink.core.api.ATMediationRequestInfo
    public void setFormat(String str) {
        BaiduAdapterUtil.handleFormat(str);
        // handleFormat runs on every call, but className changes only when the format matches the
        // table's final entry.
        boolean matches = AnythinkToutiaoUtils.isEqual(str, AnythinkToutiaoUtils.decodeChars(getTable(), 36, 1, 2146));
        if (!matches) {
            return;
        }
        this.className = AdxBridge.getClassName(TTATSplashAdapter.class);
    }
}
