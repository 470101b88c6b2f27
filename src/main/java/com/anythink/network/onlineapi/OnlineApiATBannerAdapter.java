/*
 * Adapts an online-API banner offer to the CustomBannerAdapter contract. loadCustomNetworkAd reads
 * a placement id, an index and a request key from the server map, builds a request with the
 * c_2.a_2 builder and gives it to a new ad object held in bannerAd. It then attaches an event
 * listener and a load listener to that object. getBannerView later takes the view and the extra
 * info from that object and caches both in fields. destory clears the cached view, detaches the
 * event listener and releases the object. The static helpers each cast an Object argument and
 * forward one field read or one call.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.d.c_2;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

public class OnlineApiATBannerAdapter extends CustomBannerAdapter {
    // Encoded string table, decoded at runtime by offset, length and key.
    private static final short[] ENCODED_STRINGS = {1040, 1035, 1036, 1041, 1082, 1036, 1025, 2571, 2564, 2567, 2587, 2573, 2615, 2570, 2589, 2588, 2588, 2567, 2566, 496, 490, 505, 486, 1130, 1131, 1129, 1057, 1132, 1129, 1862, 1861, 1879, 1857, 1861, 1856, 1915, 1876, 1861, 1878, 1861, 1865, 1879, 2745, 2722, 2725, 2744, 2707, 2725, 2728, 2498, 2509, 2510, 2514, 2500, 2558, 2499, 2516, 2517, 2517, 2510, 2511, 2758, 2780, 2767, 2768, 2441, 2440, 2442, 2498, 2447, 2442, 1405, 1406, 1388, 1402, 1406, 1403, 1344, 1391, 1406, 1389, 1406, 1394, 1388};
    /**
     * Set on each load from the map; it falls back to ImpressionTextUtils.emptyText() when the key
     * is absent or maps to null. getNetworkPlacementId returns it.
     */
    String placementId;
    /**
     * Filled by the first getBannerView call that finds it null, from the ad object's extras;
     * getNetworkInfoMap returns null before that.
     */
    Map<String, Object> networkInfoMap;
    /**
     * Filled lazily by getBannerView and cleared by destory, so it stays null until the ad object
     * reports ready.
     */
    View bannerView;
    /**
     * Created in each load call and set back to null by destory; the static helpers reach it
     * through bannerAdOf.
     */
    private a_2 bannerAd;
    /**
     * Taken from the map by a cast, so a value of any other type throws ClassCastException here.
     */
    m serverParams;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> extraMap) {
        String str;
        String placementIdKey = com.anythink.network.csj.AdSdkBridge.decodeShorts(encodedStrings(), 42, 7, 2764);
        if (CsjObjectUtils.getValue(map, placementIdKey) != null) {
            str = AdxCommonUtils.toText(CsjObjectUtils.getValue(map, placementIdKey));
        } else {
            str = ImpressionTextUtils.emptyText();
        }
        this.placementId = str;
        String indexKey = AnythinkToutiaoUtils.decodeChars(encodedStrings(), 49, 12, 2465);
        // Stays 0 when the key is missing or its value is null; otherwise the value's text form
        // goes through CsjNumberUtils.parseInt.
        int index = 0;
        if (DirectlyToutiaoUtils.containsKey(map, indexKey)) {
            Object value = CsjObjectUtils.getValue(map, indexKey);
            if (value != null) {
                index = CsjNumberUtils.parseInt(AdxCommonUtils.toText(value));
            }
        }
        String requestKeyName = AnythinkToutiaoUtils.decodeChars(encodedStrings(), 61, 4, 2741);
        // The key is checked with containsKey first, so a missing key gives null; a present key
        // with a null value also falls back on the next line.
        Object value2 = DirectlyToutiaoUtils.containsKey(map, requestKeyName) ? CsjObjectUtils.getValue(map, requestKeyName) : null;
        String requestKey = value2 != null ? AdxCommonUtils.toText(value2) : AnythinkToutiaoUtils.decodeChars(encodedStrings(), 65, 6, 2490);
        this.serverParams = (m) CsjObjectUtils.getValue(map, AnythinkToutiaoUtils.decodeChars(encodedStrings(), 71, 13, 1311));
        // Built with the fixed ONLINE_API_OFFER_REQUEST_TYPE and the serverParams read just above,
        // so that assignment must come first.
        this.bannerAd = new a_2(context, requestType(), this.serverParams);
        a_2 ad = bannerAdOf(this);
        // The builder chain sets the index first and then the request key. The built request is
        // set on the ad object before either listener is attached.
        c_2.a_2 withIndex = withIndex(new c_2.a_2(), index);
        c_2.a_2 builder = withKey(withIndex, requestKey);
        setRequest(ad, buildRequest(builder));
        setAdListener(bannerAdOf(this), new OnlineApiBannerEventListener(this));
        // The load starts here; OnlineApiBannerLoadListener reports its result and keeps the banner view.
        setImpressionListener(bannerAdOf(this), new OnlineApiBannerLoadListener(this));
    }

    @Override
    public void destory() {
        // Clearing the cached view means a later getBannerView cannot refill it, because bannerAd
        // is null after this block and the ready check needs a non-null ad.
        this.bannerView = null;
        a_2 ad = bannerAdOf(this);
        if (ad != null) {
            // The listener is detached before the release; both steps are skipped when no load has
            // run or destory already ran.
            setAdListener(ad, null);
            releaseAd(bannerAdOf(this));
            this.bannerAd = null;
        }
    }

    @Override
    public View getBannerView() {
        View view = bannerViewOf(this);
        // The view is fetched only once the ad object exists and isReady returns true. Otherwise
        // null is returned and a later call tries again.
        if (view == null) {
            a_2 ad = bannerAdOf(this);
            if (ad != null && isReady(ad)) {
                this.bannerView = viewOf(bannerAdOf(this));
            }
        }
        // The info map is fetched apart from the view, even when the view is still null.
        if (networkInfoMapOf(this) == null) {
            this.networkInfoMap = offerInfoOf(bannerAdOf(this));
        }
        return bannerViewOf(this);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMapOf(this);
    }

    @Override
    public String getNetworkName() {
        // The network name and the SDK version both come back as ImpressionTextUtils.emptyText().
        return ImpressionTextUtils.emptyText();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementIdOf(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return ImpressionTextUtils.emptyText();
    }

    /**
     * Repeats the setup steps of loadCustomNetworkAd with other table offsets and keys, but
     * attaches no AdLoadListener.
     */
    private void initBannerAd(Context context, Map<String, Object> map) {
        int index = 0;
        String str;
        String placementIdKey = AnythinkToutiaoUtils.decodeChars(encodedStrings(), 0, 7, 1125);
        if (CsjObjectUtils.getValue(map, placementIdKey) != null) {
            str = AdxCommonUtils.toText(CsjObjectUtils.getValue(map, placementIdKey));
        } else {
            str = ImpressionTextUtils.emptyText();
        }
        this.placementId = str;
        String indexKey = AnythinkToutiaoUtils.decodeChars(encodedStrings(), 7, 12, 2664);
        if (DirectlyToutiaoUtils.containsKey(map, indexKey)) {
            Object value = CsjObjectUtils.getValue(map, indexKey);
            if (value != null) {
                index = CsjNumberUtils.parseInt(AdxCommonUtils.toText(value));
            }
        }
        String requestKeyName = com.anythink.network.csj.AdSdkBridge.decodeShorts(encodedStrings(), 19, 4, 387);
        Object value2 = DirectlyToutiaoUtils.containsKey(map, requestKeyName) ? CsjObjectUtils.getValue(map, requestKeyName) : null;
        String requestKey = value2 != null ? AdxCommonUtils.toText(value2) : AnythinkToutiaoUtils.decodeChars(encodedStrings(), 23, 6, 1113);
        this.serverParams = (m) CsjObjectUtils.getValue(map, com.anythink.network.csj.AdSdkBridge.decodeShorts(encodedStrings(), 29, 13, 1828));
        this.bannerAd = new a_2(context, requestType(), this.serverParams);
        a_2 ad = bannerAdOf(this);
        c_2.a_2 withIndex = withIndex(new c_2.a_2(), index);
        c_2.a_2 builder = withKey(withIndex, requestKey);
        setRequest(ad, buildRequest(builder));
        setAdListener(bannerAdOf(this), new OnlineApiBannerEventListener(this));
    }

    /**
     * Every static helper takes Object and casts it, so passing the wrong type throws
     * ClassCastException at run time instead of failing to compile.
     */
    public static Map networkInfoMapOf(Object o) {
        return ((OnlineApiATBannerAdapter) o).networkInfoMap;
    }

    public static String placementIdOf(Object o) {
        return ((OnlineApiATBannerAdapter) o).placementId;
    }

    public static Map offerInfoOf(Object o) {
        return com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) o);
    }

    public static c_2.a_2 withKey(Object o, Object o1) {
        return ((c_2.a_2) o).b((String) o1);
    }

    public static View bannerViewOf(Object o) {
        return ((OnlineApiATBannerAdapter) o).bannerView;
    }

    /**
     * Exposes the inherited mLoadListener field through a static accessor.
     */
    public static ATCustomLoadListener loadListenerOf(Object o) {
        return ((ATBaseAdAdapter) o).mLoadListener;
    }

    public static void setAdListener(Object o, Object o1) {
        ((BaseAdLoader) o).a((com.anythink.basead.event.AdEventListener) o1);
    }

    public static void setRequest(Object o, Object o1) {
        ((BaseAdLoader) o).a((c_2) o1);
    }

    public static void releaseAd(Object o) {
        ((a_2) o).b();
    }

    public static void setImpressionListener(Object o, Object o1) {
        ((BaseAdLoader) o).a((com.anythink.basead.listener.AdLoadListener) o1);
    }

    public static a_2 bannerAdOf(Object o) {
        return ((OnlineApiATBannerAdapter) o).bannerAd;
    }

    public static boolean isReady(Object o) {
        return ((BaseAdLoader) o).c();
    }

    public static c_2 buildRequest(Object o) {
        return ((c_2.a_2) o).a();
    }

    /**
     * Exposes the inherited mImpressionEventListener field in the same way.
     */
    public static CustomBannerEventListener impressionListenerOf(Object o) {
        return ((CustomBannerAdapter) o).mImpressionEventListener;
    }

    /**
     * Returns the table itself, not a copy, so every caller shares one array.
     */
    public static short[] encodedStrings() {
        return ENCODED_STRINGS;
    }

    public static BaseAdLoader.a_2 requestType() {
        return BaseAdLoader.a_2.ONLINE_API_OFFER_REQUEST_TYPE;
    }

    public static View viewOf(Object o) {
        return ((a_2) o).a();
    }

    /**
     * Returns whatever c(i) returns; the load path uses that result as the next builder in the
     * chain.
     */
    public static c_2.a_2 withIndex(Object o, int i) {
        return ((c_2.a_2) o).c(i);
    }

}
