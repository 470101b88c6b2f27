// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.app.Activity;
import java.util.Map;

public class TapInterstitialAd {
    private final Map<String, Object> offer;
    private InterstitialAdInteractionListener listener;

    TapInterstitialAd(Map<String, Object> offer) { this.offer = offer; }

    public interface InterstitialAdInteractionListener {
        void onAdShow();
        void onAdClose();
        void onAdError();
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) { this.listener = listener; }

    public Map<String, Object> getMediaExtraInfo() { return offer; }

    public void show(Activity activity) {
        if (activity == null) {
            if (listener != null) listener.onAdError();
            return;
        }
        StandInServer.addToActivity(activity, StandInServer.adView(activity, offer, null, "close", () -> {
            if (listener != null) listener.onAdClose();
        }));
        if (listener != null) listener.onAdShow();
    }

    public void dispose() { listener = null; }
}
