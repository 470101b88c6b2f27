// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import java.util.Map;

public class TapBannerAd {
    private final Context context;
    private final Map<String, Object> offer;
    private BannerInteractionListener listener;
    private View view;

    TapBannerAd(Context context, Map<String, Object> offer) {
        this.context = context;
        this.offer = offer;
    }

    public interface BannerInteractionListener {
        void onAdClick();
        void onAdClose();
        void onDownloadClick();
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) { this.listener = listener; }

    public Map<String, Object> getMediaExtraInfo() { return offer; }

    public View getBannerView() {
        if (view == null && context != null) {
            view = StandInServer.adView(context, offer, () -> {
                if (listener == null) return;
                listener.onAdClick();
                if (StandInServer.flag(offer, "download")) listener.onDownloadClick();
            }, "close", () -> {
                if (listener != null) listener.onAdClose();
            });
        }
        return view;
    }

    public void dispose() {
        listener = null;
        view = null;
    }
}
