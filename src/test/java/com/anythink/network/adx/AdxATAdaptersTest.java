package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.StandInServer;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.core.common.record.OfferCountRecorder;
import com.anythink.core.common.record.OfferRecorderProvider;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdxATAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private final Map<String, Object[]> args = new HashMap<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A host listener that records each call's name and its last arguments. */
    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == a[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            events.add(method.getName());
            args.put(method.getName(), a);
            return null;
        });
    }

    private List<String> take() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    /** Creates the adapter by class name, as the host does. */
    @SuppressWarnings("unchecked")
    private static <T extends ATBaseAdAdapter> T create(String name) throws Exception {
        return (T) Class.forName("com.anythink.network.adx." + name).getDeclaredConstructor().newInstance();
    }

    /** serverExtras holding the host's placement setting (the adapters find it by its type). */
    private static Map<String, Object> extras(String placementId) {
        Map<String, Object> map = new HashMap<>();
        map.put(m.class.getName(), new m(placementId));
        return map;
    }

    private static Map<String, Object> serve(String placementId) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "Adx title");
        offer.put("description", "Adx description");
        offer.put("price", 12.5);
        StandInServer.serve(placementId, offer);
        return offer;
    }

    private void load(ATBaseAdAdapter adapter, String placementId) {
        adapter.internalLoad(activity, extras(placementId), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
    }

    private void click(String description) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        out.get(0).performClick();
    }

    @Test
    public void bannerLoadsAndReportsShowClickClose() throws Exception {
        serve("1001");
        CustomBannerAdapter adapter = create("AdxATBannerAdapter");
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        load(adapter, "1001");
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
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onInterstitialAdClose"), take());
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() throws Exception {
        serve("1003");
        CustomRewardVideoAdapter adapter = create("AdxATRewardedVideoAdapter");
        load(adapter, "1003");
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        click("close");
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), take());
    }

    @Test
    public void noFillReachesOnAdLoadError() throws Exception {
        StandInServer.serve("1009", null);
        ATBaseAdAdapter adapter = create("AdxATRewardedVideoAdapter");
        adapter.internalLoad(activity, extras("1009"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError"), take());
        assertEquals("no_fill", args.get("onAdLoadError")[0]);
    }

    @Test
    public void splashShowsInContainerAndReportsClickDismiss() throws Exception {
        serve("1004");
        CustomSplashAdapter adapter = create("AdxATSplashAdapter");
        load(adapter, "1004");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(1, container.getChildCount());
        click("ad");
        click("skip");
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), take());
    }

    @Test
    public void nativeCarriesServedTextsAndRecordsImpressionAndClick() throws Exception {
        serve("1005");
        ATBaseAdAdapter adapter = create("AdxATAdapter");
        adapter.internalLoad(activity, extras("1005"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        AdxATNativeAd ad = (AdxATNativeAd) ((Object[]) args.get("onAdCacheLoaded")[0])[0];
        assertEquals("Adx title", ad.getTitle());
        assertEquals("Adx description", ad.getDescriptionText());
        ad.setNativeEventListener(record(NativeAdNotifier.class));
        FrameLayout view = new FrameLayout(activity);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(view));
        ad.prepare(view, info);
        view.performClick();
        assertEquals(Arrays.asList("notifyAdImpression", "notifyAdClicked"), take());
        for (OfferCountRecorder recorder : Arrays.asList(OfferCountRecorder.getInstance(activity), OfferRecorderProvider.get(activity))) {
            assertEquals(1, recorder.getImpressionCount("1005"));
            assertEquals(1, recorder.getClickCount("1005"));
        }
    }

    @Test
    public void biddingHandsTheServedPriceOrAFailure() throws Exception {
        serve("1006");
        CustomInterstitialAdapter adapter = create("AdxATInterstitialAdapter");
        assertTrue(adapter.internalBid(activity, extras("1006"), new HashMap<>(), record(ATBiddingListener.class)));
        take();
        ATBiddingResult result = (ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0];
        assertTrue(result.isSuccess);
        assertEquals(12.5, result.price, 0);
        assertTrue(adapter.isAdReady());

        StandInServer.serve("1007", null);
        create("AdxATInterstitialAdapter").internalBid(activity, extras("1007"), new HashMap<>(), record(ATBiddingListener.class));
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        assertFalse(((ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0]).isSuccess);
    }
}
