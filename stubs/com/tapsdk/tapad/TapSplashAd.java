// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        View view = StandInServer.adView(activity, offer, null, "skip", () -> {
            if (listener != null) listener.onAdSkip();
        });
        // Shown for the offer's duration (seconds) unless skipped, then the display time is over.
        int seconds = StandInServer.num(offer, "duration");
        if (seconds > 0) new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null || !(view.getParent() instanceof ViewGroup)) return;
            ((ViewGroup) view.getParent()).removeView(view);
            listener.onAdTimeOver();
        }, seconds * 1000L);
        return view;
    }

    public void show(Activity activity) { StandInServer.addToActivity(activity, getSplashView(activity)); }

    public void dispose() { listener = null; }
}
