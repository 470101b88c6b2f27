// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/** A served reward / full-screen video ad; shown once. */
final class StandInVideoAd extends StandInAd implements TTRewardVideoAd, TTFullScreenVideoAd {
    private RewardAdInteractionListener reward, again;
    private FullScreenVideoAdInteractionListener fullScreen;
    private boolean shown;

    StandInVideoAd(Context context, AdSlot slot, Map<String, Object> offer) {
        super(context, slot, offer);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        reward = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        again = listener;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreen = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    private void show(Activity activity) {
        if (shown || activity == null) return;
        shown = true;
        FrameLayout view = adView(activity);
        view.setOnClickListener(v -> {
            if (reward != null) reward.onAdVideoBarClick();
            if (fullScreen != null) fullScreen.onAdVideoBarClick();
            download();
        });
        button(view, "close", v -> {
            remove(view);
            if (reward != null) reward.onAdClose();
            if (fullScreen != null) fullScreen.onAdClose();
        });
        button(view, "skip", v -> {
            if (reward != null) reward.onSkippedVideo();
            if (fullScreen != null) fullScreen.onSkippedVideo();
        });
        if (again != null) button(view, "again", v -> {
            remove(v);
            play(again);
            again.onAdClose();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Playback is not timed here: on the next main-thread turn, show, completion and reward
        // all run at once, while the SDK waits for the video to play.
        post(() -> {
            if (reward != null) play(reward);
            if (fullScreen != null) {
                fullScreen.onAdShow();
                fullScreen.onVideoComplete();
            }
        });
    }

    /** One round of the reward video: shown, then played to its end and rewarded, or failed if the offer says so. */
    private void play(RewardAdInteractionListener r) {
        r.onAdShow();
        if (flag("videoError")) {
            r.onVideoError();
            return;
        }
        r.onVideoComplete();
        String name = text("rewardName");
        int amount = (int) number("rewardAmount");
        r.onRewardVerify(true, amount, name, 0, "");
        Bundle extra = new Bundle();
        extra.putString("rewardName", name);
        extra.putInt("rewardAmount", amount);
        r.onRewardArrived(true, 0, extra);
    }
}
