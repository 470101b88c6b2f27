// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/** A served express (template) ad: native express, banner, express draw. */
final class StandInExpressAd extends StandInAd implements TTNativeExpressAd {
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener video;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private FrameLayout view;

    StandInExpressAd(Context context, AdSlot slot, Map<String, Object> offer) {
        super(context, slot, offer);
    }

    @Override
    public void render() {
        View v = getExpressAdView();
        float w = slot.expressWidth > 0 ? slot.expressWidth : (float) number("width");
        float h = slot.expressHeight > 0 ? slot.expressHeight : (float) number("height");
        post(() -> {
            if (listener == null) return;
            if (flag("renderFail")) listener.onRenderFail(v, StandInAdNative.RENDER_FAIL_MSG, StandInAdNative.RENDER_FAIL);
            else listener.onRenderSuccess(v, w, h);
        });
    }

    @Override
    public View getExpressAdView() {
        if (view == null) {
            view = adView(context);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
                download();
            });
            button(view, "close", v -> {
                remove(view);
                StandInDislike d = new StandInDislike();
                d.setDislikeInteractionCallback(dislike);
                d.showDislikeDialog();
            });
            onFirstAttach(view, () -> {
                if (listener != null) listener.onAdShow(view, getInteractionType());
                play();
            });
        }
        return view;
    }

    @Override
    public int getImageMode() {
        return offer.get("videoUrl") != null ? 5 : 3;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        video = listener;
    }

    /** A video offer plays once shown: to its end, or an error if the offer says so. */
    private void play() {
        if (video == null || getImageMode() != 5) return;
        if (flag("videoError")) {
            video.onVideoError(StandInAdNative.VIDEO_ERROR, 0);
            return;
        }
        long ms = (long) (number("videoDuration") * 1000);
        video.onVideoAdStartPlay();
        video.onProgressUpdate(ms, ms);
        video.onVideoAdComplete();
    }

    /**
     * Empty here, while for banners the SDK rotates ads at this interval.
     */
    @Override
    public void setSlideIntervalTime(int interval) {
    }

    /**
     * Does nothing here, where the SDK frees the ad's resources.
     */
    @Override
    public void destroy() {
    }
}
