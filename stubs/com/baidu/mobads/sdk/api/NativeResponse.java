// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeResponse extends AbstractData {
    final Context context;
    final Map<String, Object> offer;
    AdInteractionListener listener;
    private boolean exposed;

    NativeResponse(Context context, Map<String, Object> offer) {
        this.context = context;
        this.offer = offer;
    }

    public interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int code);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }

    public interface AdDislikeListener {
        void onDislikeClick();
    }

    public enum MaterialType {
        NORMAL("normal"), VIDEO("video");

        private final String value;

        MaterialType(String value) { this.value = value; }

        public String getValue() { return value; }
    }

    private String s(String k) { return StandInServer.str(offer, k); }

    public String getTitle() { return s("title"); }
    public String getDesc() { return s("description"); }
    public String getIconUrl() { return s("iconUrl"); }
    public String getImageUrl() { return s("imageUrl"); }
    public String getVideoUrl() { return s("videoUrl"); }
    public String getActButtonString() { return s("callToAction"); }
    public String getBrandName() { return s("appName") != null ? s("appName") : s("title"); }
    public String getPublisher() { return s("developer"); }
    public String getAppVersion() { return s("appVersion"); }
    public String getAppPackage() { return s("packageName"); }
    public String getAppPrivacyLink() { return s("privacyUrl"); }
    public String getAppPermissionLink() { return s("permissionUrl"); }
    public String getAppFunctionLink() { return s("functionUrl"); }
    /**
     * Always null here; the real SDK gives the address of the logo image shown with the ad.
     */
    public String getBaiduLogoUrl() { return null; }
    public long getAppSize() { return StandInServer.num(offer, "appSize"); }
    public int getDuration() { return StandInServer.num(offer, "videoDuration"); }
    public int getMainPicWidth() { return StandInServer.num(offer, "width"); }
    public int getMainPicHeight() { return StandInServer.num(offer, "height"); }
    public String getECPMLevel() { return StandInServer.ecpm(offer); }

    /** 2: app download, 1: web page. */
    public int getAdActionType() { return StandInServer.flag(offer, "download") ? 2 : 1; }

    public MaterialType getMaterialType() { return offer.get("videoUrl") != null ? MaterialType.VIDEO : MaterialType.NORMAL; }

    public String getAdMaterialType() { return getMaterialType().getValue(); }

    /**
     * Holds at most the one main image URL; the real SDK lists every image of a multi-image ad.
     */
    public List<String> getMultiPicUrls() {
        List<String> list = new ArrayList<>();
        if (getImageUrl() != null) list.add(getImageUrl());
        return list;
    }

    /** What the bidding told this ad (printed, so that a run sees it): the price it won at, or why it lost. */
    String winPrice, lossReason;

    /**
     * Only stores and prints the price; the real SDK sends the bidding result back to its server.
     */
    public void biddingSuccess(String price) { winPrice = StandInServer.told("won the bid at", price); }

    public void biddingFail(String reason, HashMap<String, Object> extras) { lossReason = StandInServer.told("lost the bid, reason", reason); }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> handleClick());
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> handleClick());
    }

    /** Counts the impression once (the app calls it when the registered view has been seen). */
    public void recordImpression(View view) {
        if (exposed || listener == null) return;
        exposed = true;
        listener.onADExposed();
    }

    public View renderShakeView(int width, int height, AdShakeViewListener shakeListener) {
        return StandInServer.adView(context, offer, this::handleClick, "close", () -> {
            if (shakeListener != null) shakeListener.onDismiss();
        });
    }

    void handleClick() {
        if (listener != null) listener.onAdClick();
        if (!StandInServer.flag(offer, "download")) return;
        StandInServer.post(() -> {
            if (listener != null) listener.onADStatusChanged();
        });
    }
}
