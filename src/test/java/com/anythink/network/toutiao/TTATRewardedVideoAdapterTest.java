/*
 * Checks the rewarded video adapter through load, show, reward, skip, play again and a missing
 * slot id. Loading must report data loaded and then cache loaded. Show events, including the
 * reward, go to the listener passed to internalShow. Buttons in the shown ad are pressed by their
 * content descriptions, and each press's callbacks are drained before the next.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.bytedance.sdk.openadsdk.StandInServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class TTATRewardedVideoAdapterTest extends HostRecorder {
    @Test
    public void rewardedVideoLoadsShowsAndReportsPlayRewardClickAndClose() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("title", "TT rewarded");
        offer.put("rewardName", "coins");
        offer.put("rewardAmount", 10);
        StandInServer.serve("5001", offer);
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        load(adapter, new AnyKeyMap("5001"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), take());
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        // The whole play is expected from the show call alone: start, end, then the reward, which
        // offers a reward name and amount.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward"), take());
        click("ad");
        assertEquals(Arrays.asList("onRewardedVideoAdPlayClicked"), take());
        click("skip");
        // Skip yields no callback of its own; it only sets the dismiss type to 2, and the close
        // that follows reports the single close event.
        assertEquals(2, adapter.mDismissType);
        click("close");
        assertEquals(Arrays.asList("onRewardedVideoAdClosed"), take());
    }

    @Test
    public void playAgainReportsTheAgainEvents() {
        Map<String, Object> offer = new HashMap<>();
        offer.put("rewardAmount", 10);
        StandInServer.serve("5002", offer);
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        load(adapter, new AnyKeyMap("5002"));
        // The load and show callbacks are drained so that the assertion below sees only the
        // play-again events.
        take();
        adapter.internalShow(activity, record(CustomRewardedVideoEventListener.class));
        take();
        click("again");
        // Playing again repeats start, end and reward as their "again" variants, in the same order
        // as the first play.
        assertEquals(Arrays.asList("onRewardedVideoAdAgainPlayStart", "onRewardedVideoAdAgainPlayEnd", "onAgainReward"), take());
    }

    @Test
    public void rewardedVideoWithoutSlotIdFailsTheLoad() {
        // An empty settings map gives no slot id, so the load must fail without any offer being
        // served.
        load(new TTATRewardedVideoAdapter(), new HashMap<>());
        assertEquals(Arrays.asList("onAdLoadError"), take());
    }
}
