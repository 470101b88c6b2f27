// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import java.util.Map;

public class TapSplashAd {
    private final Map<String, Object> offer;
    private AdInteractionListener listener;

    TapSplashAd(Map<String, Object> offer) { this.offer = offer; }

    public interface AdInteractionListener {
        void onAdSkip();
        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public Map<String, Object> getMediaExtraInfo() { return offer; }

    public View getSplashView(Activity activity) {
        return StandInServer.adView(activity, offer, null, "skip", () -> {
            if (listener != null) listener.onAdSkip();
        });
    }

    public void show(Activity activity) { StandInServer.addToActivity(activity, getSplashView(activity)); }

    public void dispose() { listener = null; }
}
