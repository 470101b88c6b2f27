// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A served feed / native / draw ad. */
final class StandInFeedAd extends StandInAd implements TTDrawFeedAd {
    private View mediaView;
    private VideoAdListener video;
    private boolean shown;

    StandInFeedAd(Context context, AdSlot slot, Map<String, Object> offer) {
        super(context, slot, offer);
    }

    private boolean isVideo() {
        return offer.get("videoUrl") != null;
    }

    @Override public String getTitle() { return text("title"); }
    @Override public String getDescription() { return text("description"); }
    @Override public String getButtonText() { return text("callToAction"); }
    @Override public String getSource() { return text("appName"); }
    @Override public int getImageMode() { return isVideo() ? 5 : 3; }
    /**
     * App score and comment count are fixed at 0 and the logo at null here, while the SDK returns
     * the served ad's values.
     */
    @Override public int getAppScore() { return 0; }
    @Override public int getAppCommentNum() { return 0; }
    @Override public int getAppSize() { return (int) number("appSize"); }
    @Override public double getVideoDuration() { return number("videoDuration"); }
    @Override public Bitmap getAdLogo() { return null; }

    @Override
    public TTImage getIcon() {
        return offer.get("iconUrl") == null ? null : new TTImage(0, 0, text("iconUrl"));
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        if (offer.get("imageUrl") != null) list.add(new TTImage((int) number("width"), (int) number("height"), text("imageUrl")));
        return list;
    }

    @Override
    public View getAdView() {
        if (mediaView == null && isVideo()) {
            mediaView = new FrameLayout(context);
            onFirstAttach(mediaView, this::play);
        }
        return mediaView;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return offer.get("appName") == null ? null : new ComplianceInfo(offer);
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new StandInDislike();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), Collections.<View>emptyList(), listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> {
            if (listener != null) listener.onAdClicked(x, this);
            download();
        });
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> {
            if (listener != null) listener.onAdCreativeClick(x, this);
            download();
        });
        // onAdShow fires after the first registration whether or not the views are on screen,
        // while the SDK reports a show when the ad becomes visible.
        if (!shown && listener != null) {
            shown = true;
            post(() -> listener.onAdShow(this));
        }
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        video = listener;
    }

    /** Plays the video once its media view is on screen: to its end, or an error if the offer says so. */
    private void play() {
        if (video == null) return;
        if (flag("videoError")) {
            video.onVideoError(StandInAdNative.VIDEO_ERROR, 0);
            return;
        }
        long ms = (long) (number("videoDuration") * 1000);
        video.onVideoAdStartPlay(this);
        video.onProgressUpdate(ms, ms);
        video.onVideoAdComplete(this);
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return !isVideo() ? null : new CustomizeVideo() {
            public void reportVideoStart() {}
            public void reportVideoPause(long current) {}
            public void reportVideoContinue(long current) {}
            public void reportVideoFinish() {}
            public void reportVideoAutoStart() {}
            public void reportVideoStartError(int errorCode, int extraCode) {}
            public void reportVideoError(long current, int errorCode, int extraCode) {}
        };
    }

    /**
     * Both settings are ignored here, while in the SDK they control whether a tap can pause the
     * draw video and which pause icon it shows.
     */
    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void setPauseIcon(Bitmap icon, int size) {
    }
}
