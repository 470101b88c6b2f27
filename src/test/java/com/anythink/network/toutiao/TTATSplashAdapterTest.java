package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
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
public class TTATSplashAdapterTest {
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

    @Test
    public void splashShowsReportsClickAndDismissThenHandsOverTheSplashEyeAd() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT splash");
        StandInServer.serve("6001", offer);
        TTATSplashAdapter adapter = new TTATSplashAdapter();
        adapter.internalLoad(activity, new AnyKeyMap("6001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(Arrays.asList("onSplashAdShow"), take());
        find("ad").performClick();
        find("skip").performClick();
        assertEquals(Arrays.asList("onSplashAdClicked", "onSplashAdDismiss"), take());

        CustomSplashEyeAd eye = adapter.getSplashEyeAd();
        assertNotNull(eye);
        eye.show(activity, new Rect(0, 0, 100, 100), record(ATSplashEyeAdListener.class));
        find("ad").performClick();
        find("close").performClick();
        assertEquals(Arrays.asList("onSplashAdClicked", "onAdDismiss"), take());
    }
}
