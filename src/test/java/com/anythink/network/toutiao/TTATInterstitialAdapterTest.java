/*
 * Checks the interstitial adapter through load, show, clicks and bidding. Offers are served under
 * the slot id that the settings map gives for every key. A load must report data loaded and then
 * cache loaded before the ad counts as ready. Show events are recorded on a listener handed to
 * internalShow, separate from the load listener.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.bytedance.sdk.openadsdk.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATInterstitialAdapterTest extends HostRecorder {
    /**
     * Serves an offer priced at 12.5 under the slot; the bid test expects exactly that price back.
     */
    private static Map<String, Object> serve(String slotId) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT interstitial");
        offer.put("price", 12.5);
        StandInServer.serve(slotId, offer);
        return offer;
    }

    @Test
    public void interstitialLoadsShowsAndReportsVideoClickAndClose() {
        serve("4001");
        TTATInterstitialAdapter adapter = new TTATInterstitialAdapter();
        load(adapter, new AnyKeyMap("4001"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        // Show, video start and video end are expected in this order from the show call itself,
        // before any click.
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd"), take());
        click("ad");
        assertEquals(Arrays.asList("onInterstitialAdClicked"), take());
        click("close");
        assertEquals(Arrays.asList("onInterstitialAdClose"), take());
    }

    @Test
    public void interstitialBidReturnsTheServedPrice() {
        serve("4002");
        List<ATBiddingResult> results = new ArrayList<>();
        // The lambda keeps only the bidding result and ignores the ad argument.
        new TTATInterstitialAdapter().internalBid(activity, new AnyKeyMap("4002"), new HashMap<>(),
                (result, ad) -> results.add(result));
        // The result is expected only once posted main-looper tasks have run; checking before this
        // would find the list empty.
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isSuccess);
        assertEquals(12.5, results.get(0).price, 0.001);
    }
}
