// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RewardVideoAd extends PlacementAd {
    private final RewardVideoAdListener listener;
    private String userId, extraInfo;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        super(context, adPlaceId);
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();
        void onAdFailed(String message);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onAdShow();
        void onAdClick();
        void onAdSkip(float progress);
        void onAdClose(float progress);
        void playCompletion();
        void onRewardVerify(boolean verified);
    }

    public void setUserId(String userId) { this.userId = userId; }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }

    public void load() {
        request(() -> {
            listener.onAdLoaded();
            if (StandInServer.flag(offer, "cacheFails")) listener.onVideoDownloadFailed(); else listener.onVideoDownloadSuccess();
        }, listener::onAdFailed);
    }

    /** Shows on the context given at creation when it is an Activity; besides "close" it offers "skip". */
    public void show() {
        if (!isReady()) return;
        FrameLayout ad = StandInServer.adView(context, offer, listener::onAdClick, "close", () -> listener.onAdClose(1f));
        View close = ad.getChildAt(1), skip = new View(context);
        skip.setContentDescription("skip");
        skip.setOnClickListener(v -> {
            listener.onAdSkip(1f);
            close.performClick();
        });
        ad.addView(skip);
        StandInServer.addToActivity(context, ad);
        listener.onAdShow();
        // The reward is granted as soon as the ad shows, through one posted task calling
        // playCompletion and then onRewardVerify(true). The real SDK verifies the reward only
        // after enough of the video has played.
        StandInServer.post(() -> {
            if (destroyed) return;
            listener.playCompletion();
            listener.onRewardVerify(true);
        });
    }
}
