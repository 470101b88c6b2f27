// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TapAdNative {
    private final Context context;
    private boolean disposed;

    TapAdNative(Context context) { this.context = context; }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TapFeedAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);
        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);
        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TapRewardVideoAd ad);
        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onSplashAdLoad(TapSplashAd ad);
    }

    private interface Found { void run(Map<String, Object> offer); }

    /**
     * Unlike the real SDK, which requests ads over the network, each load here is answered on the
     * main thread from the offer registered via StandInServer.serve under the space id; no offer
     * gives an error, and after dispose nothing is called back.
     */
    private void load(AdRequest request, Found found, java.util.function.BiConsumer<Integer, String> error) {
        String id = String.valueOf(request == null ? 0 : request.spaceId);
        StandInServer.post(() -> {
            if (disposed) return;
            Map<String, Object> offer = StandInServer.offer(id);
            if (offer == null) error.accept(StandInServer.NO_FILL, "no ad for space id " + id);
            else found.run(offer);
        });
    }

    public void loadFeedAd(AdRequest request, FeedAdListener l) {
        load(request, o -> l.onFeedAdLoad(Collections.singletonList(new TapFeedAd(context, o))), l::onError);
    }

    public void loadBannerAd(AdRequest request, BannerAdListener l) {
        load(request, o -> l.onBannerAdLoad(new TapBannerAd(context, o)), l::onError);
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener l) {
        load(request, o -> l.onInterstitialAdLoad(new TapInterstitialAd(o)), l::onError);
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener l) {
        load(request, o -> {
            TapRewardVideoAd ad = new TapRewardVideoAd(o, request);
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached(ad);
        }, l::onError);
    }

    public void loadSplashAd(AdRequest request, SplashAdListener l) {
        load(request, o -> l.onSplashAdLoad(new TapSplashAd(o)), l::onError);
    }

    public void pause() {}

    public void resume() {}

    public void dispose() { disposed = true; }
}
