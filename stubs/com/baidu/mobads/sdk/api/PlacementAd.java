// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** What the full-screen and splash formats share: one request for an ad place, price, bidding results. */
abstract class PlacementAd {
    final Context context;
    final String adPlaceId;
    Map<String, Object> offer;
    boolean destroyed;
    int bidFloor;

    PlacementAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    void request(Runnable found, Consumer<String> noFill) {
        StandInServer.post(() -> {
            if (destroyed) return;
            offer = StandInServer.offer(adPlaceId);
            if (offer == null) noFill.accept(StandInServer.noFill(adPlaceId));
            else found.run();
        });
    }

    public boolean isReady() { return offer != null && !destroyed && !StandInServer.flag(offer, "cacheFails"); }

    public String getECPMLevel() { return StandInServer.ecpm(offer); }

    public void setBidFloor(int price) { bidFloor = price; }

    /** What the bidding told this ad (printed, so that a run sees it): the price it won at, or why it lost. */
    String winPrice, lossReason;

    public void biddingSuccess(String price) { winPrice = StandInServer.told("won the bid at", price); }

    public void biddingFail(String reason, HashMap<String, Object> extras) { lossReason = StandInServer.told("lost the bid, reason", reason); }

    public void destroy() { destroyed = true; }
}
