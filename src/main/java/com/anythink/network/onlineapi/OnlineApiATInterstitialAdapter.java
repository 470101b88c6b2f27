/*
 * Wraps an ad loader (d_2) as an interstitial adapter. loadAd reads a placement id, two integers,
 * a setting object and an optional string from the server map, and builds the loader around a c_2
 * request made by a c_2.a_2 builder. loadCustomNetworkAd runs loadAd and then attaches an
 * AdLoadCallback. show passes the scenario and device orientation to the loader along with an
 * AdEventListener. Each static helper reads a guard value and does its cast and call only when
 * that value has the expected sign, otherwise returning null, false or 0. loadAd must run before
 * isAdReady or show can act on an ad.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d_2;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.core.common.o.e_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Online API Interstitial.
 */
public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {

    // Encoded string table, read through the decodeString helpers
    private static final short[] shortTable = {273, 266, 269, 272, 315, 269, 256, 2373, 2412, 2398, 2249, 2277, 2265, 2277,
            2254, 2162, 2161, 2147, 2165, 2161, 2164, 2127, 2144, 2161, 2146, 2161, 2173, 2147, 278, 269, 266, 279, 316,
            279, 282, 275, 262, 1001, 1012, 1016, 1022, 1005, 979, 1023, 1007, 1001, 994, 1005, 1022, 997, 995, 1903,
            1906, 1918, 1912, 1899, 1877, 1893, 1912, 1891, 1903, 1892, 1918, 1899, 1918, 1891, 1893, 1892};

    /**
     * Read from the server map in loadAd and handed to the d_2 constructor through getSetting.
     */
    m setting;
    /**
     * The map value as a string, or the shared network constant when the map holds null for that
     * key.
     */
    String placementId;
    /**
     * Set by each loadAd and cleared by destory; while it is null, isAdReady returns false and
     * show does nothing.
     */
    d_2 interstitialAd;
    /**
     * Filled by isAdReady the first time the ad is ready, and left in place afterwards; destory
     * does not clear it.
     */
    Map<String, Object> networkInfo;

    /**
     * Builds a new loader from the map on every call and replaces any earlier interstitialAd
     * without destroying it.
     */
    private void loadAd(Context context, Map<String, Object> map) {
        int width = 0;
        // The lookup key comes from the short table through decodeChars, so it depends on
        // getShortTable returning the table.
        String placementKey = AnythinkToutiaoUtils.decodeChars(getShortTable(), 0, 7, 356);
        Object obj = CsjAdHelper.getMapValue(map, placementKey);
        if (obj != null) {
            placementId = AdxBridge.toStringValue(CsjAdHelper.getMapValue(map, placementKey));
        } else {
            placementId = BaiduImpressionHelper.getNetworkConstant();
        }
        // flag stays -1 and width stays 0 when their keys are missing or map to null; present
        // values are turned into strings and parsed by toInt.
        int flag = -1;
        String widthKey = BaiduImpressionHelper.decodeChars(getShortTable(), 7, 3, 2355);
        if (ArrayUtils.hasKey(map, widthKey)) {
            obj = CsjAdHelper.getMapValue(map, widthKey);
            if (obj != null) {
                width = AdSdkBridge.toInt(AdxBridge.toStringValue(obj));
            }
        }
        String flagKey = AnythinkToutiaoUtils.decodeChars(getShortTable(), 10, 5, 2234);
        if (ArrayUtils.hasKey(map, flagKey)) {
            obj = CsjAdHelper.getMapValue(map, flagKey);
            if (obj != null) {
                flag = AdSdkBridge.toInt(AdxBridge.toStringValue(obj));
            }
        }
        // This is an unchecked cast, so a value of another type throws ClassCastException, while a
        // missing value leaves setting null.
        setting = (m) CsjAdHelper.getMapValue(map, AnythinkToutiaoUtils.decodeChars(getShortTable(), 15, 13, 2064));
        // setting must be assigned first, because getSetting reads the field while the loader is
        // being constructed.
        interstitialAd = new d_2(context, getRequestType(), getSetting(this));
        // The builder gets width through a(int) and flag through b(int), then a() produces the c_2
        // request that is set on the loader.
        setAdRequest(interstitialAd, buildRequest(setAdRequestItem(getOfferItem(new c_2.a_2(), width), flag)));

        // The string is attached to the loader only when it is non-empty.
        String payload = getStringFromMap(map, BaiduAdapterUtil.decodeChars(getShortTable(), 28, 9, 355));
        if (!ToutiaoAdBridge.isEmpty(payload))
            setPlacementId(getInterstitialAd(this), payload);
    }

    /**
     * Calls b() on the loader and then drops the reference, so later isAdReady calls return false
     * and show calls do nothing.
     */
    @Override
    public void destory() {
        d_2 ad = getInterstitialAd(this);
        if (ad != null) {
            destroyAd(ad);
            interstitialAd = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Returns null until isAdReady has seen a ready ad.
        return getNetworkInfo(this);
    }

    @Override
    public String getNetworkName() {
        // Returns the same constant that getNetworkSDKVersion returns.
        return BaiduImpressionHelper.getNetworkConstant();
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.getNetworkConstant();
    }

    /**
     * Builds the loader without attaching a load listener, and reports true whatever loadAd did.
     */
    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> map, Map<String, Object> map1) {
        invokeLoadAd(this, context, map);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready only when a loader exists and its c() returns true.
        boolean isReady = false;
        d_2 ad = getInterstitialAd(this);
        if (ad != null) {
            if (isAdReadyInternal(ad)) {
                isReady = true;
            }
        }
        if (isReady) {
            // The extras map is fetched only once, on the first ready check, and later ready
            // checks reuse it.
            if (getNetworkInfo(this) == null)
                networkInfo = getOfferMap(getInterstitialAd(this));
        }
        return isReady;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        // The listener is attached after loadAd because loadAd replaces interstitialAd, so the
        // listener must go on the new loader.
        com.anythink.basead.listener.AdLoadListener loadListener = new AdLoadCallback(this);
        invokeLoadAd(this, context, map);
        d_2 interstitialAd = getInterstitialAd(this);
        setAdEventListener(interstitialAd, loadListener);
    }

    @Override
    public void show(Activity activity) {
        // The orientation is read from the Activity before the extras are filled; the map holds
        // two entries, the scenario and the boxed orientation.
        int orientation = getDeviceOrientation(activity);
        Map<String, Object> extras = new HashMap<>(1);
        AdapterHelper.putValue(extras, AdSdkBridge.decodeShorts(getShortTable(), 37, 14, 908), getScenario(this));
        AdapterHelper.putValue(extras, AdSdkBridge.decodeShorts(getShortTable(), 51, 17, 1802), ToutiaoUtils.boxInt32(orientation));
        d_2 ad = getInterstitialAd(this);
        // With no loader, nothing is shown and no listener is set.
        if (ad != null) {
            setShowEventListener(ad, new AdEventListener(this));
            showAd(ad, activity, extras);
        }
    }

    /**
     * Looks the key up through ATInitMediation only when the guard is positive, otherwise returns
     * null.
     */
    public static String getStringFromMap(Object object, Object obj) {
        int guard = CodeSource.getGuard();
        if (guard > 0) {
            return ATInitMediation.getStringFromMap((Map) object, (String) obj);
        }
        return null;
    }

    /**
     * Sets offerTime on the builder and returns what a(int) returns, when the guard is
     * non-negative.
     */
    public static c_2.a_2 getOfferItem(Object builder, int offerTime) {
        int guard = ArrayUtils.getGuard();
        if (guard >= 0) {
            return ((c_2.a_2) builder).a(offerTime);
        }
        return null;
    }

    /**
     * Reads mImpressListener from the base adapter.
     */
    public static CustomInterstitialEventListener getListener(Object customInterstitialAdapter) {
        int guard = CsjAdHelper.getGuard();
        if (guard >= 0) {
            return ((CustomInterstitialAdapter) customInterstitialAdapter).mImpressListener;
        }
        return null;
    }

    /**
     * Unlike getInterstitialAd, this accessor returns the field only when its guard is negative.
     */
    public static String getPlacementId(Object obj) {
        int guard = AdInvokeHelper.getGuard();
        if (guard < 0) {
            return ((OnlineApiATInterstitialAdapter) obj).placementId;
        }
        return null;
    }

    /**
     * Returns the loader only when the guard is positive, so the callers' null checks also cover a
     * failed guard.
     */
    public static d_2 getInterstitialAd(Object obj) {
        int guard = CsjAdHelper.getGuard();
        if (guard > 0) {
            return ((OnlineApiATInterstitialAdapter) obj).interstitialAd;
        }
        return null;
    }

    public static void destroyAd(Object obj) {
        int guard = ToutiaoUtils.getGuard();
        if (guard >= 0) {
            ((d_2) obj).b();
        }
    }

    public static void setShowEventListener(Object obj, Object listener) {
        int guard = ToutiaoUtils.getGuard();
        if (guard >= 0) {
            ((BaseAdLoader) obj).a((com.anythink.basead.event.AdEventListener) listener);
        }
    }

    /**
     * Calls a() with no arguments to finish the builder into a c_2 request.
     */
    public static c_2 buildRequest(Object builder) {
        int guard = AdxBridge.getGuard();
        if (guard < 0) {
            return ((c_2.a_2) builder).a();
        }
        return null;
    }

    /**
     * Reads the loader's extras through AdExtraHelper; isAdReady stores the result as networkInfo.
     */
    public static Map getOfferMap(Object ad) {
        int guard = AdapterHelper.getGuard();
        if (guard >= 0) {
            return com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) ad);
        }
        return null;
    }

    /**
     * Chooses the online API offer request type for the d_2 constructor.
     */
    public static BaseAdLoader.a_2 getRequestType() {
        int guard = AdSdkBridge.getGuard();
        if (guard < 0) {
            return BaseAdLoader.a_2.ONLINE_API_OFFER_REQUEST_TYPE;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListenerOf(Object adapter) {
        int guard = ArrayUtils.getGuard();
        if (guard >= 0) {
            return ((ATBaseAdAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Returns networkInfo only when the guard is positive, otherwise null, so a failed guard reads
     * as not yet filled.
     */
    public static Map getNetworkInfo(Object obj) {
        int guard = CodeSource.getGuard();
        if (guard > 0) {
            return ((OnlineApiATInterstitialAdapter) obj).networkInfo;
        }
        return null;
    }

    public static m getSetting(Object obj) {
        int guard = CsjAdHelper.getGuard();
        if (guard > 0) {
            return ((OnlineApiATInterstitialAdapter) obj).setting;
        }
        return null;
    }

    public static void setAdRequest(Object obj, Object request) {
        int guard = CsjAdHelper.getGuard();
        if (guard > 0) {
            ((BaseAdLoader) obj).a((c_2) request);
        }
    }

    /**
     * Delegates readiness to c() on the loader and returns false when the guard fails.
     */
    public static boolean isAdReadyInternal(Object obj) {
        int guard = AdInvokeHelper.getGuard();
        if (guard < 0) {
            return ((BaseAdLoader) obj).c();
        }
        return false;
    }

    /**
     * Returns 0 when the guard fails, and show then passes that 0 as the orientation.
     */
    public static int getDeviceOrientation(Object context) {
        int guard = ArrayUtils.getGuard();
        if (guard > 0) {
            return e_2.g((Context) context);
        }
        return 0;
    }

    /**
     * Hands the non-empty string from loadAd to the loader's a(String).
     */
    public static void setPlacementId(Object obj, Object obj2) {
        int guard = ToutiaoUtils.getGuard();
        if (guard > 0) {
            ((BaseAdLoader) obj).a((String) obj2);
        }
    }

    public static void showAd(Object obj, Object context, Object o) {
        int guard = ArrayUtils.getGuard();
        if (guard > 0) {
            ((d_2) obj).a((Activity) context, (Map) o);
        }
    }

    /**
     * Sets the flag value on the builder through b(int).
     */
    public static c_2.a_2 setAdRequestItem(Object builder, int value) {
        int guard = BaiduAdapterUtil.getGuard();
        if (guard >= 0) {
            return ((c_2.a_2) builder).b(value);
        }
        return null;
    }

    /**
     * Registers the load listener that loadCustomNetworkAd creates.
     */
    public static void setAdEventListener(Object obj, Object listener) {
        int guard = CodeSource.getGuard();
        if (guard > 0) {
            ((BaseAdLoader) obj).a((com.anythink.basead.listener.AdLoadListener) listener);
        }
    }

    /**
     * Every key decoded in loadAd and show comes from this table, which is returned only when the
     * guard is not positive.
     */
    public static short[] getShortTable() {
        int guard = ToutiaoAdBridge.getGuard();
        if (guard <= 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Both initNetworkObjectByPlacementId and loadCustomNetworkAd reach loadAd only through this
     * helper.
     */
    public static void invokeLoadAd(Object obj, Object context, Object o) {
        int guard = AdapterHelper.getGuard();
        if (guard > 0) {
            ((OnlineApiATInterstitialAdapter) obj).loadAd((Context) context, (Map) o);
        }
    }

    /**
     * Supplies the scenario that show puts into the extras map.
     */
    public static String getScenario(Object adapter) {
        int guard = ArrayUtils.getGuard();
        if (guard >= 0) {
            return ((ATBaseAdAdapter) adapter).mScenario;
        }
        return null;
    }

}
