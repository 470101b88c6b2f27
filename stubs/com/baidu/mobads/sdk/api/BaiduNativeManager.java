// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNoAd(int code, String message);
    }

    public interface PortraitVideoAdListener extends FeedAdListener {}

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNoAd(int code, String message);
    }

    private interface Found { void run(Map<String, Object> offer); }

    private void load(Found found, java.util.function.BiConsumer<Integer, String> noAd) {
        StandInServer.post(() -> {
            Map<String, Object> offer = StandInServer.offer(adPlaceId);
            if (offer == null) noAd.accept(StandInServer.NO_FILL, StandInServer.noFill(adPlaceId));
            else found.run(offer);
        });
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener l) {
        load(o -> l.onNativeLoad(Collections.singletonList(new XAdNativeResponse(context, o))), l::onNoAd);
    }

    public void loadPortraitVideoAd(RequestParameters parameters, PortraitVideoAdListener l) { loadFeedAd(parameters, l); }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener l) {
        load(o -> l.onNativeLoad(Collections.singletonList(new ExpressResponse(context, o))), l::onNoAd);
    }
}
