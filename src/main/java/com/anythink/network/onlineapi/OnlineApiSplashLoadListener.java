/*
 * Forwards a splash ad loader's events to the load listener held by an OnlineApiATSplashAdapter.
 * Each callback reaches the adapter through getAdapter, looks up that adapter's load listener
 * through a static helper, and passes on a cache-loaded, data-loaded or load-error event. Before
 * the cache-loaded event it copies the loader's extras map into the adapter. The helpers take
 * Object and cast, so an argument of the wrong type throws ClassCastException.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.AdExtraHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.SplashAdLoader;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.Map;

/*
 * Each static helper only does its work when its state check passes;
 * otherwise it does nothing or returns null.
 */
final class OnlineApiSplashLoadListener implements AdLoadListener {
    /**
     * Set once by the constructor; each callback reads the adapter through getAdapter, which
     * returns this field.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiSplashLoadListener(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATSplashAdapter adapter = getAdapter(this);
        // The extras are stored before the listener is notified, so a listener that reads the
        // adapter's extras sees this load's map; if the check in getExtrasMap fails, null is
        // stored instead.
        adapter.extras = getExtrasMap(getAd(adapter));
        // The null check and the listener that is passed on come from two lookups with different
        // state checks; when its check passes, each returns the same adapter's load listener.
        if (getCacheLoadedCheckListener(getAdapter(this)) != null) {
            // An empty array is passed, so the event reports only that loading finished and hands
            // over no ad objects.
            callOnAdCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
        }

    }

    @Override
    public final void onAdLoadFailed(BaseAdError error) {
        if (getFailedListener(getAdapter(this)) != null) {
            // The error's code and its description (from getDesc) are passed on as two strings in
            // that order.
            callOnAdLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }

    }

    @Override
    public final void onAdDataLoaded() {
        if (getDataLoadedCheckListener(getAdapter(this)) != null) {
            callOnAdDataLoaded(getDataLoadedListener(getAdapter(this)));
        }

    }

    /**
     * The ads argument must be a BaseAd array, because the cast to BaseAd[] would otherwise throw.
     */
    public static void callOnAdCacheLoaded(Object listener, Object ads) {
        if (ArrayUtils.getState() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * The code and message are cast to String, and a null value passes through the cast unchanged.
     */
    public static void callOnAdLoadError(Object listener, Object code, Object message) {
        if (AdxBridge.getState() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getCacheLoadedCheckListener(Object adapter) {
        if (AnythinkToutiaoUtils.getState() >= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object adapter) {
        if (ToutiaoAdBridge.getState() <= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the extras from the loader as a BaseAdLoader, so a SplashAdLoader returned by getAd
     * fits the cast.
     */
    public static Map getExtrasMap(Object ad) {
        if (CsjAdHelper.getState() > 0) {
            return AdExtraHelper.getExtras((BaseAdLoader) ad);
        }
        return null;
    }

    public static OnlineApiATSplashAdapter getAdapter(Object callback) {
        if (BaiduAdapterUtil.getState() > 0) {
            return ((OnlineApiSplashLoadListener) callback).adapter;
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        if (AdSdkBridge.getState() < 0) {
            return ((BaseAdError) error).getCode();
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
        if (CsjAdHelper.getState() > 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Performs the same lookup as getDataLoadedListener under a different state check;
     * onAdDataLoaded uses this one only as its null check.
     */
    public static ATCustomLoadListener getDataLoadedCheckListener(Object adapter) {
        if (ArrayUtils.getState() >= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the adapter's ad field, the splash loader whose extras onAdCacheLoaded copies.
     */
    public static SplashAdLoader getAd(Object adapter) {
        if (ToutiaoAdBridge.getState() < 0) {
            return ((OnlineApiATSplashAdapter) adapter).ad;
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (ToutiaoAdBridge.getState() <= 0) {
            return ((BaseAdError) error).getDesc();
        }
        return null;
    }

    public static ATCustomLoadListener getFailedListener(Object adapter) {
        if (BaiduAdapterUtil.getState() > 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        if (AdInvokeHelper.getState() < 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Notifies the listener that ad data has arrived; the cache-loaded event is a separate
     * callback.
     */
    public static void callOnAdDataLoaded(Object listener) {
        if (ToutiaoAdBridge.getState() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }
}
