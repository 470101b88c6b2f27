/*
 * Bridges a banner ad's load callbacks to the custom load listener held by a banner adapter. When
 * the ad reports its cache as loaded, the view taken from the ad is stored on the adapter and
 * success is reported only if that view is non-null; otherwise a load error is reported.
 * Data-loaded and load-failed events are forwarded directly. All work goes through static helpers
 * taking Object arguments, each of which consults a guard value and returns null or does nothing
 * when its sign test fails, so a callback may skip notification.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.d.a_2;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

final class OnlineApiBannerLoadListener implements AdLoadListener {
    // Encoded text, decoded at runtime.
    private static final short[] encodedTable = {2190, 2223, 2221, 2216, 2223, 2212, 2273, 2211, 2208, 2223, 2223, 2212, 2227,
            2199, 2216, 2212, 2230, 2273, 2300, 2273, 2223, 2228, 2221, 2221};
    /**
     * Set once by the constructor; the callbacks read this adapter's banner ad, view and load
     * listener, and write its view.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiBannerLoadListener(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only acts when its guard value passes; otherwise it does nothing or returns null.

    public static a_2 getBannerAd(Object adapter) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            // Returns the adapter's banner ad object, from which getAdView later takes the view.
            return OnlineApiATBannerAdapter.bannerAdOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoadFailed(Object adapter) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerToCheckOnLoadFailed(Object adapter) {
        int guard = CsjObjectUtils.guard();
        // Needs a strictly positive guard; onAdLoadFailed uses the result only as a null check
        // before notifying.
        if (guard > 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForCacheLoaded(Object adapter) {
        int guard = DirectlyToutiaoUtils.guard();
        if (guard >= 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerToCheckOnDataLoaded(Object adapter) {
        int guard = ToutiaoStateGuard.guard();
        if (guard >= 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Calls onAdDataLoaded on the cast listener only when the guard is positive.
     */
    public static void notifyDataLoaded(Object listener) {
        int guard = BaiduGuard.guard();
        if (guard > 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static View getBannerView(Object adapter) {
        int guard = OnlineApiGuard.guard();
        if (guard >= 0) {
            return OnlineApiATBannerAdapter.bannerViewOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForDataLoaded(Object adapter) {
        int guard = OnlineApiGuard.guard();
        if (guard > 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the error's code string for the failure report, paired with getErrorMessage, which
     * reads the description.
     */
    public static String getErrorCode(Object error) {
        int guard = OnlineApiGuard.guard();
        if (guard > 0) {
            return ((BaseAdError) error).getCode();
        }
        return null;
    }

    public static OnlineApiATBannerAdapter getAdapter(Object callback) {
        int guard = ToutiaoNegativeGuard.guard();
        // Requires a strictly negative guard; each callback passes this instance and uses the
        // result as its adapter.
        if (guard < 0) {
            return ((OnlineApiBannerLoadListener) callback).adapter;
        }
        return null;
    }

    /**
     * The ads argument is cast to a BaseAd array; onAdCacheLoaded passes an empty one, so no ad
     * objects accompany the success report.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Writes the adapter's bannerView and returns the same view, so a call can both store and pass it
     * on.
     */
    public static View setBannerView(Object adapter, Object view) {
        int guard = BaiduGuard.guard();
        if (guard >= 0) {
            return ((OnlineApiATBannerAdapter) adapter).bannerView = (View) view;
        }
        return null;
    }

    public static View getAdView(Object bannerAd) {
        int guard = CsjErrorUtils.guard();
        if (guard <= 0) {
            // Asks the banner ad for its view through a(); onAdCacheLoaded stores whatever comes
            // back.
            return ((a_2) bannerAd).a();
        }
        return null;
    }

    public static ATCustomLoadListener listenerToCheckOnCacheLoaded(Object adapter) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard < 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForCacheLoadError(Object adapter) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            return OnlineApiATBannerAdapter.loadListenerOf((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Exposes the encoded table so onAdCacheLoaded can decode its error message from it.
     */
    public static short[] getEncodedTable() {
        int guard = OnlineApiGuard.guard();
        if (guard >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Casts code and message to String for onAdLoadError; used both when no view was produced and
     * when a load failure is reported.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int guard = AdxCommonUtils.guard();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static String getErrorMessage(Object error) {
        int guard = ToutiaoErrorLog.guard();
        if (guard > 0) {
            return ((BaseAdError) error).getDesc();
        }
        return null;
    }

    @Override
    public final void onAdCacheLoaded() {
        // The ad's view is fetched and stored on the adapter first, so the null check below sees
        // this load's result.
        OnlineApiATBannerAdapter adapter = getAdapter(this);
        setBannerView(adapter, getAdView(getBannerAd(adapter)));
        // The listener is looked up once here only to test for null and again, through a different
        // getter, for the actual call; with no listener found nothing is reported.
        ATCustomLoadListener listener = listenerToCheckOnCacheLoaded(getAdapter(this));
        if (listener != null) {
            View bannerView = getBannerView(getAdapter(this));
            // A non-null view counts as success: the cache-loaded report goes out with an empty
            // BaseAd array.
            if (bannerView != null) {
                notifyCacheLoaded(listenerForCacheLoaded(getAdapter(this)), new BaseAd[0]);
                return;
            } else {
                // With no view, an error goes out whose code is the empty-text value and whose
                // message is decoded from all 24 table entries starting at index 0.
                notifyLoadError(listenerForCacheLoadError(getAdapter(this)), ImpressionTextUtils.emptyText(),
                        AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 0, 24, 2241));
                return;
            }
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // Forwards the data-loaded event only when a listener is found.
        if (listenerToCheckOnDataLoaded(getAdapter(this)) != null) {
            notifyDataLoaded(listenerForDataLoaded(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(BaseAdError error) {
        // Converts the error into the listener's code and message pair through getErrorCode and
        // getErrorMessage.
        if (listenerToCheckOnLoadFailed(getAdapter(this)) != null) {
            notifyLoadError(listenerForLoadFailed(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }
}
