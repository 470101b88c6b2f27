// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd extends PlacementAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String adPlaceId) { super(context, adPlaceId); }

    public void setListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        request(() -> {
            if (listener != null) listener.onAdReady();
        }, m -> {
            if (listener != null) listener.onAdFailed(m);
        });
    }

    public boolean isAdReady() { return isReady(); }

    public void showAd(Activity activity) {
        if (!isReady() || activity == null || listener == null) return;
        StandInServer.addToActivity(activity, StandInServer.adView(activity, offer, () -> listener.onAdClick(this), "close", listener::onAdDismissed));
        listener.onAdPresent();
    }
}
