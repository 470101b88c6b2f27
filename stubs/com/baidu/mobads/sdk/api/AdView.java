// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Map;

/** A banner: requests its ad place when created and reports to the listener set meanwhile. */
public class AdView extends FrameLayout {
    private AdViewListener listener;
    private boolean destroyed;

    public AdView(Context context, String adPlaceId) {
        super(context);
        StandInServer.post(() -> {
            if (destroyed || listener == null) return;
            Map<String, Object> offer = StandInServer.offer(adPlaceId);
            if (offer == null) {
                listener.onAdFailed(StandInServer.noFill(adPlaceId));
                return;
            }
            TextView title = new TextView(context);
            title.setText(StandInServer.str(offer, "title"));
            addView(title);
            View close = new View(context);
            close.setContentDescription("close");
            close.setOnClickListener(v -> {
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
                if (listener != null) listener.onAdClose();
            });
            addView(close);
            setContentDescription("ad");
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            listener.onAdReady(this);
            StandInServer.post(() -> {
                if (!destroyed && listener != null) listener.onAdShow();
            });
        });
    }

    public void setListener(AdViewListener listener) { this.listener = listener; }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
