/*
 * Relays the three load outcomes reported by an ad-loading component to whatever load listener the
 * interstitial adapter holds at that moment. Each callback reads the adapter's mLoadListener field
 * fresh through the static helpers and skips the notification when it is null; otherwise it
 * forwards the event. On a cache load it first copies the extras of the adapter's interstitialAd
 * into the adapter's networkInfo. The callback keeps no state of its own beyond the adapter
 * reference.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.d.d_2;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

/**
 * Forwards the load results of the interstitial offer to the adapter's load listener.
 */
final class AdLoadCallback implements AdLoadListener {

    /**
     * Back-reference to the adapter whose interstitialAd, networkInfo and mLoadListener fields the
     * callbacks read and write.
     */
    final OnlineApiATInterstitialAdapter adapter;

    AdLoadCallback(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATInterstitialAdapter adapter = getAdapter(this);
        // networkInfo is set before the listener is called, so it is already in place when the listener
        // runs, and it is set even when no listener is registered.
        adapter.networkInfo = toAdInfoMap(getInterstitialAd(adapter));
        if (getCacheLoadedListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so the listener receives no ad objects with the
            // cache-loaded event.
            notifyCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if (getDataLoadCheckListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(BaseAdError adError) {
        if (getLoadFailedListener(getAdapter(this)) != null) {
            // The error's code and description are passed through unchanged as the two strings of
            // onAdLoadError.
            notifyLoadError(getLoadErrorNotifyListener(getAdapter(this)), getErrorCode(adError), getErrorMessage(adError));
        }
    }


    private static OnlineApiATInterstitialAdapter getAdapter(AdLoadCallback adLoadCallback) {
        return adLoadCallback.adapter;
    }

    private static d_2 getInterstitialAd(OnlineApiATInterstitialAdapter adapter) {
        return adapter.interstitialAd;
    }

    /**
     * Delegates to AdExtraHelper.getExtras, and the returned map becomes the adapter's
     * networkInfo.
     */
    private static Map toAdInfoMap(d_2 interstitialAd) {
        return com.anythink.basead.AdExtraHelper.getExtras(interstitialAd);
    }

    private static ATCustomLoadListener getCacheLoadedListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }

    private static void notifyCacheLoaded(ATCustomLoadListener mLoadListener, BaseAd[] objects) {
        mLoadListener.onAdCacheLoaded(objects);
    }

    private static ATCustomLoadListener getDataLoadCheckListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }

    /**
     * Every listener getter in this class routes here, so each returns the adapter's mLoadListener
     * value as it stands at the moment of the call.
     */
    private static ATCustomLoadListener getListener(OnlineApiATInterstitialAdapter onlineApiATInterstitialAdapter) {
        return onlineApiATInterstitialAdapter.mLoadListener;
    }

    private static void notifyDataLoaded(ATCustomLoadListener mLoadListener) {
        mLoadListener.onAdDataLoaded();
    }

    private static ATCustomLoadListener getLoadFailedListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }

    private static void notifyLoadError(ATCustomLoadListener mLoadListener, String code, String message) {
        mLoadListener.onAdLoadError(code, message);
    }

    private static String getErrorCode(BaseAdError adError) {
        return adError.getCode();
    }

    private static String getErrorMessage(BaseAdError adError) {
        return adError.getDesc();
    }

    private static ATCustomLoadListener getCacheNotifyListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }

    private static ATCustomLoadListener getLoadErrorNotifyListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }

    private static ATCustomLoadListener getDataNotifyListener(OnlineApiATInterstitialAdapter adapter) {
        return getListener(adapter);
    }
}
