/*
 * Loads and shows the MyOffer interstitial and rewarded video adapters against StandInServer,
 * checking the callbacks that HostRecorder records. The load helper registers an offer, or no fill
 * when the title is null, and passes the placement setting under the "setting" key.
 */
package com.anythink.network.myoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anythink.basead.StandInServer;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.HostRecorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyOfferATAdaptersTest extends HostRecorder {
    /**
     * A null title registers null instead of an offer, which gives no fill; any other title is
     * served as the offer's only field.
     */
    private void load(ATBaseAdAdapter adapter, String placementId, String title) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", title);
        StandInServer.serve(placementId, title == null ? null : offer);
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("setting", new m(placementId));
        load(adapter, serverExtra);
    }

    @Test
    public void interstitialLoadsShowsAndReportsClickAndClose() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter();
        load(adapter, "6001", "cross-promotion offer");
        // A filled MyOffer load reports only onAdCacheLoaded, with no onAdDataLoaded.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        click("ad");
        click("close");
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onInterstitialAdClose"), take());
        // After the close, the adapter no longer reports a ready ad.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoShowsThenRewardsAndCloses() {
        MyOfferATRewardedVideoAdapter adapter = new MyOfferATRewardedVideoAdapter();
        load(adapter, "7001", "cross-promotion video");
        assertEquals(Collections.singletonList("onAdCacheLoaded"), take());

        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        // Only "close" is clicked, yet play start, play end and the reward are all recorded before
        // the close.
        click("close");
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), take());
    }

    @Test
    public void noFillReachesOnAdLoadError() {
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new MyOfferATInterstitialAdapter(), new MyOfferATRewardedVideoAdapter()}) {
            load(adapter, "6999", null);
            // The adapter's simple name is the assertion message, so a failure names the format.
            assertEquals(adapter.getClass().getSimpleName(), Collections.singletonList("onAdLoadError"), take());
        }
    }
}
