package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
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
public class TTATBannerAdapterTest {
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
    public void bannerLoadsRenderedViewAndReportsShowClickAndDislikeClose() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT banner");
        StandInServer.serve("3001", offer);
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        adapter.internalLoad(activity, new AnyKeyMap("3001"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());

        View banner = adapter.getBannerView();
        assertEquals("ad", banner.getContentDescription());
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        frame.addView(banner);
        assertEquals(Arrays.asList("onBannerAdShow"), take());
        banner.performClick();
        assertEquals(Arrays.asList("onBannerAdClicked"), take());
        find("close").performClick();
        assertEquals(Arrays.asList("onBannerAdClose"), take());
    }

    @Test
    public void bannerWithoutFillReportsLoadError() {
        StandInServer.serve("3999", null);
        new TTATBannerAdapter().internalLoad(activity, new AnyKeyMap("3999"), new HashMap<>(), record(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError"), take());
    }
}
