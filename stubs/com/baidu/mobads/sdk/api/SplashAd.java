// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd extends PlacementAd {
    private final SplashInteractionListener listener;

    /**
     * The parameters argument is dropped here, whereas the real SDK uses it for the request.
     */
    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        super(context, adPlaceId);
        this.listener = listener;
    }

    public void load() {
        request(() -> {
            listener.onADLoaded();
            if (StandInServer.flag(offer, "cacheFails")) listener.onAdCacheFailed(); else listener.onAdCacheSuccess();
        }, listener::onAdFailed);
    }

    public void show(ViewGroup container) {
        if (!isReady() || container == null) {
            listener.onAdFailed("splash not ready or no container");
            return;
        }
        container.addView(StandInServer.adView(container.getContext(), offer, listener::onAdClick, "skip", () -> {
            if (!destroyed) listener.onAdDismissed();
        }));
        listener.onAdPresent();
    }
}
