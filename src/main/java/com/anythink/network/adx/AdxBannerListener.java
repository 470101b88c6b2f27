/*
 * Relays the banner loader's load callbacks to the custom load listener of an AdxATBannerAdapter.
 * When the cache loads, it stores the loader's extras on the adapter, attaches an
 * AdxBannerEventListener to the loaded banner, and takes the banner's view as the adapter's
 * adView. It then reports success or a load error depending on whether that view is present.
 * Data-loaded and load-failed callbacks are forwarded directly. Each access to the adapter, its
 * listener, the loader or the error goes through a static helper gated on a state value from
 * another class, so any step can yield null or be skipped.
 */
package com.anythink.network.adx;

import android.view.View;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.event.AdEventListener;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.core.common.f.l;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

final class AdxBannerListener implements AdLoadListener {
    /**
     * Read only through getCodeTable and decoded by AdSdkBridge.decodeShorts with offset 0,
     * length 21 and key 3200. The table holds exactly 21 entries, so the call's length must change
     * with it.
     */
    private static final short[] codeTable = {3265, 3300, 3320, 3232, 3298, 3297, 3310, 3310, 3301, 3314, 3286, 3305, 3301,
            3319, 3232, 3261, 3232, 3310, 3317, 3308, 3308};
    /**
     * The adapter this listener serves, set once by the constructor; the callbacks read it only
     * through adapterOf, which yields null unless AdInvokeHelper's state is negative.
     */
    final AdxATBannerAdapter adapter;

    AdxBannerListener(AdxATBannerAdapter adxATBannerAdapter) {
        adapter = adxATBannerAdapter;
    }

    // Each helper below only does its work while its guard value has the expected sign;
    // otherwise it returns null or does nothing.

    public static ATCustomLoadListener adapterListener1(final Object obj) {
        if (ToutiaoAdBridge.getState() < 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener adapterListener2(final Object obj) {
        if (BaiduAdapterUtil.getState() >= 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static String errorMessage(final Object obj) {
        if (ArrayUtils.getState() > 0) {
            return ((BaseAdError) obj).getDesc();
        }
        return null;
    }

    public static AdxATBannerAdapter adapterOf(final Object obj) {
        if (AdInvokeHelper.getState() < 0) {
            return ((AdxBannerListener) obj).adapter;
        }
        return null;
    }

    public static Map mapOf(final Object obj) {
        if (CodeSource.getState() >= 0) {
            Map<String, Object> map = com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) obj);
            return map;
        }
        return null;
    }

    public static void bindListener(final Object obj, final Object obj2) {
        if (ToutiaoAdBridge.getState() <= 0) {
            ((BaseAdLoader) obj).a((AdEventListener) obj2);
        }
    }

    public static ATCustomLoadListener adapterListener4(final Object obj) {
        if (AnythinkToutiaoUtils.getState() >= 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static void notifyCacheLoaded(final Object obj, final Object obj2) {
        if (CsjAdHelper.getState() >= 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    /**
     * Assigns the view to the adapter's adView field and returns it; when the guard fails, adView
     * keeps whatever value it already had.
     */
    public static View setAdView(final Object obj, final Object obj2) {
        if (AdSdkBridge.getState() < 0) {
            return ((AdxATBannerAdapter) obj).adView = (View) obj2;
        }
        return null;
    }

    public static TrackingInfo trackingInfoOf(final Object obj) {
        if (BaiduAdapterUtil.getState() > 0) {
            return ((BaseAdAdapter) obj).getTrackingInfo();
        }
        return null;
    }

    public static ATCustomLoadListener adapterListener5(final Object obj) {
        // Accepts a zero state, whereas adapterOf requires a strictly negative one from the same
        // class.
        if (AdInvokeHelper.getState() <= 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static l configOf(final Object obj) {
        if (AdInvokeHelper.getState() <= 0) {
            return ((BaseAdLoader) obj).f();
        }
        return null;
    }

    public static com.anythink.basead.d.a_2 contentOf(final Object obj) {
        if (AnythinkToutiaoUtils.getState() >= 0) {
            return AdxATBannerAdapter.bannerAdOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static void notifyLoadError(final Object obj, final Object obj2, final Object obj3) {
        if (ArrayUtils.getState() > 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener adapterListener3(final Object obj) {
        if (AdxState.getState() < 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public static short[] getCodeTable() {
        if (ArrayUtils.getState() > 0) {
            return AdxBannerListener.codeTable;
        }
        return null;
    }

    public static ATCustomLoadListener adapterListener6(final Object obj) {
        if (CodeSource.getState() >= 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static View contentView(final Object obj) {
        // Requires a strictly positive state, while contentOf and adapterView accept zero. At zero
        // the banner is found but its view is not, so onAdCacheLoaded stores a null adView (when
        // setAdView's guard passes) and takes the load-error branch.
        if (AnythinkToutiaoUtils.getState() > 0) {
            return ((com.anythink.basead.d.a_2) obj).a();
        }
        return null;
    }

    public static ATCustomLoadListener adapterListener7(final Object obj) {
        if (ToutiaoAdBridge.getState() <= 0) {
            return AdxATBannerAdapter.loadListenerOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    public static void notifyDataLoaded(final Object obj) {
        if (CsjAdHelper.getState() > 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static String errorCode(final Object obj) {
        if (CodeSource.getState() >= 0) {
            return ((BaseAdError) obj).getCode();
        }
        return null;
    }

    public static View adapterView(final Object obj) {
        if (AnythinkToutiaoUtils.getState() >= 0) {
            return AdxATBannerAdapter.adViewOf((AdxATBannerAdapter) obj);
        }
        return null;
    }

    @Override
    public final void onAdCacheLoaded() {
        // Both the banner and the listener must be present before anything on the adapter changes.
        // A missing one ends the callback silently, with neither success nor error reported.
        com.anythink.basead.d.a_2 content = contentOf(adapterOf(this));
        if (content == null) {
            return;
        }
        ATCustomLoadListener adapterListener = adapterListener7(adapterOf(this));
        if (adapterListener == null) {
            return;
        }
        AdxATBannerAdapter adxATBannerAdapter = adapterOf(this);
        // Extras come from the banner loader and are stored before either listener callback below
        // fires.
        adxATBannerAdapter.extras = mapOf(contentOf(adxATBannerAdapter));
        // The event listener is attached before the view is taken from the banner. It receives
        // this listener, the loader's config and the adapter's tracking info.
        bindListener(contentOf(adapterOf(this)),
                new AdxBannerEventListener(this,
                        configOf(contentOf(adapterOf(this))),
                        trackingInfoOf(adapterOf(this))));
        AdxATBannerAdapter adxATBannerAdapter1 = adapterOf(this);
        setAdView(adxATBannerAdapter1, contentView(contentOf(adxATBannerAdapter1)));
        // The view is read back from the adapter rather than taken from setAdView's return value.
        // A skipped assignment therefore leaves the earlier adView to decide the outcome.
        View adapterView = adapterView(adapterOf(this));
        if (adapterView != null) {
            // Success is reported with an empty BaseAd array, not with ad objects.
            notifyCacheLoaded(adapterListener6(adapterOf(this)), new BaseAd[0]);
        } else {
            // The first argument is the text from BaiduImpressionHelper. The second is the table
            // from getCodeTable, decoded as described at codeTable.
            notifyLoadError(adapterListener5(adapterOf(this)), BaiduImpressionHelper.loadFailedMessage(),
                    AdSdkBridge.decodeShorts(getCodeTable(), 0, 21, 3200));
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // The listener found here only decides whether to notify. The notification itself goes to
        // a fresh lookup through adapterListener2, under a BaiduAdapterUtil guard.
        ATCustomLoadListener adapterListener4 = adapterListener4(adapterOf(this));
        if (adapterListener4 != null) {
            notifyDataLoaded(adapterListener2(adapterOf(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(BaseAdError adxBaseAdError) {
        ATCustomLoadListener adapterListener3 = adapterListener3(adapterOf(this));
        if (adapterListener3 != null) {
            // Forwards the error's code and description as two strings; the error object itself is
            // not passed on.
            notifyLoadError(adapterListener1(adapterOf(this)), errorCode(adxBaseAdError), errorMessage(adxBaseAdError));
        }
    }
}
