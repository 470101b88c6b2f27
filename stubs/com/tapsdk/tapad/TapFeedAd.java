// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.tapsdk.tapad.model.entities.ImageInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TapFeedAd {
    private final Context context;
    private final Map<String, Object> offer;
    private TapAppDownloadListener downloadListener;
    private AdInteractionListener listener;
    private boolean shown;
    private View adView;

    TapFeedAd(Context context, Map<String, Object> offer) {
        this.context = context;
        this.offer = offer;
    }

    public interface AdInteractionListener {
        void onAdShow(TapFeedAd ad);
        void onAdClicked(View view, TapFeedAd ad);
        void onAdCreativeClick(View view, TapFeedAd ad);
    }

    public String getTitle() { return StandInServer.str(offer, "title"); }
    public String getDescription() { return StandInServer.str(offer, "description"); }
    public String getIconUrl() { return StandInServer.str(offer, "iconUrl"); }
    public float getScore() { return 5f; }
    public Map<String, Object> getMediaExtraInfo() { return offer; }

    /** 2: video, 1: image. */
    public int getImageMode() { return offer.get("videoUrl") != null ? 2 : 1; }

    public List<ImageInfo> getImageInfoList() {
        List<ImageInfo> list = new ArrayList<>();
        String url = StandInServer.str(offer, "imageUrl");
        if (url != null) list.add(new ImageInfo(url, StandInServer.num(offer, "width"), StandInServer.num(offer, "height")));
        return list;
    }

    public ComplianceInfo getComplianceInfo() {
        return offer.get("appName") != null || offer.get("developer") != null || offer.get("appVersion") != null
                ? new ComplianceInfo(offer) : null;
    }

    public View getAdView() {
        if (adView == null && context != null) adView = StandInServer.adView(context, offer, () -> click(adView, false), null, null);
        return adView;
    }

    public void setDownloadListener(TapAppDownloadListener listener) {
        this.downloadListener = listener;
        if (listener != null && StandInServer.flag(offer, "download")) StandInServer.post(listener::onIdle);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> privacyViews, List<View> permissionViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> click(x, false));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> click(x, true));
        StandInServer.post(() -> {
            if (shown || this.listener == null) return;
            shown = true;
            this.listener.onAdShow(this);
        });
    }

    /**
     * Unlike the SDK, nothing is downloaded. A flagged offer only replays the download callbacks:
     * progress 50, then either an error (downloadError) or 100, complete and installed.
     */
    private void click(View v, boolean creative) {
        if (listener != null) {
            if (creative) listener.onAdCreativeClick(v, this); else listener.onAdClicked(v, this);
        }
        if (!StandInServer.flag(offer, "download")) return;
        StandInServer.post(() -> {
            TapAppDownloadListener d = downloadListener;
            if (d == null) return;
            d.onDownloadStart();
            d.onUpdateDownloadProgress(50);
            if (StandInServer.flag(offer, "downloadError")) {
                d.onDownloadError();
                return;
            }
            d.onUpdateDownloadProgress(100);
            d.onDownloadComplete();
            d.onInstalled();
        });
    }
}
