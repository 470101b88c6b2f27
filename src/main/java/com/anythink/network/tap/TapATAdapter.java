/*
 * Connects the Tap feed-ad SDK to the mediation framework's native-ad adapter contract.
 * loadCustomNetworkAd resolves a placement id through the shared init manager and fails the load
 * at once when the id is zero. Otherwise it initialises the SDK, and on success posts requestAd to
 * the main thread. requestAd creates a TapAdNative, stores it in adNative, builds an AdRequest and
 * hands a TapATFeedAdListener to loadFeedAd. startBiddingRequest sets the bidding flag before
 * starting a load through a helper, so the listener can tell bidding loads from plain ones. Every
 * static helper takes its receiver as Object and acts only when its sample() check holds;
 * otherwise it returns null, false or 0.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;

import java.util.Map;

public class TapATAdapter extends CustomNativeAdapter {
    // Encoded message text, decoded at runtime.
    private static final short[] encodedTable = { 1194, 1157, 1168, 1165, 1170, 1153, 1189, 1152, 1220, 1175, 1172, 1157, 1159, 1153, 1197, 1152, 1220, 1165, 1175, 1220, 1162, 1169, 1160, 1160, 1226, 1220, 1175, 1172, 1157, 1159, 1153, 1197, 1152, 1246 };

    /**
     * Assigned in requestAd before the feed request is issued, so the listener can read it through
     * getAdNative and pass it to each TapATNativeAd it builds.
     */
    private TapAdNative adNative;
    /**
     * Only ever set to true, in startBiddingRequest; TapATFeedAdListener reads it through
     * isBidding to choose between the bidding callback and the plain cache-loaded callback.
     */
    private boolean bidding;
    /**
     * All Tap adapters share the TapATInitManager singleton. Network name, SDK version, placement
     * resolution and request building all go through it.
     */
    private final TapATInitManager initManager = BaiduImpressionHelper.newInitManager();
    /**
     * Stays 0 until loadCustomNetworkAd resolves it, and a resolved value of 0 is treated as a
     * load failure.
     */
    private int placementId = 0;

    @Override
    public void destory() {

    }

    // The static helpers below only act when their runtime check passes; otherwise they return the default value.
    public static void loadFeedAd(final Object nativeAd, final Object request, final Object listener) {
        // Sends the actual network request; its outcome arrives at the listener as onFeedAdLoad or
        // onError.
        if (AdInvokeHelper.sample() <= 0) {
            ((TapAdNative) nativeAd).loadFeedAd((AdRequest) request, (TapAdNative.FeedAdListener) listener);
        }
    }

    /**
     * When its check fails this returns false, so the listener takes the non-bidding path even for
     * a bidding load.
     */
    public static boolean isBidding(final Object adapter) {
        if (AdSdkBridge.sample() < 0) {
            return ((TapATAdapter) adapter).bidding;
        }
        return false;
    }

    @Override
    public String getNetworkName() {
        // Both the network name and the SDK version come from the init manager, not from this
        // adapter.
        return ArrayUtils.networkNameOf(getInitManager(this));
    }

    @Override
    public String getNetworkPlacementId() {
        return AdSdkBridge.formatCode(getPlacementId(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return ToutiaoAdBridge.sdkVersionOf(getInitManager(this));
    }

    public static TapAdNative getAdNative(final Object adapter) {
        if (ToutiaoAdBridge.sample() <= 0) {
            return ((TapATAdapter) adapter).adNative;
        }
        return null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> map, final Map<String, Object> map2) {
        // The chained assignment stores the resolved id in the field, where requestAd and the
        // failure message later read it through getPlacementId, and also tests it locally.
        int resolvedId = this.placementId = AdSdkBridge.resolvePlacement(getInitManager(this), map);
        if (resolvedId == 0) {
            // The failure message is the decoded table text followed by the placement id, which
            // here is always 0.
            final StringBuilder sb = new StringBuilder(AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 0, 34, 1252));
            ArrayUtils.appendInt(sb, getPlacementId(this));
            final String string = AdapterHelper.toText(sb);
            notifyLoadFail(this, BaiduImpressionHelper.getFailString(), string);
            return;
        }
        // SDK initialisation reports back through this callback. The instance initialiser captures
        // this adapter, the context and map2; map is used for placement resolution and init, while
        // map2 becomes the request extras.
        initSdk(getInitManager(this), context, map, new MediationInitCallback() {
            final TapATAdapter adapter;
            final Context loadContext;
            final Map extras;

            {
                this.adapter = TapATAdapter.this;
                this.loadContext = context;
                this.extras = map2;
            }

            // Returns null when its check fails, and the failure and main-thread helpers then cast
            // and call on that value.
            private TapATAdapter getAdapter() {
                if (ToutiaoAdBridge.sample() < 0) {
                    return adapter;
                }
                return null;
            }

            private void notifyInitFail(final Object target, final Object code, final Object message) {
                if (CodeSource.sample() >= 0) {
                    ((ATBaseAdAdapter) target).notifyATLoadFail((String) code, (String) message);
                }
            }

            private void postToMain(final Object target, final Object runnable) {
                if (ToutiaoAdBridge.sample() <= 0) {
                    ((BaseAdAdapter) target).postOnMainThread((Runnable) runnable);
                }
            }

            // The init error text is passed on as the message, under the shared failure code from
            // BaiduImpressionHelper.
            @Override
            public void onFail(final String s) {
                TapATAdapter failedAdapter = getAdapter();
                String code = BaiduImpressionHelper.getFailString();
                notifyInitFail(failedAdapter, code, s);
            }

            @Override
            public void onSuccess() {
                // The request is not made from the init callback directly; it runs later on the
                // main thread through postOnMainThread.
                postToMain(getAdapter(), new Runnable() {
                    @Override
                    public void run() {
                        TapATAdapter target = getTargetAdapter();
                        Context targetContext = getLoadContext();
                        Map targetExtras = getExtras();
                        callRequestAd(target, targetContext, targetExtras);
                    }

                    private TapATAdapter getTargetAdapter() {
                        if (AdapterHelper.sample() >= 0) {
                            return adapter;
                        }
                        return null;
                    }

                    private Context getLoadContext() {
                        if (AdxBridge.sample() < 0) {
                            return loadContext;
                        }
                        return null;
                    }

                    private Map getExtras() {
                        if (CodeSource.sample() >= 0) {
                            return extras;
                        }
                        return null;
                    }

                    // This helper uses a stricter check (greater than 0) than the getters above
                    // it, so requestAd runs only when that check passes.
                    private void callRequestAd(final Object target, final Object targetContext, final Object targetExtras) {
                        if (CodeSource.sample() > 0) {
                            ((TapATAdapter) target).requestAd((Context) targetContext, (Map) targetExtras);
                        }
                    }
                });
            }
        });
    }

    public static short[] getEncodedTable() {
        if (AdxBridge.sample() < 0) {
            return TapATAdapter.encodedTable;
        }
        return null;
    }

    public static TapAdManager getAdManager() {
        if (CsjAdHelper.sample() >= 0) {
            return TapAdManager.get();
        }
        return null;
    }

    public static int getPlacementId(final Object adapter) {
        if (CodeSource.sample() > 0) {
            return ((TapATAdapter) adapter).placementId;
        }
        return 0;
    }

    public static void notifyLoadFail(final Object adapter, final Object code, final Object message) {
        if (AdInvokeHelper.sample() <= 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * The order matters: the native object must exist and be stored before the listener is created
     * and the load is sent.
     */
    private void requestAd(final Context context, final Map<String, Object> map) {
        TapAdManager tapAdManager = getAdManager();
        TapAdNative tapAdNative = createNative(tapAdManager, context);
        this.adNative = tapAdNative;
        TapATInitManager tapATInitManager = getInitManager(this);
        int requestPlacementId = getPlacementId(this);
        // Builds the request from the placement id and the map2 extras captured at load time.
        AdRequest adRequest = buildRequest(tapATInitManager, requestPlacementId, map);
        // The listener keeps this adapter and the original load context for use when results
        // arrive.
        TapATFeedAdListener listener = new TapATFeedAdListener(this, context);
        loadFeedAd(tapAdNative, adRequest, listener);
    }

    public static AdRequest buildRequest(final Object manager, final int placementId, final Object extras) {
        if (AdxBridge.sample() <= 0) {
            return ((TapATInitManager) manager).getAdRequest(placementId, (Map) extras);
        }
        return null;
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> map, final Map<String, Object> map2, final ATBiddingListener atBiddingListener) {
        // The flag is set before the load starts, so any feed result for this load already sees
        // bidding as true. The method always returns true.
        this.bidding = true;
        BaiduAdapterUtil.startBidding(this, context, map, map2);
        return true;
    }

    public static TapATInitManager getInitManager(final Object adapter) {
        if (CsjAdHelper.sample() >= 0) {
            return ((TapATAdapter) adapter).initManager;
        }
        return null;
    }

    public static void initSdk(final Object manager, final Object context, final Object extras, final Object callback) {
        if (AdxBridge.sample() < 0) {
            ((TapATInitManager) manager).initSDK((Context) context, (Map) extras, (MediationInitCallback) callback);
        }
    }

    /**
     * createAdNative binds the new native object to the given context.
     */
    public static TapAdNative createNative(final Object manager, final Object context) {
        if (CsjAdHelper.sample() >= 0) {
            return ((TapAdManager) manager).createAdNative((Context) context);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(final Object adapter) {
        if (AdInvokeHelper.sample() <= 0) {
            // mLoadListener is the framework's load listener inherited from ATBaseAdAdapter; it
            // may be null.
            return ((ATBaseAdAdapter) adapter).mLoadListener;
        }
        return null;
    }
}
