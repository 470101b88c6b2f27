/*
 * Receives the Toutiao express-ad load result for a banner and either prepares the first ad for
 * rendering or reports a load failure to the adapter. On success it stores the first ad on the
 * adapter, sets its interval from the adapter's refreshInterval, calls
 * TTATBannerAdapter.attachListeners, and then requests rendering. The render outcome is not
 * handled here. Every helper runs the same XOR state loop: 1616 becomes 49 for the gate check, a
 * pass leads to 204 and the action, and a fail leads to 239 and a default.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.baidu.BaiduFlowSupport;
import com.anythink.network.baidu.impression.ImpressionSupport;
import com.anythink.network.csj.CsjAdSupport;
import com.anythink.network.csj.CsjFlowSupport;
import com.anythink.network.csj.CsjStateSupport;
import com.anythink.network.directly.DirectlySupport;
import com.anythink.network.onlineapi.OnlineApiSupport;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {

    /**
     * Table read only through getCodeTable and decoded whole for the message of the empty-result
     * load failure.
     */
    private static final short[] codeTable = {432, 391, 406,
            407, 400, 396, 450, 419, 390, 450, 398, 395, 401,
            406, 450, 395, 401, 450, 391, 399, 402, 406, 411, 460};
    /**
     * The adapter that receives the ad, supplies the interval and gets load failures. It is set
     * once in the constructor.
     */
    final TTATBannerAdapter adapter;
    BannerLoadListener(TTATBannerAdapter paramTTATBannerAdapter) {
        this.adapter = paramTTATBannerAdapter;}

    @Override
    public final void onError(int paramInt, String paramString) {
        // The SDK's integer error code is turned into text, because notifyATLoadFail takes two
        // strings.
        String errorCode = CsjAdSupport.codeToString(paramInt);
        notifyLoadFail(getAdapter(this), errorCode, paramString);
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> paramList) {
        // A null list and an empty list both fall through to the failure at the end. When several
        // ads arrive, only element 0 is used.
        if ((paramList != null) && (com.anythink.network.baidu.impression.BaiduImpressionHelper.sizeOf(paramList) > 0)) {
            setAd(getAdapter(this), (TTNativeExpressAd) DirectlySupport.elementAt(paramList, 0));
            // Worked example: a refreshInterval of 30 passes 30 to applyInterval, while 0 or -5
            // passes 0, so a negative value never reaches the ad.
            if (getF(getAdapter(this)) > 0) {
                OnlineApiSupport.applyInterval(getAd(getAdapter(this)), getF(getAdapter(this)));
            } else {
                OnlineApiSupport.applyInterval(getAd(getAdapter(this)), 0);
            }
            // setAd has already run, so this step and the getAd calls here happen after the
            // adapter's expressAd field holds the new ad.
            showAd(getAdapter(this));
            // Rendering is requested last, and this listener does not report its success or
            // failure.
            CsjAdSupport.render(getAd(getAdapter(this)));
            return;
        }
        // For an empty result, the load fails with the default code from ImpressionSupport and a
        // message decoded from the whole code table.
        notifyLoadFail(getAdapter(this), ImpressionSupport.defaultErrorCode(), AnythinkToutiaoUtils.decodeChars(getCodeTable(), 0, 24, 0x1e2));
    }


    /**
     * Returns the adapter's refreshInterval when BaiduFlowSupport.flowValue() is zero or more,
     * otherwise 0. onNativeExpressAdLoad passes that 0 on as the interval.
     */
    public static int getF(Object o1) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (BaiduFlowSupport.flowValue() >= 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return ((TTATBannerAdapter) o1).refreshInterval;
                case 239:
                    return 0;
            }
            a = 1678;
        }
    }


    /**
     * Assigns the ad to the adapter's expressAd field and returns it. When the gate fails, nothing
     * is stored and null is returned.
     */
    public static TTNativeExpressAd setAd(Object o1, Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (CsjFlowSupport.flowValue() > 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    ((TTATBannerAdapter) o1).expressAd = (TTNativeExpressAd) o;
                    return (TTNativeExpressAd) o;
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * State 49 checks the gate, 204 forwards the code and message to notifyATLoadFail, and 239
     * returns without sending anything.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (BaiduFlowSupport.flowValue() > 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
                    return;
                case 239:
                    return;
            }
            a = 1678;
        }
    }

    public static short[] getCodeTable() {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoFlowSupport.flowValue() > 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return codeTable;
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Reads the adapter's express ad through TTATBannerAdapter.getExpressAd when
     * CsjStateSupport.flowValue() is below zero, otherwise returns null.
     */
    public static TTNativeExpressAd getAd(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (CsjStateSupport.flowValue() < 0) {
                        a = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) o);
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Only calls TTATBannerAdapter.attachListeners, and only when ToutiaoStateSupport.flowValue()
     * is zero or more.
     */
    public static void showAd(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoStateSupport.flowValue() >= 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    TTATBannerAdapter.attachListeners((TTATBannerAdapter) o);
                    return;
                case 239:
                    return;
            }
            a = 1678;
        }
    }

    /**
     * Every method of this listener reaches its adapter through here. It returns null when
     * ToutiaoFlowSupport.flowValue() is negative.
     */
    public static TTATBannerAdapter getAdapter(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoFlowSupport.flowValue() >= 0) {
                        a = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((BannerLoadListener) o).adapter;
                case 239:
                    return null;
            }
            a = 1678;
        }
    }
}
