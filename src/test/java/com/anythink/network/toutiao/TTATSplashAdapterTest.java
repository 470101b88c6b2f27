/*
 * Checks the splash adapter and its splash eye follow-up. After a load, showing into a container
 * reports the show. A click and a skip then report a click followed by a dismiss. The adapter must
 * then hand over an eye ad that can be shown in a small rectangle, where its own click and close
 * reach a separate eye listener.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.bytedance.sdk.openadsdk.StandInServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TTATSplashAdapterTest extends HostRecorder {
    @Test
    public void splashShowsReportsClickAndDismissThenHandsOverTheSplashEyeAd() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT splash");
        StandInServer.serve("6001", offer);
        TTATSplashAdapter adapter = new TTATSplashAdapter();
        load(adapter, new AnyKeyMap("6001"));
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        FrameLayout container = content();
        adapter.internalShow(activity, container, record(CustomSplashEventListener.class));
        assertEquals(Arrays.asList("onSplashAdShow"), take());
        click("ad");
        click("skip");
        // Both presses are drained together, so the order of click before dismiss is part of the
        // check.
        assertEquals(Arrays.asList("onSplashAdClicked", "onSplashAdDismiss"), take());

        // The eye ad is only available once the splash itself has been dismissed by the skip.
        CustomSplashEyeAd eye = adapter.getSplashEyeAd();
        assertNotNull(eye);
        eye.show(activity, new Rect(0, 0, 100, 100), record(ATSplashEyeAdListener.class));
        click("ad");
        click("close");
        // On the eye listener the close arrives as onAdDismiss, not as a splash dismiss.
        assertEquals(Arrays.asList("onSplashAdClicked", "onAdDismiss"), take());
    }
}
