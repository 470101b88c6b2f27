// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends PlacementAd {
    private ExpressInterstitialListener listener;
    private InterAdDownloadWindowListener downloadListener;
    private RequestParameters parameters;
    private boolean dialogFrame;

    public ExpressInterstitialAd(Context context, String adPlaceId) { super(context, adPlaceId); }

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();
        void adDownloadWindowClose();
    }

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void setDownloadListener(InterAdDownloadWindowListener listener) { this.downloadListener = listener; }

    /**
     * Kept but never read by this stub's load, whereas the real SDK applies these parameters to
     * its request.
     */
    public void setRequestParameters(RequestParameters parameters) { this.parameters = parameters; }

    public void setDialogFrame(boolean dialogFrame) { this.dialogFrame = dialogFrame; }

    public void load() {
        request(() -> {
            if (listener == null) return;
            listener.onADLoaded();
            if (StandInServer.flag(offer, "cacheFails")) listener.onAdCacheFailed(); else listener.onAdCacheSuccess();
        }, m -> {
            if (listener != null) listener.onNoAd(StandInServer.NO_FILL, m);
        });
    }

    public void show(Activity activity) {
        if (!isReady() || activity == null) {
            if (listener != null) listener.onADExposureFailed();
            return;
        }
        StandInServer.addToActivity(activity, StandInServer.adView(activity, offer, () -> {
            if (listener != null) listener.onAdClick();
            if (downloadListener == null || !StandInServer.flag(offer, "download")) return;
            downloadListener.adDownloadWindowShow();
            downloadListener.adDownloadWindowClose();
        }, "close", () -> {
            if (listener != null) listener.onAdClose();
        }));
        if (listener != null) listener.onADExposed();
    }
}
