package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.AnyKeyMap;
import com.bytedance.sdk.openadsdk.StandInServer;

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
public class TTATInterstitialAdapterTest {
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
        return out.get(0);
    }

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
        adapter.internalLoad(activity, new AnyKeyMap("4001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd"), take());
        find("ad").performClick();
        assertEquals(Arrays.asList("onInterstitialAdClicked"), take());
        find("close").performClick();
        assertEquals(Arrays.asList("onInterstitialAdClose"), take());
    }

    @Test
    public void interstitialBidReturnsTheServedPrice() {
        serve("4002");
        List<ATBiddingResult> results = new ArrayList<>();
        new TTATInterstitialAdapter().internalBid(activity, new AnyKeyMap("4002"), new HashMap<>(),
                (result, ad) -> results.add(result));
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isSuccess);
        assertEquals(12.5, results.get(0).price, 0.001);
    }
}
