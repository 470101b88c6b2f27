package com.anythink.network.myoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.anythink.basead.StandInServer;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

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
public class MyOfferATAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0]
                    : m.getName().equals("hashCode") ? (Object) System.identityHashCode(p) : type.getName();
            events.add(m.getName());
            return null;
        });
    }

    private List<String> take() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    private View find(String description) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.get(out.size() - 1);
    }

    private void load(ATBaseAdAdapter adapter, String placementId, String title) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", title);
        StandInServer.serve(placementId, title == null ? null : offer);
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("setting", new m(placementId));
        adapter.internalLoad(activity, serverExtra, new HashMap<>(), record(ATCustomLoadListener.class));
    }

    @Test
    public void interstitialLoadsShowsAndReportsClickAndClose() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter();
        load(adapter, "6001", "cross-promotion offer");
        assertEquals(Collections.singletonList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        find("ad").performClick();
        find("close").performClick();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd",
                "onInterstitialAdClicked", "onInterstitialAdClose"), take());
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void rewardedVideoShowsThenRewardsAndCloses() {
        MyOfferATRewardedVideoAdapter adapter = new MyOfferATRewardedVideoAdapter();
        load(adapter, "7001", "cross-promotion video");
        assertEquals(Collections.singletonList("onAdCacheLoaded"), take());

        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        find("close").performClick();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward",
                "onRewardedVideoAdClosed"), take());
    }

    @Test
    public void noFillReachesOnAdLoadError() {
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new MyOfferATInterstitialAdapter(), new MyOfferATRewardedVideoAdapter()}) {
            load(adapter, "6999", null);
            assertEquals(adapter.getClass().getSimpleName(), Collections.singletonList("onAdLoadError"), take());
        }
    }
}
