// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private NativeResponse response;
    private INativeViewClickListener clickListener;
    private boolean mute;

    public XNativeView(Context context) {
        super(context);
        setContentDescription("ad");
        setOnClickListener(v -> {
            if (clickListener != null) clickListener.onNativeViewClick(this);
        });
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    public void setNativeItem(NativeResponse response) { this.response = response; }

    public void setNativeViewClickListener(INativeViewClickListener listener) { this.clickListener = listener; }

    public void setVideoMute(boolean mute) { this.mute = mute; }

    /**
     * Shows only the title and counts the impression straight after, playing no video; the real
     * view plays the ad's video.
     */
    public void render() {
        removeAllViews();
        if (response == null) return;
        TextView title = new TextView(getContext());
        title.setText(response.getTitle());
        addView(title);
        NativeResponse r = response;
        StandInServer.post(() -> r.recordImpression(this));
    }
}
