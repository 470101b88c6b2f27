/*
 * Builds a Toutiao AdSlot builder from a placement id and two setting maps. The constructor
 * derives its lookup keys by decoding slices of the static short table. It then reads an integer
 * setting and a JSON string setting from adsenseSetting, and finally a load-type object from
 * extraMap. The static helpers return the table, the debug-log flag and slotKey only when the
 * state reported by ArrayUtils or ToutiaoAdBridge allows it.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATSDK;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

import java.util.Map;

import org.json.JSONObject;

public class TTATCustomAdSlotBuilder extends AdSlot.Builder {

    /**
     * Every key is decoded from a slice given by start and length, and the slices run back to
     * back: 0+16, 16+19, 35+11, 46+7, 53+10 and 63+15 cover all 78 entries.
     */
    private static final short[] encodedChars = {774, 777, 798, 787, 783, 782, 777, 780, 824, 772, 776, 777, 787, 770, 777, 787, 1689, 1686, 1665, 1676, 1680, 1681, 1686, 1683, 1703, 1689, 1692, 1684, 1687, 1689, 1692, 1703, 1675, 1693, 1673, 1781, 1776, 1752, 1787, 1781, 1776, 1735, 1777, 1765, 1710, 1716, 2215, 2232, 2235, 2208, 2187, 2237, 2224, 2700, 2702, 2709, 2705, 2713, 2734, 2709, 2696, 2758, 2780, 436, 436, 415, 417, 420, 415, 428, 431, 417, 420, 415, 436, 441, 432, 421};

    /**
     * Returns null when the state is zero or negative, and the constructor hands that result
     * straight to the decoders.
     */
    public static short[] getEncodedChars() {
        if (ArrayUtils.getState() > 0) {
            return encodedChars;
        }
        return null;
    }

    /**
     * Uses >= 0, so a state of zero still consults the SDK flag even though getEncodedChars
     * returns null in that case.
     */
    public static boolean isNetworkLogDebugEnabled() {
        if (ArrayUtils.getState() >= 0) {
            return ATSDK.isNetworkLogDebug();
        }
        return false;
    }

    /**
     * When the bridge state is positive, the argument is cast without a check, so a non-builder
     * argument throws ClassCastException.
     */
    public static String getSlotKey(Object obj) {
        if (ToutiaoAdBridge.getState() > 0) {
            return ((TTATCustomAdSlotBuilder) obj).slotKey;
        }
        return null;
    }

    /**
     * Computed once per instance from the runtime class of this.
     */
    private final String slotKey = BaiduAdapterUtil.classNameOf(AdSdkBridge.getClassOf(this));

    private TTATCustomAdSlotBuilder() {
    }

    public TTATCustomAdSlotBuilder(String placementId, Map<String, Object> adsenseSetting, Map<String, Object> extraMap) {
        super();
        // The first two keys are decoded before either map is read, outside the try blocks, so a
        // decoding failure here propagates to the caller.
        String jsonSettingKey = AnythinkToutiaoUtils.decodeChars(getEncodedChars(), 0, 16, 871);
        String intSettingKey = AnythinkToutiaoUtils.decodeChars(getEncodedChars(), 16, 19, 1784);

        BaiduImpressionHelper.init(this, placementId);

        // The int and JSON steps are guarded separately, so a failure in one still lets the other
        // run.
        try {
            boolean containsIntSetting = ArrayUtils.containsKey(adsenseSetting, intSettingKey);
            if (containsIntSetting) {
                // A value that is not an Integer fails the cast, and the catch below then skips
                // reporting.
                int intSetting = ArrayUtils.getInt((Integer) CsjAdHelper.mapGet(adsenseSetting, intSettingKey));
                if (isNetworkLogDebugEnabled()) {
                    ArrayUtils.logMessage(AnythinkToutiaoUtils.decodeChars(getEncodedChars(), 35, 11, 1684), AdSdkBridge.intToString(intSetting));
                }
                ToutiaoAdBridge.reportCode(this, intSetting);
            }
        } catch (Throwable e) {
            // ignored
        }

        try {
            boolean containsJsonSetting = ArrayUtils.containsKey(adsenseSetting, jsonSettingKey);
            if (containsJsonSetting) {
                String jsonString = (String) CsjAdHelper.mapGet(adsenseSetting, jsonSettingKey);

                // A malformed JSON string throws here, which skips the slot step.
                JSONObject jsonObject = new JSONObject(jsonString);
                String slotValue = BaiduImpressionHelper.extractString(jsonObject, CsjAdHelper.decodeChars(getEncodedChars(), 46, 7, 2260), BaiduImpressionHelper.defaultValue());
                if (!ToutiaoAdBridge.isEmpty(slotValue)) {
                    if (isNetworkLogDebugEnabled()) {
                        // The result is discarded.
                        getSlotKey(this);
                        ArrayUtils.logMessage(AdxBridge.decodeChars(getEncodedChars(), 53, 10, 2812), CsjAdHelper.parseSlot(slotValue));
                    }
                    AdxBridge.applySlot(this, slotValue);
                }
            }
        } catch (Throwable e) {
            // ignored
        }

        // This step has no try block, so any exception it raises reaches the caller.
        if (extraMap != null) {
            String adLoadTypeKey = AdxBridge.decodeChars(getEncodedChars(), 63, 15, 448);
            boolean containsAdLoadType = ArrayUtils.containsKey(extraMap, adLoadTypeKey);
            if (containsAdLoadType) {
                Object adLoadType = CsjAdHelper.mapGet(extraMap, adLoadTypeKey);
                // instanceof rejects both null and values of other types.
                if (adLoadType instanceof TTAdLoadType) {
                    TTAdLoadType ttAdLoadType = (TTAdLoadType) adLoadType;
                    BaiduImpressionHelper.loadWith(this, ttAdLoadType);
                }
            }
        }
    }
}
