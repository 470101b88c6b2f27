/*
 * Runs the OnlineApi native, banner, interstitial, rewarded video and splash adapters through the
 * host's load and show path against StandInServer. Their serverExtras need the placement setting
 * under a key that is only known at run time. The extras helper learns that key with a probe load
 * and then builds a map that answers the placement id for every other key. Each test serves an
 * offer for a placement id, loads, and compares the recorded callbacks in order.
 */
package com.anythink.network.onlineapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.StandInServer;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OnlineApiATAdaptersTest extends HostRecorder {
    private static void serve(String placementId, String title) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", title);
        offer.put("description", "served description");
        offer.put("callToAction", "Open");
        StandInServer.serve(placementId, offer);
    }

    /**
     * serverExtras as the host passes them: a plain value for every key, and the host's setting (m, the loaders serve
     * by its placement id) under its hidden key, learned as the key asked when a plain value failed the cast.
     */
    private Map<String, Object> extras(String placementId) {
        AnyKeyMap probe = new AnyKeyMap(placementId);
        try {
            // No listener is passed and localExtras is empty; only the keys the load reads matter
            // here, and the asked list keeps them in the order they were read.
            new OnlineApiATInterstitialAdapter().loadCustomNetworkAd(activity, probe, new HashMap<>());
        } catch (ClassCastException expected) {
            // the setting key was asked last
        }
        AnyKeyMap map = new AnyKeyMap(placementId);
        // Every other key still answers the placement id as a string; only the learned key holds
        // the setting object.
        map.put((String) probe.asked.get(probe.asked.size() - 1), new m(placementId));
        return map;
    }

    private void load(ATBaseAdAdapter adapter, String placementId) {
        load(adapter, extras(placementId));
    }

    @Test
    public void nativeLoadsOffersWithTextsAndSizeThenReportsImpressionAndClick() {
        serve("1001", "native offer");
        // localExtras answers "300" for every key, so the media view's width and height both come
        // out as 300.
        new OnlineApiATAdapter().internalLoad(activity, extras("1001"), new AnyKeyMap("300"), record(ATCustomLoadListener.class));
        assertEquals(Collections.singletonList("onAdCacheLoaded"), take());
        OnlineApiATNativeAd ad = cachedAd();
        assertEquals("native offer", ad.getTitle());
        assertEquals("served description", ad.getDescriptionText());
        assertEquals("Open", ad.getCallToActionText());
        ViewGroup.LayoutParams size = ad.getAdMediaView().getLayoutParams();
        assertEquals(Arrays.asList(300, 300), Arrays.asList(size.width, size.height));

        ad.setNativeEventListener(record(NativeAdNotifier.class));
        FrameLayout root = new FrameLayout(activity);
        View cta = new View(activity);
        root.addView(cta);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(cta));
        ad.prepare(root, info);
        cta.performClick();
        // The impression is reported during prepare and the click through the registered click
        // view.
        assertEquals(Arrays.asList("notifyAdImpression", "notifyAdClicked"), take());
    }

    @Test
    public void bannerLoadsAViewThatReportsShowClickAndClose() {
        serve("2001", "banner offer");
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter();
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        load(adapter, "2001");
        // A filled OnlineApi load reports onAdDataLoaded before onAdCacheLoaded.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());

        activity.addContentView(adapter.getBannerView(), new ViewGroup.LayoutParams(300, 50));
        click("ad");
        click("close");
        // onBannerAdShow comes from attaching the view, so it precedes the click and the close in
        // one list.
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onBannerAdClose"), take());
    }

    @Test
    public void interstitialLoadsShowsAndReportsClickAndClose() {
        serve("3001", "interstitial offer");
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter();
        // Shown before any load, it shows nothing.
        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        assertEquals(Collections.emptyList(), take());
        load(adapter, "3001");
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        click("ad");
        click("close");
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onInterstitialAdClose"), take());
        // After the close, the interstitial is no longer ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoShowsThenRewardsAndCloses() {
        serve("4001", "rewarded offer");
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter();
        load(adapter, "4001");
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        click("close");
        // Only "close" is clicked, yet play start, play end and the reward come before
        // onRewardedVideoAdClosed.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), take());
    }

    @Test
    public void splashShowsInTheContainerThenReportsClickAndDismiss() {
        serve("5001", "splash offer");
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter();
        load(adapter, "5001");
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());

        FrameLayout container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        click("ad");
        click("skip");
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), take());
        // After the skip, the splash view has been removed and the container has no children.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noFillReachesOnAdLoadErrorInEveryFormat() {
        // One no-fill placement serves every format; each adapter must report onAdLoadError alone.
        StandInServer.serve("1999", null);
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new OnlineApiATAdapter(), new OnlineApiATBannerAdapter(),
                new OnlineApiATInterstitialAdapter(), new OnlineApiATRewardedVideoAdapter(), new OnlineApiATSplashAdapter()}) {
            load(adapter, "1999");
            assertEquals(adapter.getClass().getSimpleName(), Collections.singletonList("onAdLoadError"), take());
        }
    }
}
