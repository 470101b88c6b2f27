// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class StandInAdNative implements TTAdNative {
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no ad filled";
    static final int RENDER_FAIL = 20002;
    static final String RENDER_FAIL_MSG = "render failed";
    static final int VIDEO_ERROR = 20003;
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private static Map<String, Object> offer(AdSlot slot) {
        // Fill comes only from offers registered through StandInServer under the slot's code id,
        // where the SDK requests an ad over the network.
        return slot == null ? null : StandInServer.OFFERS.get(slot.getCodeId());
    }

    private static <T> List<T> one(T ad) {
        List<T> list = new ArrayList<>();
        list.add(ad);
        return list;
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) l.onError(NO_FILL, NO_FILL_MSG); else l.onFeedAdLoad(one(new StandInFeedAd(context, slot, o)));
        });
    }

    @Override
    public void loadStream(AdSlot slot, FeedAdListener l) {
        loadFeedAd(slot, l);
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) l.onError(NO_FILL, NO_FILL_MSG); else l.onDrawFeedAdLoad(one(new StandInFeedAd(context, slot, o)));
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) l.onError(NO_FILL, NO_FILL_MSG); else l.onNativeAdLoad(one(new StandInFeedAd(context, slot, o)));
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) l.onError(NO_FILL, NO_FILL_MSG); else l.onNativeExpressAdLoad(one(new StandInExpressAd(context, slot, o)));
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadNativeExpressAd(slot, l);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) {
        loadNativeExpressAd(slot, l);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) {
                l.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            StandInVideoAd ad = new StandInVideoAd(context, slot, o);
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) {
                l.onError(NO_FILL, NO_FILL_MSG);
                return;
            }
            StandInVideoAd ad = new StandInVideoAd(context, slot, o);
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        // The timeout is never read here, while the SDK reports a load failure once it runs out.
        Map<String, Object> o = offer(slot);
        StandInAd.post(() -> {
            if (o == null) {
                l.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG));
                return;
            }
            l.onSplashLoadSuccess();
            StandInSplashAd ad = new StandInSplashAd(context, slot, o);
            if (ad.flag("renderFail")) l.onSplashRenderFail(ad, new CSJAdError(RENDER_FAIL, RENDER_FAIL_MSG));
            else l.onSplashRenderSuccess(ad);
        });
    }
}
