package com.anythink.network.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.AnyKeyMap;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TapATAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A host listener that records each call's name (in {@link #events}) and its last arguments. */
    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == a[0]
                    : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            events.add(m.getName());
            args.put(m.getName(), a);
            return null;
        });
    }

    private List<String> take() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    private static Map<String, Object> offer(String spaceId) {
        Map<String, Object> o = new HashMap<>();
        o.put("title", "Tap title");
        StandInServer.serve(spaceId, o);
        return o;
    }

    private View find(String description) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.isEmpty() ? null : out.get(0);
    }

    @Test
    public void initStartsSdkWithMediaIdNameAndKey() {
        new TapATInitManager().initSDK(activity, new AnyKeyMap("1001"), record(MediationInitCallback.class));
        assertEquals(Arrays.asList("onSuccess"), take());
    }

    @Test
    public void initFailsWithoutExtrasOrWhenSdkThrows() {
        TapATInitManager manager = new TapATInitManager();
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
        adapter.internalLoad(activity, new AnyKeyMap("2001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        TapATNativeAd ad = (TapATNativeAd) ((Object[]) args.get("onAdCacheLoaded")[0])[0];
        assertEquals("Tap title", ad.getTitle());
        assertEquals("Tap description", ad.getDescriptionText());
        assertEquals("icon.png", ad.getIconImageUrl());
        assertEquals("image.png", ad.getMainImageUrl());
        assertEquals(640, ad.getMainImageWidth());
        assertEquals(Arrays.asList("image.png"), ad.getImageUrlList());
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
        info.setCtaView(cta);
        ad.prepare(root, info);
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        cta.performClick();
        assertEquals(Arrays.asList("notifyAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadUpdate",
                "onDownloadFinish"), take());
        assertEquals(100L, args.get("onDownloadUpdate")[1]);
        // The call-to-action view shows the download state.
        assertFalse(cta.getText().toString().isEmpty());
    }

    @Test
    public void nativeLoadFailsWithoutSpaceIdOrFill() {
        new TapATAdapter().internalLoad(activity, new HashMap<>(), new HashMap<>(), record(ATCustomLoadListener.class));
        StandInServer.serve("2999", null);
        new TapATAdapter().internalLoad(activity, new AnyKeyMap("2999"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), take());
    }

    @Test
    public void bannerViewReportsClickAndClose() {
        offer("3001");
        TapATBannerAdapter adapter = new TapATBannerAdapter();
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        adapter.internalLoad(activity, new AnyKeyMap("3001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        View banner = adapter.getBannerView();
        assertNotNull(banner);
        activity.setContentView(banner);
        banner.performClick();
        find("close").performClick();
        assertEquals(Arrays.asList("onBannerAdClicked", "onBannerAdClose"), take());
    }

    @Test
    public void interstitialShowsAndCloses() {
        offer("4001");
        TapATInterstitialAdapter adapter = new TapATInterstitialAdapter();
        adapter.internalLoad(activity, new AnyKeyMap("4001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        find("close").performClick();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClose"), take());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() {
        offer("5001");
        TapATRewardVideoAdapter adapter = new TapATRewardVideoAdapter();
        adapter.internalLoad(activity, new AnyKeyMap("5001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward"), take());
        find("close").performClick();
        assertEquals(Arrays.asList("onRewardedVideoAdClosed"), take());
    }

    @Test
    public void splashShowsInContainerAndDismissesOnSkip() {
        offer("6001");
        TapATSplashAdapter adapter = new TapATSplashAdapter();
        adapter.internalLoad(activity, new AnyKeyMap("6001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(1, container.getChildCount());
        find("skip").performClick();
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdDismiss"), take());
    }

    @Test
    public void biddingAnswersServedPriceOrFailsWithoutOffer() {
        // The served extra info answers 0 for the keys the adapter asks; the last one asked is the price.
        AnyKeyMap served = new AnyKeyMap(0);
        StandInServer.serve("7001", served);
        new TapATRewardVideoAdapter().internalBid(activity, new AnyKeyMap("7001"), new HashMap<>(), record(ATBiddingListener.class));
        take();
        served.put((String) served.asked.get(served.asked.size() - 1), 150);
        new TapATRewardVideoAdapter().internalBid(activity, new AnyKeyMap("7001"), new HashMap<>(), record(ATBiddingListener.class));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        ATBiddingResult result = (ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0];
        assertTrue(result.isSuccess);
        assertEquals(150, result.price, 0);

        StandInServer.serve("7002", null);
        new TapATRewardVideoAdapter().internalBid(activity, new AnyKeyMap("7002"), new HashMap<>(), record(ATBiddingListener.class));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(((ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0]).isSuccess);
    }
}
