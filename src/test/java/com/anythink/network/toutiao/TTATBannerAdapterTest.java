/*
 * Checks the banner adapter from the host's side. A served offer loads into a banner view whose
 * attachment, click and close each yield exactly one listener callback, and a null offer for the
 * slot yields a load error. The listener is set before loading so that the load callback reaches
 * the recorder, and each take() is expected to return only the callbacks gathered since the
 * previous one.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.bytedance.sdk.openadsdk.StandInServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TTATBannerAdapterTest extends HostRecorder {
    @Test
    public void bannerLoadsRenderedViewAndReportsShowClickAndDislikeClose() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT banner");
        StandInServer.serve("3001", offer);
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        // Set before load() because the load result is reported through this same banner listener.
        adapter.internalSetEventListener(record(CustomBannerEventListener.class));
        load(adapter, new AnyKeyMap("3001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());

        View banner = adapter.getBannerView();
        // The rendered view carries the description "ad", the same text the other tests search for
        // when they click ads.
        assertEquals("ad", banner.getContentDescription());
        // The show callback is expected from attaching the view alone; the test never calls a show
        // method.
        content().addView(banner);
        assertEquals(Arrays.asList("onBannerAdShow"), take());
        banner.performClick();
        assertEquals(Arrays.asList("onBannerAdClicked"), take());
        click("close");
        assertEquals(Arrays.asList("onBannerAdClose"), take());
    }

    @Test
    public void bannerWithoutFillReportsLoadError() {
        StandInServer.serve("3999", null);
        load(new TTATBannerAdapter(), new AnyKeyMap("3999"));
        assertEquals(Arrays.asList("onAdLoadError"), take());
    }
}
