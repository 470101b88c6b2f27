/*
 * Adapts a TapAd splash ad to the mediation layer's CustomSplashAdapter contract: it loads the ad,
 * shows it, reports events and releases it. loadCustomNetworkAd rejects any context that is not an
 * Activity and resolves apiMode from the server map; a zero mode fails at once. Otherwise it
 * initialises the SDK through the shared init manager and, on success, posts invokeLoad to the
 * main thread, which builds an AdRequest and starts the load with a TapSplashLoadListener. show
 * either lets the SDK display full screen or adds the splash view to the given container at a 16:9
 * size chosen by the stored int mode. Most static members are thin forwarders that cast Object
 * arguments to the real SDK or base types.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

public class TapATSplashAdapter extends CustomSplashAdapter {
    /**
     * Each user-facing message and the map key are built from a slice of this table, with a helper
     * taking an offset, a length and an int. Slices start at 0, 11, 49, 95 and 138.
     */
    private static final short[] encodedTable = {1197, 1200, 1195, 1191, 1196, 1206, 1187, 1206, 1195, 1197, 1196, 997, 976, 961, 913, 994, 961, 989, 976, 962, 985, 1008, 981, 913, 978, 990, 991, 965, 980, 969, 965, 913, 988, 964, 962, 965, 913, 979, 980, 913, 976, 978, 965, 984, 967, 984, 965, 968, 927, 2658, 2647, 2630, 2582, 2661, 2630, 2650, 2647, 2629, 2654, 2679, 2642, 2582, 2629, 2630, 2647, 2645, 2643, 2687, 2642, 2582, 2655, 2629, 2582, 2648, 2627, 2650, 2650, 2582, 2649, 2628, 2582, 2636, 2643, 2628, 2649, 2584, 2582, 2629, 2630, 2647, 2645, 2643, 2687, 2642, 2572, 294, 275, 258, 338, 289, 258, 286, 275, 257, 282, 307, 278, 338, 257, 282, 285, 261, 338, 276, 275, 283, 286, 279, 278, 350, 338, 275, 273, 262, 283, 260, 283, 262, 267, 338, 335, 335, 338, 284, 263, 286, 286, 348, 1765, 1744, 1729, 1681, 1762, 1729, 1757, 1744, 1730, 1753, 1776, 1749, 1681, 1730, 1753, 1758, 1734, 1681, 1751, 1744, 1752, 1757, 1748, 1749, 1693, 1681, 1756, 1762, 1729, 1757, 1744, 1730, 1753, 1776, 1749, 1681, 1676, 1681, 1759, 1732, 1757, 1757, 1695};
    /**
     * The loaded ad. isAdReady, show and destory all test it against null, and this class itself
     * only ever sets it to null.
     */
    TapSplashAd splashAd;
    /**
     * Created again on each load, so a later load replaces the earlier reference. destory disposes
     * it.
     */
    private TapAdNative adNative;
    /**
     * Set only by startBiddingRequest and read through isBiddingOf.
     */
    private boolean bidding;
    /**
     * Built once per adapter. The same manager initialises the SDK, builds requests and supplies
     * the network name and SDK version.
     */
    private final TapATInitManager initManager = BaiduImpressionHelper.createInitManager();
    /**
     * Read from the load map with a default of 1. show uses it as a layout mode: 1 keeps the
     * width, and any other value keeps the height.
     */
    private int fetchTimeout;
    /**
     * Zero means no mode was resolved, and loadCustomNetworkAd fails on it.
     */
    private int apiMode = 0;

    public TapATSplashAdapter() {
    }

    /**
     * Gets the width in pixels from the display metrics of the unwrapped context's resources.
     */
    private static int getScreenWidth(Context context) {
        return AdapterHelper.getWidthPixels(BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(ToutiaoAdBridge.unwrapContext(context))));
    }

    /**
     * Gets the height in pixels in the same way as getScreenWidth.
     */
    private static int getScreenHeight(Context context) {
        return AdapterHelper.getHeightPixels(BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(ToutiaoAdBridge.unwrapContext(context))));
    }

    /**
     * Follows the same steps as invokeLoad, but as an instance method that passes the new adNative
     * straight to loadSplashAd.
     */
    private void loadAd(Context context, Map<String, Object> map) {
        // Reads the mode with a default of 1, the same way as invokeLoad; the key comes from
        // the table slice at offset 0.
        String key = AdSdkBridge.decodeShorts(getEncodedTable(), 0, 11, 1218);
        this.fetchTimeout = getIntFromMap(map, key, 1);
        TapATInitManager initManagerOf = getInitManagerOf(this);
        AdRequest createAdRequest = createAdRequest(initManagerOf, getApiModeOf(this), map);
        TapAdManager tapAdManager = getTapAdManager();
        TapSplashLoadListener splashAdListener = new TapSplashLoadListener(this);
        // adNative is stored before the load starts, so destory can dispose it while the load is
        // still pending.
        this.adNative = createAdNative(tapAdManager, context);
        loadSplashAd(this.adNative, createAdRequest, splashAdListener);
    }

    @Override
    public void destory() {
        // The ad is disposed before the native loader. Each field is nulled after disposal, so a
        // second call does nothing and isAdReady turns false.
        TapSplashAd splashAdOf = getSplashAdOf(this);
        if (splashAdOf != null) {
            disposeSplashAd(splashAdOf);
            this.splashAd = null;
        }
        TapAdNative adNativeOf = getAdNativeOf(this);
        if (adNativeOf != null) {
            disposeAdNative(adNativeOf);
            this.adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return ArrayUtils.resolveNetworkName(getInitManagerOf(this));
    }

    @Override
    public String getNetworkPlacementId() {
        return AdSdkBridge.getPlacementIdByMode(getApiModeOf(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return ToutiaoAdBridge.getSdkVersion(getInitManagerOf(this));
    }

    @Override
    public boolean isAdReady() {
        // Readiness depends only on splashAd being non-null. Nothing here checks expiry or whether
        // the ad was already shown.
        return getSplashAdOf(this) != null;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map2) {
        // The Activity check comes first because show and getSplashView need an Activity.
        boolean isActivity = context instanceof Activity;
        String unitTag = BaiduImpressionHelper.getUnitTag();
        if (!isActivity) {
            callNotifyATLoadFail(this, unitTag, CsjAdHelper.decodeChars(getEncodedTable(), 11, 38, 945));
            return;
        }
        // Stored before initialisation so that invokeLoad and getNetworkPlacementId read the same
        // mode later.
        this.apiMode = AdSdkBridge.resolveApiMode(getInitManagerOf(this), map);
        if (this.apiMode != 0) {
            initTapSdkOf(getInitManagerOf(this), context, map, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    ((BaseAdAdapter) TapATSplashAdapter.this).postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            invokeLoad(TapATSplashAdapter.this, context, map2);
                        }
                    });
                }

                @Override
                public void onFail(String str) {
                    // The SDK's failure text is forwarded unchanged as the load-failure message.
                    callNotifyATLoadFail(TapATSplashAdapter.this, BaiduImpressionHelper.getUnitTag(), str);
                }
            });
            return;
        }
        // Reached only when apiMode is 0. The message from slice 49 has that mode appended.
        StringBuilder sb = new StringBuilder(AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 49, 46, 2614));
        ArrayUtils.appendValue(sb, getApiModeOf(this));
        callNotifyATLoadFail(this, unitTag, CsjAdHelper.toStringValue(sb));
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        // Both failure branches go through notifyShowFailed, so the listener hears a show failure
        // and then a dismissal.
        if (getSplashAdOf(this) == null) {
            invokeNotifyShowFailed(this, AdSdkBridge.decodeShorts(getEncodedTable(), 138, 43, 1713));
        } else if (activity == null) {
            invokeNotifyShowFailed(this, AdSdkBridge.decodeShorts(getEncodedTable(), 95, 43, 370));
        } else {
            // The listener is attached before either show path runs, so events fired during
            // display reach TapSplashInteractionListener.
            setInteractionListener(getSplashAdOf(this), new TapSplashInteractionListener(this));
            if (viewGroup == null) {
                // With no container, the SDK displays the ad itself. Shown is reported right after
                // the call returns, not from an SDK event.
                showSplashAd(getSplashAdOf(this), activity);
                callNotifyShown(this);
                return;
            }
            View createSplashView = createSplashView(getSplashAdOf(this), activity);
            // Android's addView throws if the child already has a parent, so the view is detached
            // from any earlier container first.
            ViewParent parent = ArrayUtils.getParent(createSplashView);
            if (parent != null) {
                AdSdkBridge.removeViewFrom((ViewGroup) ArrayUtils.getParent(createSplashView), createSplashView);
            }
            int mode = getFetchTimeoutOf(this);
            int width = 0;
            int height = 0;
            // Height is read only when the container width is positive. Otherwise both stay 0 and
            // the screen fallback below applies.
            ViewGroup.LayoutParams layoutParams = AdxBridge.getLayoutParams(viewGroup);
            if (layoutParams != null) {
                width = ToutiaoAdBridge.getParamsWidth(layoutParams);
                if (width > 0) {
                    height = AdapterHelper.getParamsHeight(layoutParams);
                }
            }
            // A non-positive size, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), replaces only
            // the side the mode keeps with the screen size. In mode 1 a positive container width
            // is still replaced by the screen width.
            if (width <= 0 || height <= 0) {
                DisplayMetrics displayMetrics = BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(ToutiaoAdBridge.unwrapContext(activity)));
                if (mode == 1) {
                    width = AdapterHelper.getWidthPixels(displayMetrics);
                } else {
                    height = AdapterHelper.getHeightPixels(displayMetrics);
                }
            }
            // One side is kept, the other follows from a 16:9 ratio
            if (mode == 1) {
                // Mode 1 with width 1080 gives 1080 * 16 / 9 = 1920.
                height = width * 16 / 9;
            } else {
                // Any other mode keeps the height, so 1920 gives 1920 * 9 / 16 = 1080. Integer
                // division rounds down.
                width = height * 9 / 16;
            }
            // Shown is reported as soon as the view is added, before the SDK confirms any
            // impression.
            BaiduImpressionHelper.addViewToGroup(viewGroup, createSplashView, new ViewGroup.LayoutParams(width, height));
            callNotifyShown(this);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map2, ATBiddingListener aTBiddingListener) {
        // The flag is set before delegating. The method reports true whatever the bridge does.
        this.bidding = true;
        AdSdkBridge.startBidding(this, context, map, map2);
        return true;
    }

    /**
     * Static so that listeners in this package can set the inherited dismiss type. It returns the
     * value it wrote.
     */
    static int setDismissTypeTwo(TapATSplashAdapter tapATSplashAdapter) {
        tapATSplashAdapter.mDismissType = 2;
        return 2;
    }

    /**
     * Same as setDismissTypeTwo, but writes and returns 3.
     */
    static int setDismissTypeThree(TapATSplashAdapter tapATSplashAdapter) {
        tapATSplashAdapter.mDismissType = 3;
        return 3;
    }

    /**
     * Static form of notifyDismissed for package callers. It does nothing when no impression
     * listener is set.
     */
    static void invokeNotifyDismissed(TapATSplashAdapter tapATSplashAdapter) {
        CustomSplashEventListener impressionListenerOf = getImpressionListenerOf(tapATSplashAdapter);
        if (impressionListenerOf != null) {
            callOnSplashAdDismiss(impressionListenerOf);
        }
    }

    /**
     * Applies the same sizing rules as show and returns the result as layout params instead of
     * adding a view.
     */
    private static ViewGroup.LayoutParams createSplashLayoutParams(Context context, ViewGroup viewGroup, int mode) {
        int width = 0;
        int height = 0;
        ViewGroup.LayoutParams layoutParams = AdxBridge.getLayoutParams(viewGroup);
        if (layoutParams != null) {
            width = ToutiaoAdBridge.getParamsWidth(layoutParams);
            if (width > 0) {
                height = AdapterHelper.getParamsHeight(layoutParams);
            }
        }
        if (width <= 0 || height <= 0) {
            DisplayMetrics displayMetrics = BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(ToutiaoAdBridge.unwrapContext(context)));
            if (mode == 1) {
                width = AdapterHelper.getWidthPixels(displayMetrics);
            } else {
                height = AdapterHelper.getHeightPixels(displayMetrics);
            }
        }
        // One side is kept, the other follows from a 16:9 ratio
        if (mode == 1) {
            height = width * 16 / 9;
        } else {
            width = height * 9 / 16;
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    private void notifyShown() {
        // The impression listener may be unset, so both notify methods skip the callback when it
        // is null.
        CustomSplashEventListener impressionListenerOf = getImpressionListenerOf(this);
        if (impressionListenerOf != null) {
            callOnSplashAdShow(impressionListenerOf);
        }
    }

    private void notifyDismissed() {
        CustomSplashEventListener impressionListenerOf = getImpressionListenerOf(this);
        if (impressionListenerOf != null) {
            callOnSplashAdDismiss(impressionListenerOf);
        }
    }

    private void notifyShowFailed(String str) {
        // The dismiss type is set to 99 before the callbacks run, so a listener sees it inside
        // onSplashAdShowFail and onSplashAdDismiss.
        this.mDismissType = 99;
        CustomSplashEventListener impressionListenerOf = getImpressionListenerOf(this);
        if (impressionListenerOf != null) {
            String unitTag = BaiduImpressionHelper.getUnitTag();
            // The unit tag is passed as both of the first two error-code arguments.
            callOnSplashAdShowFail(impressionListenerOf, getErrorCode(unitTag, unitTag, str));
            // The listener is read again here instead of reusing the local variable.
            callOnSplashAdDismiss(getImpressionListenerOf(this));
        }
    }

    /**
     * Called from the init callback with the second map given to loadCustomNetworkAd, so the mode
     * key and request data come from that map. apiMode must already be set when this runs.
     */
    static void invokeLoad(TapATSplashAdapter tapATSplashAdapter, Context context, Map map) {
        String key = AdSdkBridge.decodeShorts(getEncodedTable(), 0, 11, 1218);
        tapATSplashAdapter.fetchTimeout = getIntFromMap(map, key, 1);
        TapATInitManager initManagerOf = getInitManagerOf(tapATSplashAdapter);
        AdRequest createAdRequest = createAdRequest(initManagerOf, getApiModeOf(tapATSplashAdapter), map);
        TapAdManager tapAdManager = getTapAdManager();
        TapSplashLoadListener splashAdListener = new TapSplashLoadListener(tapATSplashAdapter);
        tapATSplashAdapter.adNative = createAdNative(tapAdManager, context);
        loadSplashAd(getAdNativeOf(tapATSplashAdapter), createAdRequest, splashAdListener);
    }

    /**
     * The forwarders below cast each Object argument to the declared SDK or base type. A wrong
     * type throws ClassCastException.
     */
    public static void invokeNotifyShowFailed(Object obj, Object obj2) {
        ((TapATSplashAdapter) obj).notifyShowFailed((String) obj2);
    }

    public static void callNotifyATLoadFail(Object obj, Object obj2, Object obj3) {
        ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
    }

    public static void callNotifyShown(Object obj) {
        ((TapATSplashAdapter) obj).notifyShown();
    }

    public static void callOnSplashAdDismiss(Object obj) {
        ((CustomSplashEventListener) obj).onSplashAdDismiss();
    }

    public static void callOnSplashAdShow(Object obj) {
        ((CustomSplashEventListener) obj).onSplashAdShow();
    }

    public static void callOnSplashAdShowFail(Object obj, Object obj2) {
        ((CustomSplashEventListener) obj).onSplashAdShowFail((AdError) obj2);
    }

    public static TapAdNative createAdNative(Object obj, Object obj2) {
        return ((TapAdManager) obj).createAdNative((Context) obj2);
    }

    public static AdError getErrorCode(Object obj, Object obj2, Object obj3) {
        return ErrorCode.getErrorCode((String) obj, (String) obj2, (String) obj3);
    }

    public static CustomSplashEventListener getImpressionListenerOf(Object obj) {
        // Reads the impression listener inherited from CustomSplashAdapter.
        return ((CustomSplashAdapter) obj).mImpressionListener;
    }

    public static ATCustomLoadListener getLoadListenerOf(Object obj) {
        // Reads the load listener inherited from ATBaseAdAdapter.
        return ((ATBaseAdAdapter) obj).mLoadListener;
    }

    public static TapAdNative getAdNativeOf(Object obj) {
        return ((TapATSplashAdapter) obj).adNative;
    }

    public static boolean isBiddingOf(Object obj) {
        return ((TapATSplashAdapter) obj).bidding;
    }

    public static TapSplashAd getSplashAdOf(Object obj) {
        return ((TapATSplashAdapter) obj).splashAd;
    }

    public static TapATInitManager getInitManagerOf(Object obj) {
        return ((TapATSplashAdapter) obj).initManager;
    }

    public static int getFetchTimeoutOf(Object obj) {
        return ((TapATSplashAdapter) obj).fetchTimeout;
    }

    public static int getApiModeOf(Object obj) {
        return ((TapATSplashAdapter) obj).apiMode;
    }

    public static int getIntFromMap(Object map, Object key, int defaultValue) {
        // Returns defaultValue when the key is missing or cannot be read as an int, as the
        // mediation helper does.
        return ATInitMediation.getIntFromMap((Map) map, (String) key, defaultValue);
    }

    /**
     * Initialisation is asynchronous. The callback's onSuccess or onFail drives what happens next.
     */
    public static void initTapSdkOf(Object obj, Object obj2, Object obj3, Object obj4) {
        ((TapATInitManager) obj).initSDK((Context) obj2, (Map) obj3, (MediationInitCallback) obj4);
    }

    public static void loadSplashAd(Object obj, Object obj2, Object obj3) {
        ((TapAdNative) obj).loadSplashAd((AdRequest) obj2, (TapAdNative.SplashAdListener) obj3);
    }

    public static short[] getEncodedTable() {
        // Returns the shared array itself, so a write through it changes every later decode.
        return encodedTable;
    }

    public static TapAdManager getTapAdManager() {
        // Every load fetches the manager through this one static accessor.
        return TapAdManager.get();
    }

    public static void disposeSplashAd(Object obj) {
        ((TapSplashAd) obj).dispose();
    }

    public static void disposeAdNative(Object obj) {
        ((TapAdNative) obj).dispose();
    }

    public static void setInteractionListener(Object obj, Object obj2) {
        ((TapSplashAd) obj).setSplashInteractionListener((TapSplashAd.AdInteractionListener) obj2);
    }

    public static View createSplashView(Object obj, Object obj2) {
        // The view is bound to the given Activity. show sizes it and attaches it to the caller's
        // container.
        return ((TapSplashAd) obj).getSplashView((Activity) obj2);
    }

    public static void showSplashAd(Object obj, Object obj2) {
        ((TapSplashAd) obj).show((Activity) obj2);
    }

    public static AdRequest createAdRequest(Object obj, int i, Object obj2) {
        // The init manager builds the request from apiMode and the map, so both must be set before
        // a load.
        return ((TapATInitManager) obj).getAdRequest(i, (Map) obj2);
    }
}
