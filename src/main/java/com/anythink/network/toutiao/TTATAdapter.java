/*
 * Loads native ads for the toutiao network. loadCustomNetworkAd parses the server extras into
 * fields, initializes the SDK through the init manager with a NativeInitCallback, and the load
 * path later checks the slot id and schedules a NativeLoadRunnable on the network request thread.
 * Loaded ads come back through bidAds, which collects media info from the first ad and then either
 * starts a bid request, when startBiddingRequest has set biddingStarted, or reports the ads to the
 * load listener. Express ads are rendered through a TTATNativeExpressHandler paired with a
 * NativeRenderCallback. Most field and listener access goes through static helpers that act only
 * when a guard value from another class passes that helper's own comparison.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduBridge;
import com.anythink.network.baidu.impression.ImpressionBridge;
import com.anythink.network.csj.CsjBridge;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjSupport;
import com.anythink.network.directly.DirectlyBridge;
import com.anythink.network.onlineapi.OnlineApiBridge;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends CustomNativeAdapter {

    /**
     * Each decode call reads its own consecutive slice of this table by offset and length, with a
     * per-call key: 0+19, 19+17, 36+10, 46+6, 52+7, 59+1, 60+11, 71+1, 72+8, 80+7 and 87+27,
     * ending at index 114.
     */
    private static final short[] encodedTable = {
        2972, 2963, 2950, 2971, 2948, 2967, 2982, 2955, 2946, 2967, 3026, 2971, 2945, 3026, 2967, 2975, 2946, 2950, 2955, 2806, 2771, 2711, 2779, 2782, 2756, 2755, 2711, 2782, 2756, 2711, 2770, 2778, 2759, 2755, 2766, 2713, 1699, 1707, 1706, 1703, 1711, 1681, 1725, 1703, 1716, 1707, 2082, 2099, 2099, 2076, 2090, 2087, 917, 906, 905, 914, 953, 911, 898, 2437, 2245, 2248, 2256, 2246, 2268, 2269, 2294, 2269, 2256, 2265, 2252, 3263, 1815, 1805, 1825, 1800, 1815, 1818, 1819, 1809, 506, 491, 499, 486, 485, 491, 494, 1988, 2005, 2005, 2042, 1996, 1985, 1925, 1994, 2007, 1925, 2006, 1993, 1994, 2001, 2042, 1996, 1985, 1925, 1996, 2006, 1925, 1984, 1992, 2005, 2001, 2012, 1924
    };
    /**
     * Set from the server extras by parseServerParams, and checked there through getAppId right
     * after assignment, so an empty value makes parsing fail.
     */
    String appId;
    /**
     * Holds the same value as the local key in parseServerParams; an empty value makes parsing
     * return false.
     */
    String adType;
    String placementKey;
    /**
     * Set only when the server extras contain the slot key; otherwise it keeps its previous value,
     * which is null on a fresh adapter and makes startLoad fail early.
     */
    String slotId;
    /**
     * Starts as the same error key that is passed as the failure code, and is replaced only when
     * the server extras carry the ad unit key.
     */
    String adUnitId;
    /**
     * Set to true by startBiddingRequest and read through isBiddingStarted in bidAds to send
     * results to the bid request instead of the load listener.
     */
    boolean biddingStarted;
    /**
     * Parsed from the server extras; when the value is present but cannot be parsed, the previous
     * count, 0 by default, is kept.
     */
    int requestNum;

    /**
     * Computed once in the constructor from this adapter's class and returned by getPlacementId.
     */
    private final String placementId;

    public TTATAdapter() {
        placementId = BaiduBridge.getClassName(com.anythink.network.csj.AdSdkBridge.getClassOf(this));
        requestNum = 0;
        adUnitId = ImpressionBridge.getErrorKey();
        biddingStarted = false;
    }

    /**
     * Divides by the display density and adds 0.5 before truncating, so it rounds to the nearest
     * whole number: 91 at density 2.0 gives 45.5 + 0.5 = 46. A density of zero or less is replaced
     * by 1, so the division never uses a non-positive scale.
     */
    static int pxToDp(Context context, float value) {
        float scale = ImpressionBridge.toFloatValue(ImpressionBridge.getDensity(CsjSupport.getResources(context)));
        if (scale <= 0) {
            scale = 1;
        }
        return (int) (value / scale + 0.5f);
    }

    /**
     * Wraps the express ad list in a handler and builds a render callback that keeps the banner
     * and interstitial flags, then starts rendering with both; loadExpressAdsOf below does the
     * same for an adapter passed in explicitly.
     */
    void loadExpressAds(Context context, List<TTNativeExpressAd> list, boolean isBanner, boolean isInterstitial) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(list);
        NativeRenderCallback listener = new NativeRenderCallback(this, context, isBanner, isInterstitial);
        com.anythink.network.baidu.BaiduAdapterUtil.startRender(handler, listener);
    }

    /**
     * Switches to the application context before scheduling the load. When the slot id is empty it
     * reports a load failure and returns without scheduling, so no SDK request is made.
     */
    private void startLoad(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra, int requestTimes) {
        Context appContext = ToutiaoBridge.toApplicationContext(context);
        if (ToutiaoAdBridge.isEmpty(getSlotId(this))) {
            notifyLoadFail(this, ImpressionBridge.getErrorKey(), AdxBridge.decodeChars(getEncodedTable(), 0, 19, 3058));
            return;
        }
        runOnNetworkThread(this, new NativeLoadRunnable(this, appContext, serverExtra, localExtra, requestTimes));
    }

    static void loadExpressAdsOf(TTATAdapter adapter, Context context, List list, boolean isBanner, boolean isInterstitial) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(list);
        NativeRenderCallback listener = new NativeRenderCallback(adapter, context, isBanner, isInterstitial);
        com.anythink.network.baidu.BaiduAdapterUtil.startRender(handler, listener);
    }

    /**
     * Static form of startLoad for callers outside the instance; it differs only in taking its
     * empty-slot message from DirectlyBridge.
     */
    static void startLoadOf(TTATAdapter adapter, Context context, Map localExtra, Map serverExtra, int requestTimes) {
        Context appContext = ToutiaoBridge.toApplicationContext(context);
        if (ToutiaoAdBridge.isEmpty(getSlotId(adapter))) {
            notifyLoadFail(adapter, ImpressionBridge.getErrorKey(), DirectlyBridge.getSlotIdEmptyMessage());
            return;
        }
        runOnNetworkThread(adapter, new NativeLoadRunnable(adapter, appContext, serverExtra, localExtra, requestTimes));
    }

    /**
     * Static form of bidAds that takes the adapter and raw arrays explicitly, and clears the
     * adapter's mBiddingListener through the reference it receives.
     */
    static void bidAdsOf(TTATAdapter adapter, List downloadAd, CustomNativeAd[] customNativeAds) {
        if (com.anythink.network.baidu.impression.BaiduImpressionHelper.sizeOf(downloadAd) != 0 && customNativeAds.length != 0) {
            Object ad = DirectlyBridge.getListItem(downloadAd, 0);
            Map<String, Object> mediaExtraInfo = new HashMap<>(3);
            if (ad instanceof TTNativeAd) {
                try {
                    Map<String, Object> localInfo = OnlineApiBridge.getNativeAdParams((TTNativeAd) ad);
                    if (localInfo != null) {
                        AdxBridge.putAll(mediaExtraInfo, localInfo);
                    }
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logException(e);
                }
            }
            if (ad instanceof TTNativeExpressAd) {
                try {
                    Map<String, Object> localInfo = DirectlyBridge.getExpressParams((TTNativeExpressAd) ad);
                    if (localInfo != null) {
                        AdxBridge.putAll(mediaExtraInfo, localInfo);
                    }
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logException(e);
                }
            }
            if (isBiddingStarted(adapter)) {
                ATBiddingListener biddingListener = getBiddingListener(adapter);
                if (biddingListener != null) {
                    startBidding(DirectlyBridge.getInitManager(), mediaExtraInfo, customNativeAds[0],
                            (TTClientBidding) DirectlyBridge.getListItem(downloadAd, 0), getBiddingListener(adapter));
                    adapter.mBiddingListener = null;
                }
                return;
            }
            ATCustomLoadListener loadListener = getLoadListener(adapter);
            if (loadListener != null) {
                notifyAdCacheLoaded(loadListener, customNativeAds);
            }
            return;
        }
        notifyLoadFail(adapter, ImpressionBridge.getErrorKey(), BaiduBridge.getNoAdMessage());
    }

    /**
     * Needs at least one loaded ad and at least one custom ad, or it reports a no-ad failure. Only
     * the first list entry supplies the media info and the client bidding object, and only
     * customNativeAds[0] is submitted to a bid. The NativeAd and express checks run separately, so
     * an object of both types merges both maps, with later keys overwriting earlier ones.
     */
    void bidAds(List<? extends TTClientBidding> downloadAd, CustomNativeAd... customNativeAds) {
        if (com.anythink.network.baidu.impression.BaiduImpressionHelper.sizeOf(downloadAd) != 0 && customNativeAds.length != 0) {
            Object ad = DirectlyBridge.getListItem(downloadAd, 0);
            Map<String, Object> mediaExtraInfo = new HashMap<>(3);
            if (ad instanceof TTNativeAd) {
                // A failure while reading the ad's parameters is logged and swallowed, so bidding
                // or loading still goes ahead with whatever media info was collected.
                try {
                    Map<String, Object> localInfo = OnlineApiBridge.getNativeAdParams((TTNativeAd) ad);
                    if (localInfo != null) {
                        AdxBridge.putAll(mediaExtraInfo, localInfo);
                    }
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logException(e);
                }
            }
            if (ad instanceof TTNativeExpressAd) {
                try {
                    Map<String, Object> localInfo = DirectlyBridge.getExpressParams((TTNativeExpressAd) ad);
                    if (localInfo != null) {
                        AdxBridge.putAll(mediaExtraInfo, localInfo);
                    }
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logException(e);
                }
            }
            // While bidding, the result goes only to the bid request, and the method returns even
            // if no bidding listener is present. The listener is cleared after use, so a second
            // result for this adapter will not start another bid.
            if (isBiddingStarted(this)) {
                ATBiddingListener biddingListener = getBiddingListener(this);
                if (biddingListener != null) {
                    startBidding(DirectlyBridge.getInitManager(), mediaExtraInfo, customNativeAds[0],
                            (TTClientBidding) DirectlyBridge.getListItem(downloadAd, 0), getBiddingListener(this));
                    mBiddingListener = null;
                }
                return;
            }
            // On a plain load the whole custom ad array is handed to the load listener's
            // cache-loaded callback; a missing listener means nothing is reported.
            ATCustomLoadListener loadListener = getLoadListener(this);
            if (loadListener != null) {
                notifyAdCacheLoaded(loadListener, customNativeAds);
            }
            return;
        }
        notifyLoadFail(this, ImpressionBridge.getErrorKey(), com.anythink.network.baidu.impression.BaiduImpressionHelper.decodeChars(getEncodedTable(), 19, 17, 2743));
    }

    /**
     * Returns false when the ad type or app id is empty, leaving the remaining fields as they
     * were. Otherwise it fills placementKey, either from the server extras or from a fixed
     * default, and updates slotId, requestNum and adUnitId only for the keys that are present,
     * then returns true.
     */
    private boolean parseServerParams(Map<String, Object> serverExtra) {
        String requestNumKey = com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 36, 10, 1742);

        // The chained assignment stores the value in both adType and the local key used for the
        // emptiness check below.
        String key = adType = (String) CsjBridge.getMapValue(serverExtra, com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 46, 6, 2115));
        appId = (String) CsjBridge.getMapValue(serverExtra, AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 52, 7, 998));

        if (ToutiaoAdBridge.isEmpty(key)) {
            return false;
        }
        if (ToutiaoAdBridge.isEmpty(getAppId(this))) {
            return false;
        }
        placementKey = com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 59, 1, 2484);
        String placementKeyName = com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 60, 11, 2217);
        if (DirectlyBridge.containsKey(serverExtra, placementKeyName)) {
            placementKey = (String) CsjBridge.getMapValue(serverExtra, placementKeyName);
        } else {
            placementKey = com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 71, 1, 3215);
        }
        String slotIDKey = AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 72, 8, 1918);
        if (DirectlyBridge.containsKey(serverExtra, slotIDKey)) {
            slotId = com.anythink.network.onlineapi.AdapterHelper.toText(CsjBridge.getMapValue(serverExtra, slotIDKey));
        }

        try {
            if (DirectlyBridge.containsKey(serverExtra, requestNumKey)) {
                requestNum = CsjHelper.parseInt(com.anythink.network.onlineapi.AdapterHelper.toText(CsjBridge.getMapValue(serverExtra, requestNumKey)));
            }
        } catch (Exception e) {
            // an unparsable value keeps the current request count
        }
        String adUnitIdString = com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 80, 7, 394);
        if (DirectlyBridge.containsKey(serverExtra, adUnitIdString)) {
            adUnitId = com.anythink.network.onlineapi.AdapterHelper.toText(CsjBridge.getMapValue(serverExtra, adUnitIdString));
        }
        return true;
    }

    private static int dipToPx(Context context, float dipValue) {
        float scale = ImpressionBridge.toFloatValue(ImpressionBridge.getDensity(CsjSupport.getResources(context)));
        if (scale <= 0) {
            scale = 1;
        }
        // Same conversion as pxToDp: with a density of 3.0, a value of 100 gives 33.33 + 0.5,
        // which truncates to 33.
        return (int) (dipValue / scale + 0.5f);
    }

    // The static accessors below only act when their guard value allows it; otherwise they return a default.
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        // Casts to ATBaseAdAdapter, so when the guard passes, an argument of any other type throws
        // ClassCastException.
        if (BaiduBridge.getGuardValue() >= 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Returns the inherited mBiddingListener only when the CsjHelper guard is negative; bidAds
     * treats a null result as "no bidding listener".
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (CsjHelper.getGuardValue() < 0) {
            return ((ATBaseAdAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (CsjSupport.getGuardValue() <= 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static String getAppId(Object adapter) {
        if (BaiduBridge.getGuardValue() >= 0) {
            return ((TTATAdapter) adapter).appId;
        }
        return null;
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not write into it.
     */
    public static short[] getEncodedTable() {
        if (CsjSupport.getGuardValue() <= 0) {
            return TTATAdapter.encodedTable;
        }
        return null;
    }

    /**
     * Reads the inherited mRequestNum, not the requestNum field parsed in parseServerParams, and
     * returns 0 unless the CsjBridge guard is positive.
     */
    public static int getRequestNum(Object adapter) {
        if (CsjBridge.getGuardValue() > 0) {
            return ((ATBaseAdAdapter) adapter).mRequestNum;
        }
        return 0;
    }

    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        if (CsjHelper.getGuardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void initSdk(Object initManager, Object context, Object serverExtra, Object callback) {
        if (CsjBridge.getGuardValue() >= 0) {
            ((TTATInitManager) initManager).initSDK((Context) context, (Map) serverExtra, (MediationInitCallback) callback);
        }
    }

    public static String getSlotId(Object adapter) {
        if (CsjSupport.getGuardValue() < 0) {
            return ((TTATAdapter) adapter).slotId;
        }
        return null;
    }

    /**
     * Forwards the media info, the first custom ad, the client bidding object and the listener to
     * the init manager's startBidRequest.
     */
    public static void startBidding(Object initManager, Object mediaExtraInfo, Object baseAd, Object clientBidding, Object biddingListener) {
        if (DirectlyBridge.getGuardValue() > 0) {
            ((TTATInitManager) initManager).startBidRequest((Map) mediaExtraInfo, (BaseAd) baseAd, (TTClientBidding) clientBidding, (ATBiddingListener) biddingListener);
        }
    }

    /**
     * Lets static callers reach the private parseServerParams; a failed guard returns false, which
     * loadCustomNetworkAd reports as a load failure.
     */
    public static boolean checkServerParams(Object adapter, Object serverExtra) {
        if (OnlineApiBridge.getGuardValue() >= 0) {
            return ((TTATAdapter) adapter).parseServerParams((Map) serverExtra);
        }
        return false;
    }

    public static void runOnNetworkThread(Object adapter, Object runnable) {
        if (ToutiaoSupport.getGuardValue() >= 0) {
            ((BaseAdAdapter) adapter).runOnNetworkRequestThread((Runnable) runnable);
        }
    }

    /**
     * Returns false unless the BaiduBridge guard is positive, which sends bidAds down the plain
     * load path.
     */
    public static boolean isBiddingStarted(Object adapter) {
        if (BaiduBridge.getGuardValue() > 0) {
            return ((TTATAdapter) adapter).biddingStarted;
        }
        return false;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (CsjBridge.getGuardValue() > 0) {
            return ((ATBaseAdAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Returns the inherited request count through getRequestNum, so it is 0 whenever that guard
     * fails.
     */
    static int getLoadType(TTATAdapter adapter) {
        return getRequestNum(adapter);
    }

    /**
     * Returns the error-key default until the server extras provide an ad unit id.
     */
    static String getRequestTag(TTATAdapter adapter) {
        return adapter.adUnitId;
    }

    /**
     * Releases nothing; the adapter holds no SDK objects of its own here.
     */
    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        // The network name and the SDK version below both come from the shared init manager rather
        // than from this adapter's state.
        return ToutiaoAdBridge.getNetworkName(DirectlyBridge.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        // The slot id is reported as the network placement id.
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduBridge.getSdkVersion(DirectlyBridge.getInitManager());
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // On valid parameters, the SDK is initialized with a NativeInitCallback that receives the
        // context and both extra maps. Otherwise it fails at once with the error key and a decoded
        // message.
        if (checkServerParams(this, serverExtra)) {
            initSdk(DirectlyBridge.getInitManager(), context, serverExtra,
                    new NativeInitCallback(this, context, serverExtra, localExtra));
        } else {
            notifyLoadFail(this, ImpressionBridge.getErrorKey(), AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 87, 27, 1957));
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        // The flag is set before loading starts, so any result that reaches bidAds is routed to
        // the bid request. The method returns true without waiting for the load.
        biddingStarted = true;
        ImpressionBridge.loadNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }
}
