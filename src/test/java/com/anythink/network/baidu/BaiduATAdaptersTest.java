package com.anythink.network.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.StandInServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the Baidu adapters as the host does, on the stand-in Baidu SDK. Every serverExtras key
 * answers one value (AnyKeyMap): it is the slot id and also the unit type the adapter reads
 * (native: 1 express; interstitial: 1 full-screen video, 2 express; anything else the default).
 */
public class BaiduATAdaptersTest extends HostRecorder {
    /**
     * Returns the registered map itself. Tests add fields such as price to it after serving and
     * expect those fields in the answer, so the offer is read when the request is made.
     */
    private static Map<String, Object> offer(String slotId) {
        Map<String, Object> o = new HashMap<>();
        o.put("title", "Baidu title");
        StandInServer.serve(slotId, o);
        return o;
    }

    private void load(ATBaseAdAdapter adapter, String value) {
        load(adapter, new AnyKeyMap(value));
    }

    @Test
    public void initStartsSdkOrFailsWithoutAppSid() {
        // With "1001" as the app sid, init succeeds; with an empty string under every key, the
        // manager reports onFail.
        BaiduATInitManager.getInstance().initSDK(activity, new AnyKeyMap("1001"), record(MediationInitCallback.class));
        assertEquals(Arrays.asList("onSuccess"), take());
        BaiduATInitManager.getInstance().initSDK(activity, new AnyKeyMap(""), record(MediationInitCallback.class));
        assertEquals(Arrays.asList("onFail"), take());
    }

    @Test
    public void nativeFeedLoadsCountsOneImpressionWhenSeenAndReportsClick() {
        Map<String, Object> o = offer("1001");
        o.put("description", "Baidu description");
        o.put("iconUrl", "icon.png");
        o.put("imageUrl", "image.png");
        o.put("width", 640);
        o.put("callToAction", "Open");
        // "1001" is neither 1 nor 2, so the default unit type applies and a plain native feed ad
        // is loaded.
        load(new BaiduATAdapter(), "1001");
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        BaiduATNativeAd ad = cachedAd();
        assertEquals("Baidu title", ad.getTitle());
        assertEquals("Baidu description", ad.getDescriptionText());
        assertEquals("icon.png", ad.getIconImageUrl());
        assertEquals("image.png", ad.getMainImageUrl());
        assertEquals(640, ad.getMainImageWidth());
        assertEquals(Arrays.asList("image.png"), ad.getImageUrlList());
        assertEquals("Open", ad.getCallToActionText());

        ad.setNativeEventListener(record(NativeAdNotifier.class));
        FrameLayout root = new FrameLayout(activity);
        TextView cta = new TextView(activity);
        root.addView(cta);
        // The root must be on screen, because the impression depends on the view being visible.
        activity.setContentView(root);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Arrays.asList(cta));
        ad.prepare(root, info);
        // After 500 ms no impression has been reported. After 1500 ms more (2000 ms in total) it
        // has, so the impression is delayed until the view has been visible for a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.emptyList(), take());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        cta.performClick();
        assertEquals(Arrays.asList("notifyAdClicked"), take());
    }

    @Test
    public void expressFeedRendersAndReportsImpressionClickAndDislike() {
        offer("1");
        // Value "1" selects the express feed. Its impression is reported during prepare, once its
        // media view is in the attached root.
        load(new BaiduATAdapter(), "1");
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        BaiduATNativeExpressFeedAd ad = cachedAd();
        assertTrue(ad.isNativeExpress());
        ad.setNativeEventListener(record(NativeAdNotifier.class));
        FrameLayout root = new FrameLayout(activity);
        root.addView(ad.getAdMediaView());
        activity.setContentView(root);
        ad.prepare(root, new ATNativePrepareInfo());
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        click("ad");
        click("close");
        assertEquals(Arrays.asList("notifyAdClicked", "notifyAdDislikeClick"), take());
    }

    @Test
    public void interstitialOfEachKindShowsClicksAndCloses() {
        // The tables are indexed by kind. Index 0 ("1001", default) reports only onAdCacheLoaded
        // and a bare show. Index 1 ("1", full-screen video) adds onAdDataLoaded and the video
        // start and end events, and is closed by "skip". Index 2 ("2", express) adds
        // onAdDataLoaded but shows without video events.
        List<List<String>> loaded = Arrays.asList(Arrays.asList("onAdCacheLoaded"),
                Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"));
        List<List<String>> shown = Arrays.asList(Arrays.asList("onInterstitialAdShow"),
                Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd"),
                Arrays.asList("onInterstitialAdShow"));
        String[] kinds = {"1001", "1", "2"};
        for (int i = 0; i < kinds.length; i++) {
            offer(kinds[i]);
            BaiduATInterstitialAdapter adapter = new BaiduATInterstitialAdapter();
            load(adapter, kinds[i]);
            assertEquals(loaded.get(i), take());
            assertTrue(adapter.isAdReady());
            adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
            assertEquals(shown.get(i), take());
            click("ad");
            click(i == 1 ? "skip" : "close");
            assertEquals(Arrays.asList("onInterstitialAdClicked", "onInterstitialAdClose"), take());
            // Closing the full-screen video kind through "skip" leaves mDismissType at 2; the
            // other kinds, closed with "close", leave it at 0.
            assertEquals(i == 1 ? 2 : 0, adapter.mDismissType);
        }
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() {
        offer("1001");
        BaiduATRewardedVideoAdapter adapter = new BaiduATRewardedVideoAdapter();
        load(adapter, "1001");
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        // The play and reward events arrive at show time, before any click; only the close comes
        // later.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward"), take());
        click("close");
        assertEquals(Arrays.asList("onRewardedVideoAdClosed"), take());
    }

    @Test
    public void rewardedVideoSkipClosesWithDismissTypeTwo() {
        offer("1001");
        BaiduATRewardedVideoAdapter adapter = new BaiduATRewardedVideoAdapter();
        load(adapter, "1001");
        // Discards the load callbacks so the assertion after the skip sees only the close.
        take();
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        take();
        click("skip");
        assertEquals(Arrays.asList("onRewardedVideoAdClosed"), take());
        // In the rewarded adapter as well, a skip sets mDismissType to 2.
        assertEquals(2, adapter.mDismissType);
    }

    @Test
    public void splashShowsInContainerReportsClickAndDismissesOnSkip() {
        offer("1001");
        BaiduATSplashAdapter adapter = new BaiduATSplashAdapter();
        load(adapter, "1001");
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        FrameLayout container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(1, container.getChildCount());
        click("ad");
        click("skip");
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), take());
    }

    @Test
    public void splashFailingAfterItWasCachedIsAShowFailure() {
        offer("1001");
        BaiduATSplashAdapter adapter = new BaiduATSplashAdapter();
        load(adapter, "1001");
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        // A null container makes the show fail after a successful load; the failure is reported
        // and then followed by a dismiss.
        adapter.internalShow(activity, null, record(CustomSplashEventListener.class));
        assertEquals(Arrays.asList("onSplashAdShowFail", "onSplashAdDismiss"), take());
    }

    @Test
    public void mixedFormatSplashLoadsNativeAd() {
        offer("1001");
        BaiduATSplashAdapter adapter = new BaiduATSplashAdapter();
        // Mixed format type 0 makes the splash adapter load and cache a native ad instead of a
        // splash view.
        adapter.setMixedFormatAdType(0);
        load(adapter, "1001");
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        assertTrue(cachedAd() instanceof BaiduATNativeAd);
    }

    /** The value of a bidding record (winPrice, lossReason) on the Baidu ad that the holder keeps (the one set). */
    private static Object told(Object holder, String record) throws Exception {
        // Scans the holder's declared fields. It uses the first non-null field whose type lies in
        // the com.baidu.mobads packages and has a field named record somewhere in its class
        // hierarchy. A Baidu field without one is skipped, and the method returns null if no field
        // qualifies.
        for (Field f : holder.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (!f.getType().getName().startsWith("com.baidu.mobads") || f.get(holder) == null) continue;
            // Walks from the field's type up through its superclasses, because the record may be
            // declared on a parent class.
            for (Class<?> c = f.getType(); c != null; c = c.getSuperclass()) {
                try {
                    Field r = c.getDeclaredField(record);
                    r.setAccessible(true);
                    return r.get(f.get(holder));
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        }
        return null;
    }

    @Test
    public void eachFormatBidsAtServedEcpmAndTellsTheAdOfWinAndLoss() throws Exception {
        // Each slot used below is served a price of 350.
        offer("1001").put("price", 350);
        offer("1").put("price", 350);
        offer("2").put("price", 350);
        // Interstitial bids use kinds "1" and "2" only, because a plain "1001" interstitial bid
        // fails (see the next test).
        Object[][] bids = {{new BaiduATAdapter(), "1001"}, {new BaiduATSplashAdapter(), "1001"},
                {new BaiduATRewardedVideoAdapter(), "1001"}, {new BaiduATInterstitialAdapter(), "1"},
                {new BaiduATInterstitialAdapter(), "2"}};
        for (Object[] bid : bids) {
            ATBaseAdAdapter adapter = (ATBaseAdAdapter) bid[0];
            bid(adapter, new AnyKeyMap((String) bid[1]));
            take();
            ATBiddingResult result = bidResult();
            assertTrue(result.isSuccess);
            assertEquals(350, result.price, 0);
            // The native adapter hands the Baidu ad object back as the second argument of
            // onC2SBiddingResultWithCache; the other adapters keep it in their own fields.
            Object holder = adapter instanceof BaiduATAdapter ? args.get("onC2SBiddingResultWithCache")[1] : adapter;
            result.biddingNotice.notifyBidWin(350);
            // A win of 350 must reach the ad as the string "350", and a loss with reason "2" (at
            // 400) as lossReason "2".
            result.biddingNotice.notifyBidLoss("2", 400, null);
            // The assertion message names the adapter and the value, so a failure shows which
            // format and kind broke.
            String name = adapter.getClass().getSimpleName() + " " + bid[1];
            assertEquals(name, "350", told(holder, "winPrice"));
            assertEquals(name, "2", told(holder, "lossReason"));
        }
    }

    @Test
    public void biddingFailsWithoutFillAndOnThePlainInterstitial() {
        StandInServer.serve("1999", null);
        bid(new BaiduATAdapter(), new AnyKeyMap("1999"));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(bidResult().isSuccess);

        offer("1001").put("price", 350);
        // Even with a price served, the default interstitial kind answers the bid with a failure.
        bid(new BaiduATInterstitialAdapter(), new AnyKeyMap("1001"));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(bidResult().isSuccess);
    }

    @Test
    public void everyFormatAndKindFailsTheLoadWithoutSlotIdOrFill() {
        // Null offers for "1999", "1" and "2" give no fill for the default, full-screen video and
        // express kinds.
        for (String id : new String[]{"1999", "1", "2"}) StandInServer.serve(id, null);
        ATBaseAdAdapter[] adapters = {new BaiduATAdapter(), new BaiduATInterstitialAdapter(),
                new BaiduATRewardedVideoAdapter(), new BaiduATSplashAdapter()};
        for (ATBaseAdAdapter adapter : adapters) {
            // An empty value leaves every key empty, so there is no slot id; "1999" has a slot id
            // but no fill. Both loads must end in onAdLoadError.
            load(adapter, "");
            load(adapter, "1999");
            assertEquals(adapter.getClass().getSimpleName(), Arrays.asList("onAdLoadError", "onAdLoadError"), take());
        }
        // These loads check no fill on the express native kind and on both special interstitial
        // kinds.
        load(new BaiduATAdapter(), "1");
        load(new BaiduATInterstitialAdapter(), "1");
        load(new BaiduATInterstitialAdapter(), "2");
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError", "onAdLoadError"), take());
    }
}
