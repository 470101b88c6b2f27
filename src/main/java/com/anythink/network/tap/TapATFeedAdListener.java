/*
 * Receives the Tap SDK's feed-ad callbacks for one TapATAdapter load and turns them into mediation
 * events. SDK errors and null or empty result lists become load failures on the adapter. For a
 * bidding load only the first ad is wrapped in a TapATNativeAd and handed, with its media extra
 * info and both framework listeners, to the init manager's handleAdLoadedCallback. Otherwise every
 * ad is wrapped and delivered as one batch through onAdCacheLoaded. All adapter state is read
 * through TapATAdapter's static helpers.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class TapATFeedAdListener implements TapAdNative.FeedAdListener
{
    // Encoded message text, decoded at runtime.
    private static final short[] encodedTable = { 3128, 3095, 3074, 3103, 3072, 3091, 3127, 3090, 3158, 3098, 3097, 3095, 3090, 3158, 3088, 3095, 3103, 3098, 3091, 3090, 3162, 3158, 3098, 3103, 3077, 3074, 3158, 3103, 3077, 3158, 3096, 3075, 3098, 3098, 3160 };
    /**
     * Set once in the constructor; the context is the one from the original load call and is
     * passed to every TapATNativeAd built here.
     */
    final TapATAdapter adapter;
    final Context context;

    TapATFeedAdListener(final TapATAdapter adapter, final Context context) {
        this.adapter = adapter;
        this.context = context;
    }
    
    // The static helpers below only act when their runtime check passes; otherwise they return the default value.
    public static short[] getEncodedTable() {
        if (AdxBridge.sample() <= 0) {
            return TapATFeedAdListener.encodedTable;
        }
        return null;
    }
    
    public static Context getContext(final Object listener) {
        if (AnythinkToutiaoUtils.sample() > 0) {
            return ((TapATFeedAdListener) listener).context;
        }
        return null;
    }
    
    public static TapATInitManager getInitManager(final Object adapter) {
        if (AdSdkBridge.sample() < 0) {
            return TapATAdapter.getInitManager((TapATAdapter) adapter);
        }
        return null;
    }
    
    public static ATCustomLoadListener getCustomListener(final Object adapter) {
        if (AdInvokeHelper.sample() <= 0) {
            return TapATAdapter.getLoadListener((TapATAdapter) adapter);
        }
        return null;
    }
    
    /**
     * getCustomListener, getAdListener and getCacheListener all return the same mLoadListener and
     * differ only in their guard check.
     */
    public static ATCustomLoadListener getAdListener(final Object adapter) {
        if (AnythinkToutiaoUtils.sample() > 0) {
            return TapATAdapter.getLoadListener((TapATAdapter) adapter);
        }
        return null;
    }
    
    public static ATCustomLoadListener getCacheListener(final Object adapter) {
        if (CsjAdHelper.sample() >= 0) {
            return TapATAdapter.getLoadListener((TapATAdapter) adapter);
        }
        return null;
    }
    
    public static TapAdNative getAdNative(final Object adapter) {
        if (AdInvokeHelper.sample() <= 0) {
            return TapATAdapter.getAdNative((TapATAdapter) adapter);
        }
        return null;
    }
    
    public static void onAdCacheLoaded(final Object listener, final Object ads) {
        if (AdxBridge.sample() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }
    
    /**
     * mBiddingListener comes from ATBaseAdAdapter and is passed unchanged to the init manager on
     * the bidding path.
     */
    public static ATBiddingListener getBiddingListener(final Object adapter) {
        if (AdxBridge.sample() < 0) {
            return ((ATBaseAdAdapter) adapter).mBiddingListener;
        }
        return null;
    }
    
    public static boolean isBidding(final Object adapter) {
        if (AdapterHelper.sample() > 0) {
            return TapATAdapter.isBidding((TapATAdapter) adapter);
        }
        return false;
    }
    
    public static void notifyLoadFail(final Object adapter, final Object code, final Object message) {
        if (AdSdkBridge.sample() < 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static Map getMediaExtraInfo(final Object ad) {
        if (AdInvokeHelper.sample() <= 0) {
            return ((TapFeedAd) ad).getMediaExtraInfo();
        }
        return null;
    }

    public static void handleAdLoaded(final Object manager, final boolean isBidding, final Object extraInfo, final Object biddingListener, final Object loadListener, final Object ads) {
        if (CodeSource.sample() > 0) {
            ((TapATInitManager) manager).handleAdLoadedCallback(isBidding, (Map) extraInfo, (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) ads);
        }
    }

    public static TapATAdapter getAdapter(final Object listener) {
        if (AdapterHelper.sample() > 0) {
            return ((TapATFeedAdListener) listener).adapter;
        }
        return null;
    }

    @Override
    public final void onError(final int code, final String message) {
        TapATAdapter target = getAdapter(this);
        // The SDK's int error code is turned into a String through formatCode, because
        // notifyATLoadFail takes String codes.
        String errorCode = AdSdkBridge.formatCode(code);
        notifyLoadFail(target, errorCode, message);
    }

    @Override
    public final void onFeedAdLoad(final List<TapFeedAd> list) {
        // The list must be non-null and non-empty; both a null list and an empty one go to the
        // failure at the end.
        if (list != null && BaiduImpressionHelper.sizeOf(list) > 0) {
            if (isBidding(getAdapter(this))) {
                // Bidding uses only index 0, so a list of three ads yields a single BaseAd and the
                // other two are dropped.
                TapFeedAd ad = (TapFeedAd) ArrayUtils.elementAt(list, 0);
                TapATInitManager manager = getInitManager(getAdapter(this));
                Map map = getMediaExtraInfo(ad);
                TapATAdapter target = getAdapter(this);
                // The literal true matches the branch just taken; the extra info comes from that
                // first ad only.
                handleAdLoaded(manager, true, map, getBiddingListener(target), getCustomListener(target),
                        new BaseAd[]{new TapATNativeAd(getContext(this), ad, getAdNative(getAdapter(this)))});
                return;
            }
            // In the non-bidding path every ad is wrapped, and all wrappers share the same context
            // and the adapter's adNative.
            ArrayList adList = new ArrayList<>();
            Iterator iterator = ArrayUtils.iteratorOf(list);
            while (AdSdkBridge.hasNext(iterator)) {
                TapFeedAd ad = (TapFeedAd) BaiduImpressionHelper.next(iterator);
                AdxBridge.addTo(adList, new TapATNativeAd(getContext(this), ad, getAdNative(getAdapter(this))));
            }
            ATCustomLoadListener listener = getAdListener(getAdapter(this));
            // When no load listener is attached, the wrapped ads are built but not delivered, and
            // no failure is reported.
            if (listener != null) {
                // The array is presized to the list size, so three wrapped ads become a BaseAd[3].
                BaseAd[] ads = (BaseAd[]) ToutiaoAdBridge.toArray(adList, new BaseAd[BaiduImpressionHelper.sizeOf(adList)]);
                onAdCacheLoaded(getCacheListener(getAdapter(this)), ads);
            }
            return;
        }
        // Uses the same shared failure code as init failures, with a message decoded from this
        // class's table.
        notifyLoadFail(getAdapter(this), BaiduImpressionHelper.getFailString(),
                AdSdkBridge.decodeShorts(getEncodedTable(), 0, 35, 3190));
    }
}
