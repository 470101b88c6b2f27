package com.anythink.network.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.StandInServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TapATAdaptersTest extends HostRecorder {
    private static Map<String, Object> offer(String spaceId) {
        Map<String, Object> o = new HashMap<>();
        o.put("title", "Tap title");
        StandInServer.serve(spaceId, o);
        return o;
    }

    @Test
    public void initStartsSdkWithMediaIdNameAndKey() {
        // Every key answers "1001", so the media id, name and key read by the manager are all that
        // string, and init succeeds.
        new TapATInitManager().initSDK(activity, new AnyKeyMap("1001"), record(MediationInitCallback.class));
        assertEquals(Arrays.asList("onSuccess"), take());
    }

    @Test
    public void initFailsWithoutExtrasOrWhenSdkThrows() {
        TapATInitManager manager = new TapATInitManager();
        // Null serverExtras fail init without reaching the SDK; both calls here must report
        // onFail.
        manager.initSDK(activity, null, record(MediationInitCallback.class));
        // A negative media id passes the adapter's checks and makes the SDK's init throw.
        manager.initSDK(activity, new AnyKeyMap("-5"), record(MediationInitCallback.class));
        assertEquals(Arrays.asList("onFail", "onFail"), take());
    }

    @Test
    public void nativeLoadsRendersAndReportsImpressionClickAndDownload() {
        Map<String, Object> o = offer("2001");
        o.put("description", "Tap description");
        o.put("iconUrl", "icon.png");
        o.put("imageUrl", "image.png");
        o.put("width", 640);
        o.put("height", 360);
        o.put("appName", "Tap app");
        o.put("developer", "Tap developer");
        o.put("appVersion", "1.2");
        o.put("download", true);
        TapATAdapter adapter = new TapATAdapter();
        load(adapter, new AnyKeyMap("2001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        TapATNativeAd ad = cachedAd();
        assertEquals("Tap title", ad.getTitle());
        assertEquals("Tap description", ad.getDescriptionText());
        assertEquals("icon.png", ad.getIconImageUrl());
        assertEquals("image.png", ad.getMainImageUrl());
        assertEquals(640, ad.getMainImageWidth());
        assertEquals(Arrays.asList("image.png"), ad.getImageUrlList());
        // No callToAction is served, so only a non-null text is required.
        assertNotNull(ad.getCallToActionText());
        assertEquals("Tap app", ad.getAdAppInfo().getAppName());
        assertEquals("Tap developer", ad.getAdAppInfo().getPublisher());
        assertEquals("1.2", ad.getAdAppInfo().getAppVersion());

        ad.setNativeEventListener(record(NativeAdNotifier.class));
        ad.setDownloadListener(record(CustomAdapterDownloadListener.class));
        FrameLayout root = new FrameLayout(activity);
        TextView cta = new TextView(activity);
        root.addView(cta);
        activity.setContentView(root);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Arrays.asList(cta));
        // The CTA view is also the click view, so one click both reports the ad click and drives
        // the download state shown on it.
        info.setCtaView(cta);
        ad.prepare(root, info);
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        cta.performClick();
        // With download set, a click runs the whole sequence: start, two progress updates, finish
        // and install.
        assertEquals(Arrays.asList("notifyAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled"), take());
        // The recorded onDownloadUpdate arguments carry 100L as their second value.
        assertEquals(100L, args.get("onDownloadUpdate")[1]);
        // Setting downloadError on the served map makes the next click's download fail after a
        // single update.
        o.put("downloadError", true);
        cta.performClick();
        assertEquals(Arrays.asList("notifyAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadFail"), take());
        // The call-to-action view shows the download state.
        assertFalse(cta.getText().toString().isEmpty());
    }

    @Test
    public void nativeLoadFailsWithoutSpaceIdOrFill() {
        // An empty map has no space id, and "2999" is served no fill; both must end in
        // onAdLoadError.
        load(new TapATAdapter(), new HashMap<>());
        StandInServer.serve("2999", null);
        load(new TapATAdapter(), new AnyKeyMap("2999"));
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), take());
    }

    @Test
    public void bannerViewReportsClickAndClose() {
        offer("3001");
        TapATBannerAdapter adapter = new TapATBannerAdapter();
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        load(adapter, new AnyKeyMap("3001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        View banner = adapter.getBannerView();
        assertNotNull(banner);
        activity.setContentView(banner);
        banner.performClick();
        click("close");
        // No onBannerAdShow is expected here, only the click from performClick and the close.
        assertEquals(Arrays.asList("onBannerAdClicked", "onBannerAdClose"), take());
    }

    @Test
    public void interstitialShowsAndCloses() {
        offer("4001");
        TapATInterstitialAdapter adapter = new TapATInterstitialAdapter();
        load(adapter, new AnyKeyMap("4001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        click("close");
        // Only show and close are expected; the Tap interstitial reports no video events.
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClose"), take());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() {
        offer("5001");
        TapATRewardVideoAdapter adapter = new TapATRewardVideoAdapter();
        load(adapter, new AnyKeyMap("5001"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        // The play and reward events arrive at show time; only the close waits for the click.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward"), take());
        click("close");
        assertEquals(Arrays.asList("onRewardedVideoAdClosed"), take());
    }

    @Test
    public void splashShowsInContainerAndDismissesOnSkip() {
        offer("6001");
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        load(adapter, new AnyKeyMap("6001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        FrameLayout container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(1, container.getChildCount());
        click("skip");
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdDismiss"), take());

        // A sizing mode other than 1 (from localExtras) keeps the screen height and fits a 9:16 width.
        adapter = new TapATSplashAdapter();
        // localExtras answers "2" for every key, which selects the sizing mode other than 1.
        adapter.internalLoad(activity, new AnyKeyMap("6001"), new AnyKeyMap("2"), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, size.height);
        // The width is the screen height times 9 / 16 in integer arithmetic; for example, a height
        // of 1920 gives a width of 1080.
        assertEquals(size.height * 9 / 16, size.width);
    }

    @Test
    public void biddingAnswersServedPriceOrFailsWithoutOffer() {
        // The served extra info answers 0 for the keys the adapter asks; the last one asked is the price.
        AnyKeyMap served = new AnyKeyMap(0);
        // The AnyKeyMap itself is the served offer, and the first bid records in asked which keys
        // the adapter reads from it.
        StandInServer.serve("7001", served);
        bid(new TapATRewardVideoAdapter(), new AnyKeyMap("7001"));
        // The first bid's callbacks are dropped unchecked; its only purpose is to fill asked.
        take();
        // Only the last key asked gets 150, so the second bid's price of 150 shows that key
        // carries the price.
        served.put((String) served.asked.get(served.asked.size() - 1), 150);
        bid(new TapATRewardVideoAdapter(), new AnyKeyMap("7001"));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        ATBiddingResult result = bidResult();
        assertTrue(result.isSuccess);
        assertEquals(150, result.price, 0);

        // With a null offer the bid still answers through onC2SBiddingResultWithCache, but not as
        // a success.
        StandInServer.serve("7002", null);
        bid(new TapATRewardVideoAdapter(), new AnyKeyMap("7002"));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(bidResult().isSuccess);
    }
}
