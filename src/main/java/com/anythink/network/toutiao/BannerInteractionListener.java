/*
 * Handles the interaction and render callbacks of a Toutiao express banner and relays them to the
 * adapter's load, bidding and banner event listeners. A render success stores the rendered view
 * and media extra info on the adapter, then either starts the init manager's bid request or
 * reports a cache load. A render failure reports a load failure. A show binds the dislike callback
 * to the hosting Activity, registers a weak reference to the ad, and reports the show once per
 * render using showReported. Adapter fields are reached through gated static accessors.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Table read only through getEncodedTable and passed, in different slices, to the decode
     * helpers in onAdShow.
     */
    private static final short[] encodedTable = {912, 923, 924, 918, 950, 923, 897, 926, 923, 921, 919, 978, 916, 915, 923, 926, 968, 947, 934, 944, 915, 924, 924, 919, 896, 932, 923, 919, 901, 978, 923, 897, 978, 924, 925, 902, 978, 923, 924, 897, 902, 915, 924, 913, 919, 925, 916, 978, 947, 913, 902, 923, 900, 923, 902, 907, 621, 614, 609, 619, 587, 614, 636, 611, 614, 612, 618, 559, 617, 622, 614, 611, 565, 610, 590, 620, 635, 614, 633, 614, 635, 630, 559, 614, 636, 559, 609, 608, 635, 559, 614, 609, 636, 635, 622, 609, 620, 618, 608, 617, 559, 590, 620, 635, 614, 633, 614, 635, 630, 1234, 1241, 1246, 1236, 1268, 1241, 1219, 1244, 1241, 1243, 1237, 1168, 1238, 1233, 1241, 1244, 1162};
    /**
     * The adapter this listener reports for. getAdapter reads it on every callback.
     */
    final TTATBannerAdapter bannerAdapter;

    BannerInteractionListener(TTATBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    // Each accessor below only acts when its guard value is in the expected range.
    public static void notifyBannerClicked(Object listener) {
        if (ToutiaoNegativeGuard.guard() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (DirectlyToutiaoUtils.guard() >= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (DirectlyToutiaoUtils.guard() > 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * Reads the base adapter's mBiddingListener, which is passed unchanged into handleBidding.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (ToutiaoNegativeGuard.guard() <= 0) {
            return ((ATBaseAdAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static CustomBannerEventListener getShowListener(Object adapter) {
        if (CsjErrorUtils.guard() <= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getTag(Object adapter) {
        if (DirectlyToutiaoUtils.guard() >= 0) {
            return TTATBannerAdapter.getTag((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TrackingInfo getTrackingInfo(Object adapter) {
        if (OnlineApiGuard.guard() > 0) {
            return ((BaseAdAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomBannerEventListener getClickCheckListener(Object adapter) {
        if (BaiduGuard.guard() >= 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Attaches the dislike callback for the given Activity and express ad through
     * TTATBannerAdapter.attachDislikeCallback. Only onAdShow calls it, once it finds an Activity
     * context.
     */
    public static void bindActivity(Object adapter, Object activity, Object ad) {
        if (CsjErrorUtils.guard() <= 0) {
            TTATBannerAdapter.attachDislikeCallback((TTATBannerAdapter) adapter, (Activity) activity, (TTNativeExpressAd) ad);
        }
    }

    public static View getBannerView(Object adapter) {
        if (CsjNumberUtils.guard() <= 0) {
            return ((TTATBannerAdapter) adapter).bannerView;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (ToutiaoNegativeGuard.guard() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Calls the init manager's startBidRequest with a null second argument. Any exception thrown
     * here is caught in onRenderSuccess and reported as a load failure.
     */
    public static void handleBidding(Object manager, Object extraMap, Object bidding, Object biddingListener) {
        if (ToutiaoErrorLog.guard() >= 0) {
            ((TTATInitManager) manager).startBidRequest((Map) extraMap, null, (TTClientBidding) bidding, (ATBiddingListener) biddingListener);
        }
    }

    public static Map getExtraMap(Object adapter) {
        if (DirectlyToutiaoUtils.guard() > 0) {
            return TTATBannerAdapter.getExtraMap((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (OnlineApiGuard.guard() >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Assigns the map to the adapter's mediaExtraInfo and returns that same map. When the gate
     * fails, it assigns nothing and returns null.
     */
    public static Map setExtraMap(Object adapter, Object map) {
        if (CsjNumberUtils.guard() < 0) {
            return ((TTATBannerAdapter) adapter).mediaExtraInfo = (Map) map;
        }
        return null;
    }

    /**
     * Hands a key and a weak reference to the ad to TTATInitManager.saveAdReference. The weak
     * reference does not keep the ad reachable by itself.
     */
    public static void registerRef(Object manager, Object key, Object adRef) {
        if (BaiduGuard.guard() >= 0) {
            ((TTATInitManager) manager).saveAdReference((String) key, (WeakReference) adRef);
        }
    }

    /**
     * Returns the adapter's bidding field. onRenderSuccess uses it to choose between bidding and
     * cache-loaded reporting.
     */
    public static boolean isReady(Object adapter) {
        if (AdxCommonUtils.guard() < 0) {
            return ((TTATBannerAdapter) adapter).bidding;
        }
        return false;
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        if (CsjNumberUtils.guard() < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTNativeExpressAd getExpressAd(Object adapter) {
        if (CsjErrorUtils.guard() < 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getTrackingKey(Object trackingInfo) {
        if (AdxCommonUtils.guard() < 0) {
            return ((TrackingInfo) trackingInfo).getTrackingKey();
        }
        return null;
    }

    /**
     * Returns showReported, which onAdShow sets after the first reported show and onRenderSuccess
     * clears.
     */
    public static boolean isShown(Object adapter) {
        if (CsjNumberUtils.guard() <= 0) {
            return ((TTATBannerAdapter) adapter).showReported;
        }
        return false;
    }

    public static CustomBannerEventListener getShowCheckListener(Object adapter) {
        if (ToutiaoStateGuard.guard() > 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        if (CsjNumberUtils.guard() < 0) {
            return ((BannerInteractionListener) listener).bannerAdapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadCheckListener(Object adapter) {
        if (AdxCommonUtils.guard() <= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerShow(Object listener) {
        if (ToutiaoNegativeGuard.guard() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    /**
     * For a click, the listener is looked up twice through differently gated accessors. The click
     * is sent only when the first lookup is non-null.
     */
    @Override
    public final void onAdClicked(View view, int i) {
        CustomBannerEventListener listener = getClickCheckListener(getAdapter(this));
        if (listener != null) {
            notifyBannerClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(View view, int i) {
        try {
            // The Activity search begins at the parent of the banner view that onRenderSuccess
            // stored.
            ViewParent parent = DirectlyToutiaoUtils.getParent(getBannerView(getAdapter(this)));
            // walk up the hierarchy until a ViewGroup is reached
            while (!(parent instanceof ViewGroup) && parent != null) {
                parent = CsjObjectUtils.getParent(parent);
            }
            // When a ViewGroup ancestor exists, only its context decides the outcome. The view
            // argument is consulted only when no such ancestor was found.
            if (parent != null) {
                Context context = DirectlyToutiaoUtils.getViewContext((ViewGroup) parent);
                if (context instanceof Activity) {
                    TTATBannerAdapter adapter = getAdapter(this);
                    bindActivity(adapter, (Activity) context, getExpressAd(adapter));
                } else {
                    getTag(getAdapter(this));
                    com.anythink.network.adx.AdxBridge.decodeChars(getEncodedTable(), 0, 56, 1010);
                }
            } else if (view != null && AdxCommonUtils.getViewContext(view) instanceof Activity) {
                // Fallback: with no ViewGroup ancestor, the view passed to onAdShow supplies the
                // Activity for the dislike callback.
                bindActivity(getAdapter(this), (Activity) AdxCommonUtils.getViewContext(view), getExpressAd(getAdapter(this)));
            } else {
                getTag(getAdapter(this));
                com.anythink.network.baidu.impression.BaiduImpressionHelper.decodeChars(getEncodedTable(), 56, 53, 527);
            }
        } catch (Throwable e) {
            // Any failure while finding the Activity is contained here, so the weak-reference
            // registration and show reporting below still run.
            getTag(getAdapter(this));
            StringBuilder builder = new StringBuilder(com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 109, 17, 1200));
            ImpressionTextUtils.append(builder, CsjErrorUtils.getMessage(e));
            CsjObjectUtils.toText(builder);
        }

        // The key comes from the adapter's tracking info. Failures are caught on their own so that
        // a registration error cannot stop the show report.
        try {
            registerRef(DirectlyToutiaoUtils.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getExpressAd(getAdapter(this))));
        } catch (Throwable e) {
            // ignored
        }

        CustomBannerEventListener listener = getShowCheckListener(getAdapter(this));
        if (listener != null) {
            TTATBannerAdapter adapter = getAdapter(this);
            // For example, two onAdShow calls after one render report one show. The first finds
            // showReported false, notifies and sets it; the second finds it true and sends
            // nothing.
            if (!isShown(adapter)) {
                notifyBannerShow(getShowListener(adapter));
                getAdapter(this).showReported = true;
            }
        }
    }

    @Override
    public final void onRenderFail(View view, String s, int i) {
        TTATBannerAdapter adapter = getAdapter(this);
        // The integer render error code is converted to text, because notifyATLoadFail takes two
        // strings; the SDK's message is passed as the second.
        String code = CsjNumberUtils.codeText(i);
        notifyLoadFail(adapter, code, s);
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f1) {
        TTATBannerAdapter adapter = getAdapter(this);
        // The rendered view is stored first, because onAdShow later starts its Activity search
        // from it.
        adapter.bannerView = view;
        try {
            // Media extra info from the express ad is merged into the adapter's extra map, which
            // is created empty with capacity 3 on first use. putAll overwrites existing entries
            // that have the same keys.
            Map map = DirectlyToutiaoUtils.getMediaExtraInfo(getExpressAd(adapter));
            if (map != null) {
                if (getExtraMap(getAdapter(this)) == null) {
                    setExtraMap(getAdapter(this), new HashMap<>(3));
                }
                AdxCommonUtils.putAll(getExtraMap(getAdapter(this)), map);
            }
        } catch (Throwable e) {
            // A failure here only skips the extra-info merge; loading still completes below.
            ToutiaoErrorLog.printStackTrace(e);
        }

        TTATBannerAdapter currentAdapter = getAdapter(this);
        // Clearing showReported lets the first onAdShow after this render report a show again.
        currentAdapter.showReported = false;
        // When isReady is true, the result goes to bidding: the manager gets the extra map, the ad
        // and the bidding listener. The method returns without sending a cache-loaded
        // notification. Bidding errors are reported as a load failure.
        if (isReady(currentAdapter)) {
            try {
                handleBidding(DirectlyToutiaoUtils.getInitManager(), getExtraMap(getAdapter(this)),
                        getExpressAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable e) {
                // Bid errors become a load failure with an empty code and the exception's message.
                currentAdapter.notifyATLoadFail("", e.getMessage());
            }
            return;
        }
        ATCustomLoadListener listener = getLoadCheckListener(currentAdapter);
        if (listener != null) {
            // Non-bidding loads report success with an empty BaseAd array; the express ad and its
            // view stay on the adapter.
            notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }
}
