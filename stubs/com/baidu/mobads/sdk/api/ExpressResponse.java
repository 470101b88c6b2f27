// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public class ExpressResponse {
    private final Context context;
    private final Map<String, Object> offer;
    private ExpressInteractionListener listener;
    private ExpressDislikeListener dislikeListener;
    private View view;
    private boolean exposed;

    ExpressResponse(Context context, Map<String, Object> offer) {
        this.context = context;
        this.offer = offer;
    }

    public interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String message, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }

    public void setInteractionListener(ExpressInteractionListener listener) { this.listener = listener; }

    public void setAdDislikeListener(ExpressDislikeListener listener) { this.dislikeListener = listener; }

    /** 1: image, 2: video, 3: group image. */
    public int getStyleType() { return offer.get("videoUrl") != null ? 2 : 1; }

    /** 2: app download, 1: web page. */
    public int getAdActionType() { return StandInServer.flag(offer, "download") ? 2 : 1; }

    public String getECPMLevel() { return StandInServer.ecpm(offer); }

    public View getExpressAdView() {
        if (view == null) {
            view = StandInServer.adView(context, offer, () -> {
                if (listener != null) listener.onAdClick();
            }, "close", () -> {
                if (dislikeListener == null) return;
                dislikeListener.onDislikeWindowShow();
                dislikeListener.onDislikeItemClick("close");
                dislikeListener.onDislikeWindowClose();
            });
        }
        return view;
    }

    /**
     * Always reports a successful render on the main thread, followed by a single exposure, even
     * if the view is never shown. The real SDK can fail the render through onAdRenderFail and
     * counts an exposure only once the view is on screen.
     */
    public void render() {
        View v = getExpressAdView();
        StandInServer.post(() -> {
            if (listener == null) return;
            listener.onAdRenderSuccess(v, StandInServer.num(offer, "width"), StandInServer.num(offer, "height"));
            if (exposed) return;
            exposed = true;
            listener.onAdExposed();
        });
    }
}
