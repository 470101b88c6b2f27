// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.app.Activity;
import java.util.Map;

public class TapRewardVideoAd {
    private final Map<String, Object> offer;
    private final AdRequest request;
    private RewardAdInteractionListener listener;

    TapRewardVideoAd(Map<String, Object> offer, AdRequest request) {
        this.offer = offer;
        this.request = request;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkippedVideo();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public Map<String, Object> getMediaExtraInfo() { return offer; }

    public void show(Activity activity) {
        if (activity == null) {
            if (listener != null) listener.onVideoError();
            return;
        }
        StandInServer.addToActivity(activity, StandInServer.adView(activity, offer, null, "close", () -> {
            if (listener != null) listener.onAdClose();
        }));
        if (listener != null) listener.onAdShow();
        // No video plays in this stub. The reward is verified as true right after showing, using
        // the offer's reward name and amount when present and the request's otherwise.
        StandInServer.post(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            String name = offer.containsKey("rewardName") ? StandInServer.str(offer, "rewardName") : request.rewardName;
            int amount = offer.containsKey("rewardAmount") ? StandInServer.num(offer, "rewardAmount") : request.rewardAmount;
            listener.onRewardVerify(true, amount, name, 0, "");
        });
    }

    public void dispose() { listener = null; }
}
