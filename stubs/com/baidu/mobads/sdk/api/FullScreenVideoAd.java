// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends PlacementAd {
    private final FullScreenVideoAdListener listener;
    private RequestParameters parameters;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        super(context, adPlaceId);
        this.listener = listener;
    }

    public interface FullScreenVideoAdListener {
        void onAdLoaded();
        void onAdFailed(String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onAdShow();
        void onAdClick();
        void onAdSkip(float progress);
        void onAdClose(float progress);
        void playCompletion();
    }

    public void setRequestParameters(RequestParameters parameters) { this.parameters = parameters; }

    public void load() {
        request(() -> {
            listener.onAdLoaded();
            if (StandInServer.flag(offer, "cacheFails")) listener.onVideoDownloadFailed(); else listener.onVideoDownloadSuccess();
        }, listener::onAdFailed);
    }

    /** Shows on the context given at creation when it is an Activity; the video is left by its "skip". */
    public void show() {
        if (!isReady()) return;
        StandInServer.addToActivity(context, StandInServer.adView(context, offer, listener::onAdClick, "skip", () -> {
            listener.onAdSkip(1f);
            listener.onAdClose(1f);
        }));
        listener.onAdShow();
        StandInServer.post(() -> {
            if (!destroyed) listener.playCompletion();
        });
    }
}
