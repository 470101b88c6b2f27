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
import com.anythink.network.adx._u6e8u6e0u6e1u6e0;
import com.anythink.network.baidu._u6e1u6e0u6e8u6e8;
import com.anythink.network.baidu.impression.u6e6u6e2u6e7u6df;
import com.anythink.network.csj._u6dfu6e0u6e7u6dfu6e2;
import com.anythink.network.csj._u6e0u6e8u6e3u6e5;
import com.anythink.network.csj._u6e4u6dfu6e2u6e3;
import com.anythink.network.directly._u6dfu6e1u6e3u6e3u6e4;
import com.anythink.network.onlineapi._u6dfu6e3u6e3u6e3u6e6;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Interaction listener for one banner express ad, bound to its adapter. Every access goes through
 * static helpers that take Object arguments and cast them, so a wrong type throws
 * ClassCastException. When its guard check fails, a helper returns null or false, or does nothing.
 */
final class TTATBannerAdapter$2 implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Read only in three slices: (0, 56), (56, 53) and (109, 17). Each slice starts where the
     * previous one ends (0+56=56, 56+53=109), so resizing the table means moving these offsets
     * too.
     */
    private static final short[] encodedTable = {912, 923, 924, 918, 950, 923, 897, 926, 923, 921, 919, 978, 916, 915, 923, 926, 968, 947, 934, 944, 915, 924, 924, 919, 896, 932, 923, 919, 901, 978, 923, 897, 978, 924, 925, 902, 978, 923, 924, 897, 902, 915, 924, 913, 919, 925, 916, 978, 947, 913, 902, 923, 900, 923, 902, 907, 621, 614, 609, 619, 587, 614, 636, 611, 614, 612, 618, 559, 617, 622, 614, 611, 565, 610, 590, 620, 635, 614, 633, 614, 635, 630, 559, 614, 636, 559, 609, 608, 635, 559, 614, 609, 636, 635, 622, 609, 620, 618, 608, 617, 559, 590, 620, 635, 614, 633, 614, 635, 630, 1234, 1241, 1246, 1236, 1268, 1241, 1219, 1244, 1241, 1243, 1237, 1168, 1238, 1233, 1241, 1244, 1162};
    final TTATBannerAdapter val$a;

    /**
     * getAdapter reads this field in every callback below.
     */
    TTATBannerAdapter$2(TTATBannerAdapter adapter) {
        val$a = adapter;
    }

    // Each accessor below only acts when its guard value is in the expected range.
    public static void notifyBannerClicked(Object listener) {
        if (_u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (_u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ() >= 0) {
            return TTATBannerAdapter._۟ۤۧۡۤ((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (_u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ() > 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (_u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ() <= 0) {
            return ((ATBaseAdAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static CustomBannerEventListener getShowListener(Object adapter) {
        if (_u6e4u6dfu6e2u6e3._۟۠۠ۡ() <= 0) {
            return TTATBannerAdapter.ۦۡۡ۠((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getTag(Object adapter) {
        if (_u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ() >= 0) {
            return TTATBannerAdapter._ۧۢۧۢ((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TrackingInfo getTrackingInfo(Object adapter) {
        if (_u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠() > 0) {
            return ((BaseAdAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomBannerEventListener getClickCheckListener(Object adapter) {
        if (_u6e1u6e0u6e8u6e8.ۥ۠ۥۢ() >= 0) {
            return TTATBannerAdapter.ۦۡۡ۠((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void bindActivity(Object adapter, Object activity, Object ad) {
        if (_u6e4u6dfu6e2u6e3._۟۠۠ۡ() <= 0) {
            TTATBannerAdapter.access$8100((TTATBannerAdapter) adapter, (Activity) activity, (TTNativeExpressAd) ad);
        }
    }

    public static View getBannerView(Object adapter) {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() <= 0) {
            return ((TTATBannerAdapter) adapter).c;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (_u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void handleBidding(Object manager, Object extraMap, Object bidding, Object biddingListener) {
        if (_u6e0u6e0u6e1u6e1.ۥۣۦۨ() >= 0) {
            ((TTATInitManager) manager).startBidRequest((Map) extraMap, null, (TTClientBidding) bidding, (ATBiddingListener) biddingListener);
        }
    }

    public static Map getExtraMap(Object adapter) {
        if (_u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ() > 0) {
            return TTATBannerAdapter.ۦۡۥ۟((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (_u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠() >= 0) {
            return encodedTable;
        }
        return null;
    }

    public static Map setExtraMap(Object adapter, Object map) {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() < 0) {
            return ((TTATBannerAdapter) adapter).o = (Map) map;
        }
        return null;
    }

    public static void registerRef(Object manager, Object key, Object adRef) {
        if (_u6e1u6e0u6e8u6e8.ۥ۠ۥۢ() >= 0) {
            ((TTATInitManager) manager).saveAdReference((String) key, (WeakReference) adRef);
        }
    }

    public static boolean isReady(Object adapter) {
        if (_u6e8u6e0u6e1u6e0._ۢ۟ۨۧ() < 0) {
            return ((TTATBannerAdapter) adapter).i;
        }
        return false;
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() < 0) {
            return TTATBannerAdapter.ۦۡۡ۠((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTNativeExpressAd getExpressAd(Object adapter) {
        if (_u6e4u6dfu6e2u6e3._۟۠۠ۡ() < 0) {
            return TTATBannerAdapter._ۨۨۥۡ((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getTrackingKey(Object trackingInfo) {
        if (_u6e8u6e0u6e1u6e0._ۢ۟ۨۧ() < 0) {
            return ((TrackingInfo) trackingInfo).getTrackingKey();
        }
        return null;
    }

    public static boolean isShown(Object adapter) {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() <= 0) {
            return ((TTATBannerAdapter) adapter).h;
        }
        return false;
    }

    public static CustomBannerEventListener getShowCheckListener(Object adapter) {
        if (_u6e0u6e0u6e6u6e2._۟ۡۤۡۢ() > 0) {
            return TTATBannerAdapter.ۦۡۡ۠((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() < 0) {
            return ((TTATBannerAdapter$2) listener).val$a;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadCheckListener(Object adapter) {
        if (_u6e8u6e0u6e1u6e0._ۢ۟ۨۧ() <= 0) {
            return TTATBannerAdapter._۟ۤۧۡۤ((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerShow(Object listener) {
        if (_u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    @Override
    public final void onAdClicked(View view, int i) {
        // The click is forwarded only when the check accessor yields a listener. Otherwise it is
        // dropped without any report.
        CustomBannerEventListener listener = getClickCheckListener(getAdapter(this));
        if (listener != null) {
            notifyBannerClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(View view, int i) {
        try {
            // Starts from the parent of the view stored in onRenderSuccess.
            ViewParent parent = _u6dfu6e1u6e3u6e3u6e4.ۥۡ۟ۨ(getBannerView(getAdapter(this)));
            // walk up the hierarchy until a ViewGroup is reached
            while (!(parent instanceof ViewGroup) && parent != null) {
                parent = _u6dfu6e0u6e7u6dfu6e2._ۣۧۤۢ(parent);
            }
            // Only an Activity context is bound to the ad. Any other context just writes a message
            // from the first table slice.
            if (parent != null) {
                Context context = _u6dfu6e1u6e3u6e3u6e4._ۣ۠ۧۦ((ViewGroup) parent);
                if (context instanceof Activity) {
                    TTATBannerAdapter adapter = getAdapter(this);
                    bindActivity(adapter, (Activity) context, getExpressAd(adapter));
                } else {
                    getTag(getAdapter(this));
                    com.anythink.network.adx.AdxBridge.decodeChars(getEncodedTable(), 0, 56, 1010);
                }
            } else if (view != null && _u6e8u6e0u6e1u6e0._ۡۤۥ۟(view) instanceof Activity) {
                bindActivity(getAdapter(this), (Activity) _u6e8u6e0u6e1u6e0._ۡۤۥ۟(view), getExpressAd(getAdapter(this)));
            } else {
                getTag(getAdapter(this));
                com.anythink.network.baidu.impression.BaiduImpressionHelper.decodeChars(getEncodedTable(), 56, 53, 527);
            }
        } catch (Throwable e) {
            getTag(getAdapter(this));
            StringBuilder builder = new StringBuilder(com.anythink.network.csj.AdSdkBridge.decodeShorts(getEncodedTable(), 109, 17, 1200));
            u6e6u6e2u6e7u6df._ۣ۟۠ۨۥ(builder, _u6e4u6dfu6e2u6e3._۠۟ۥۤ(e));
            _u6dfu6e0u6e7u6dfu6e2._ۣ۟ۢۢ(builder);
        }

        // Failures here are swallowed. The WeakReference does not keep the express ad from being
        // garbage collected.
        try {
            registerRef(_u6dfu6e1u6e3u6e3u6e4._۟۟ۤۨۤ(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getExpressAd(getAdapter(this))));
        } catch (Throwable e) {
            // ignored
        }

        CustomBannerEventListener listener = getShowCheckListener(getAdapter(this));
        if (listener != null) {
            TTATBannerAdapter adapter = getAdapter(this);
            // Repeated onAdShow callbacks report the show once, because the flag is set after
            // notifying. Only a later render success clears it again.
            if (!isShown(adapter)) {
                notifyBannerShow(getShowListener(adapter));
                getAdapter(this).h = true;
            }
        }
    }

    @Override
    public final void onRenderFail(View view, String s, int i) {
        TTATBannerAdapter adapter = getAdapter(this);
        // The numeric code becomes a String because notifyLoadFail casts both arguments to String.
        String code = _u6e0u6e8u6e3u6e5._ۡ۠ۧ۠(i);
        notifyLoadFail(adapter, code, s);
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f1) {
        TTATBannerAdapter adapter = getAdapter(this);
        // Stored first, so a later onAdShow can walk up from this view even if the extra-data step
        // below fails.
        adapter.c = view;
        try {
            // Extra data from the ad is merged into the adapter's map. The map is created on first
            // use with capacity 3 and reused after that. A failure here goes to the handler and
            // does not stop the load or bidding result.
            Map map = _u6dfu6e1u6e3u6e3u6e4._۟۠ۡۤۥ(getExpressAd(adapter));
            if (map != null) {
                if (getExtraMap(getAdapter(this)) == null) {
                    setExtraMap(getAdapter(this), new HashMap<>(3));
                }
                _u6e8u6e0u6e1u6e0.ۦ۟ۧۢ(getExtraMap(getAdapter(this)), map);
            }
        } catch (Throwable e) {
            _u6e0u6e0u6e1u6e1._۟ۥۣ۟ۤ(e);
        }

        TTATBannerAdapter currentAdapter = getAdapter(this);
        // Reset on every render success, so the next onAdShow reports a show again.
        currentAdapter.h = false;
        // When isReady is true, the result goes to bidding: the manager gets the extra map, the ad
        // and the bidding listener. The method returns without sending a cache-loaded
        // notification. Bidding errors are reported as a load failure.
        if (isReady(currentAdapter)) {
            try {
                handleBidding(_u6dfu6e1u6e3u6e3u6e4._۟۟ۤۨۤ(), getExtraMap(getAdapter(this)),
                        getExpressAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable e) {
                currentAdapter.notifyATLoadFail("", e.getMessage());
            }
            return;
        }
        ATCustomLoadListener listener = getLoadCheckListener(currentAdapter);
        if (listener != null) {
            // Loading completes with an empty BaseAd array, so no BaseAd objects are passed to the
            // listener.
            notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }
}
