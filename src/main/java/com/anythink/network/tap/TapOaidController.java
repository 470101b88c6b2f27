/*
 * Supplies the OAID to the Tap ad SDK through its custom-controller hook, fetching it on demand
 * and caching it. getDevOaid reads the cached value via oaidOf. When that value is empty, it calls
 * AdapterHelper.fetchOaid with the init manager, the context, two strings decoded from the shared
 * short table and a fallback string, and stores the result in oaid.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.tapsdk.tapad.TapAdCustomController;

final class TapOaidController extends TapAdCustomController {

    private static final short[] encodedShorts = { 2873, 2870, 2849, 2860,
            2864, 2865, 2870, 2867, 2823, 2859, 2876, 2867, 436, 442, 434, 447 };
    final Context context;
    final TapATInitManager manager;
    /**
     * Stays null until getDevOaid stores a fetch result, and an empty result makes the next call
     * fetch again.
     */
    String oaid;

    public static short[] getEncodedShorts() {
        if (AdapterHelper.getSeedValue() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    TapOaidController(TapATInitManager taptype_atinitmanager,
        Context context) {
        super();
        manager = taptype_atinitmanager;
        this.context = context;
    }

    @Override
    public final String getDevOaid() {
        if (ToutiaoAdBridge.isEmpty(oaidOf(this))) {
            // The table is split by offset: entries 0 to 11 are decoded with 2904 as the last
            // argument, and entries 12 to 15 with 475.
            oaid = AdapterHelper.fetchOaid(managerOf(this), contextOf(this),
                    AdSdkBridge.decodeShorts(getEncodedShorts(), 0, 12, 2904),
                    AnythinkToutiaoUtils.decodeChars(getEncodedShorts(), 12, 4, 475),
                    BaiduImpressionHelper.getFallbackString());
        }
        return oaidOf(this);
    }

    /**
     * Returns null instead of the field when AdInvokeHelper.getSeedValue() is positive, so
     * getDevOaid can also return null.
     */
    public static String oaidOf(Object obj) {
        if (AdInvokeHelper.getSeedValue() <= 0) {
            return ((TapOaidController) obj).oaid;
        }
        return null;
    }

    public static Context contextOf(Object obj) {
        if (AnythinkToutiaoUtils.getSeedValue() >= 0) {
            return ((TapOaidController) obj).context;
        }
        return null;
    }

    public static TapATInitManager managerOf(Object obj) {
        if (CsjAdHelper.getSeedValue() >= 0) {
            return ((TapOaidController) obj).manager;
        }
        return null;
    }
}
