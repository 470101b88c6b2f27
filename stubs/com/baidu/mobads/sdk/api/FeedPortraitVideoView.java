// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedPortraitVideoView extends FrameLayout {
    private NativeResponse data;
    private IFeedPortraitListener listener;
    private boolean mute, playing;
    private long position;

    public FeedPortraitVideoView(Context context) {
        super(context);
        setContentDescription("ad");
        setOnClickListener(v -> {
            if (data != null) data.handleClick();
        });
    }

    public void setAdData(AbstractData data) {
        this.data = data instanceof NativeResponse ? (NativeResponse) data : null;
        removeAllViews();
        if (this.data == null) return;
        TextView title = new TextView(getContext());
        title.setText(this.data.getTitle());
        addView(title);
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) { this.listener = listener; }

    public void setVideoMute(boolean mute) { this.mute = mute; }

    public long getCurrentPosition() { return position; }

    /**
     * Plays nothing: one posted task reports start, impression and completion together and jumps
     * the position to the full duration, where the real view plays over time.
     */
    public void play() {
        if (data == null || playing) return;
        playing = true;
        StandInServer.post(() -> {
            if (listener != null) listener.playRenderingStart();
            data.recordImpression(this);
            position = StandInServer.num(data.offer, "videoDuration") * 1000L;
            playing = false;
            if (listener != null) listener.playCompletion();
        });
    }

    public void pause() {
        if (listener != null) listener.playPause();
    }

    public void resume() {
        if (listener != null) listener.playResume();
    }

    public void stop() { playing = false; }
}
