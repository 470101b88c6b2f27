/*
 * Drives each Adx adapter the way the host does. The adapter is created by reflection from its
 * class name, loaded with serverExtras that carry a placement setting, and then shown or bid on
 * while HostRecorder records the callbacks it fires. StandInServer.serve must run before each
 * load, because the request for a placement id is answered with whatever offer was registered for
 * it, and registering null means no fill. Each test compares the ordered callback names from
 * take() with the expected lifecycle, so the order of the clicks ("ad", "close", "skip") fixes the
 * order of the reported events.
 */
package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.StandInServer;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.common.f.m;
import com.anythink.core.common.record.OfferCountRecorder;
import com.anythink.core.common.record.OfferRecorderProvider;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.HostRecorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdxATAdaptersTest extends HostRecorder {
    /** Creates the adapter by class name, as the host does. */
    @SuppressWarnings("unchecked")
    private static <T extends ATBaseAdAdapter> T create(String name) throws Exception {
        // T is inferred from the assignment target, so the unchecked cast only fails when the
        // result is assigned. A wrong name fails earlier with ClassNotFoundException, and the
        // adapter class needs a no-argument constructor.
        return (T) Class.forName("com.anythink.network.adx." + name).getDeclaredConstructor().newInstance();
    }

    /** serverExtras holding the host's placement setting (the adapters find it by its type). */
    private static Map<String, Object> extras(String placementId) {
        Map<String, Object> map = new HashMap<>();
        // The key is the class's fully qualified name, so the map always holds exactly one entry.
        map.put(m.class.getName(), new m(placementId));
        return map;
    }

    /**
     * Registers a three-field offer for the placement id and returns that same map. The price of
     * 12.5 is what the bidding test expects back as the bid price.
     */
    private static Map<String, Object> serve(String placementId) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "Adx title");
        offer.put("description", "Adx description");
        offer.put("price", 12.5);
        StandInServer.serve(placementId, offer);
        return offer;
    }

    /**
     * Only for loads that are served an offer: a filled load must report onAdDataLoaded and then
     * onAdCacheLoaded. Tests that expect no fill, or a different callback sequence, call the
     * inherited load directly.
     */
    private void load(ATBaseAdAdapter adapter, String placementId) {
        load(adapter, extras(placementId));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
    }

    @Test
    public void bannerLoadsAndReportsShowClickClose() throws Exception {
        serve("1001");
        CustomBannerAdapter adapter = create("AdxATBannerAdapter");
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        load(adapter, "1001");
        // No show call is made for the banner; onBannerAdShow is expected as soon as its view is
        // attached to the activity.
        activity.addContentView(adapter.getBannerView(), new FrameLayout.LayoutParams(300, 100));
        assertEquals(Arrays.asList("onBannerAdShow"), take());
        click("ad");
        click("close");
        assertEquals(Arrays.asList("onBannerAdClicked", "onBannerAdClose"), take());
    }

    @Test
    public void interstitialShowsOnceAndReportsShowClickClose() throws Exception {
        serve("1002");
        CustomInterstitialAdapter adapter = create("AdxATInterstitialAdapter");
        load(adapter, "1002");
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        click("ad");
        click("close");
        // The video start and end events are expected even though only "ad" and "close" are
        // clicked, so the adapter reports them as part of showing.
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onInterstitialAdClose"), take());
        // After the close, the same adapter no longer reports a ready ad, so one load allows one
        // show.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() throws Exception {
        serve("1003");
        CustomRewardVideoAdapter adapter = create("AdxATRewardedVideoAdapter");
        load(adapter, "1003");
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        click("close");
        // Only "close" is clicked, yet play start, play end and the reward all come before
        // onRewardedVideoAdClosed.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), take());
    }

    @Test
    public void noFillReachesOnAdLoadError() throws Exception {
        // A null offer means no fill, so the helper's success assertion would fail here and the
        // inherited load is used instead.
        StandInServer.serve("1009", null);
        load(create("AdxATRewardedVideoAdapter"), extras("1009"));
        assertEquals(Arrays.asList("onAdLoadError"), take());
        // The first recorded argument of onAdLoadError is the error code.
        assertEquals("no_fill", args.get("onAdLoadError")[0]);
    }

    @Test
    public void splashShowsInContainerAndReportsClickDismiss() throws Exception {
        serve("1004");
        CustomSplashAdapter adapter = create("AdxATSplashAdapter");
        load(adapter, "1004");
        FrameLayout container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        // One child means the splash view was added into the container that was passed in.
        assertEquals(1, container.getChildCount());
        click("ad");
        click("skip");
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), take());
    }

    @Test
    public void nativeCarriesServedTextsAndRecordsImpressionAndClick() throws Exception {
        serve("1005");
        // The native adapter reports only onAdCacheLoaded, without onAdDataLoaded, which is why
        // the success helper is not used.
        load(create("AdxATAdapter"), extras("1005"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        AdxATNativeAd ad = cachedAd();
        assertEquals("Adx title", ad.getTitle());
        assertEquals("Adx description", ad.getDescriptionText());
        ad.setNativeEventListener(record(NativeAdNotifier.class));
        FrameLayout view = new FrameLayout(activity);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(view));
        ad.prepare(view, info);
        view.performClick();
        // The impression is reported when prepare runs, before any click; the click is reported by
        // the registered click view.
        assertEquals(Arrays.asList("notifyAdImpression", "notifyAdClicked"), take());
        // Both the recorder instance and the one from the provider must show exactly one
        // impression and one click for placement 1005.
        for (OfferCountRecorder recorder : Arrays.asList(OfferCountRecorder.getInstance(activity), OfferRecorderProvider.get(activity))) {
            assertEquals(1, recorder.getImpressionCount("1005"));
            assertEquals(1, recorder.getClickCount("1005"));
        }
    }

    @Test
    public void biddingHandsTheServedPriceOrAFailure() throws Exception {
        serve("1006");
        CustomInterstitialAdapter adapter = create("AdxATInterstitialAdapter");
        // The discarded take() drops the bid's callbacks; the result is then read through
        // bidResult().
        assertTrue(bid(adapter, extras("1006")));
        take();
        ATBiddingResult result = bidResult();
        assertTrue(result.isSuccess);
        assertEquals(12.5, result.price, 0);
        // A won bid leaves the ad ready, so bidding also caches the offer without a separate load.
        assertTrue(adapter.isAdReady());

        // Without fill the bid still answers through onC2SBiddingResultWithCache, but with
        // isSuccess false.
        StandInServer.serve("1007", null);
        bid(create("AdxATInterstitialAdapter"), extras("1007"));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(bidResult().isSuccess);
    }
}
