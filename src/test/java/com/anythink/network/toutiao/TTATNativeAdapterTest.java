/*
 * Checks the native adapter across its load kinds, the template and feed renderings, video,
 * download, no fill and bidding. The settings helper first runs a probe load to learn the order in
 * which the adapter asks its setting keys. It then overrides the first key asked with the kind
 * index and the third with 0 for the template form. Each load must report exactly one cache load.
 * The cached ad's events then go to a recorder, so each later step can assert its callbacks in
 * order.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.AnyKeyMap;
import com.anythink.network.HostRecorder;
import com.bytedance.sdk.openadsdk.StandInServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATNativeAdapterTest extends HostRecorder {
    /**
     * Keys from the latest probe, kept so a test can also override a later one, such as the fifth
     * key in the empty slot id case.
     */
    private List<Object> asked;

    private static Map<String, Object> serve(String slot) {
        Map<String, Object> o = new HashMap<>();
        o.put("title", "TT native");
        o.put("description", "TT text");
        StandInServer.serve(slot, o);
        return o;
    }

    /**
     * Settings answering {@code value} for every key, except the load kind (the index of the adapter's
     * kind switch) and the template flag, whose hidden keys are the first and third asked by a load
     * ({@link #asked}: the keys a probe load asked, in order).
     */
    private AnyKeyMap settings(String value, int kind, boolean express) {
        AnyKeyMap probe = new AnyKeyMap(value);
        // The probe is an ordinary load; its callbacks are drained and discarded, and only the
        // recorded key order is used.
        load(new TTATAdapter(), probe);
        take();
        asked = probe.asked;
        AnyKeyMap map = new AnyKeyMap(value);
        map.put((String) asked.get(0), String.valueOf(kind));
        if (express) map.put((String) asked.get(2), String.valueOf(0));
        return map;
    }

    /**
     * Fails unless the load reports exactly onAdCacheLoaded, then attaches a recorder to the
     * cached ad for the steps that follow.
     */
    private CustomNativeAd load(Map<String, Object> settings) {
        load(new TTATAdapter(), settings);
        assertEquals(Arrays.asList("onAdCacheLoaded"), take());
        CustomNativeAd ad = cachedAd();
        ad.setNativeEventListener(record(NativeAdNotifier.class));
        return ad;
    }

    @Test
    public void eachLoadKindDeliversItsAd() {
        serve("2001");
        // Each row is kind index, template flag and expected ad class. For example, kind 4 without
        // the template flag must give a patch ad, while kinds 0 and 1 with it must give a template
        // ad.
        Object[][] kinds = {{0, true, TTATNativeExpressAd.class}, {1, true, TTATNativeExpressAd.class},
                {0, false, TTATNativeAd.class}, {1, false, TTATNativeAd.class}, {2, false, TTATNativeAd.class},
                {3, false, TTATNativeAd.class}, {4, false, TTATNativePatchAd.class}};
        for (Object[] k : kinds) {
            CustomNativeAd ad = load(settings("2001", (Integer) k[0], (Boolean) k[1]));
            assertEquals(k[2], ad.getClass());
            // Template ads are checked by their rendered view's description; feed and patch ads
            // must carry the served title and description.
            if ((Boolean) k[1]) {
                assertEquals("ad", ad.getAdMediaView().getContentDescription());
            } else {
                assertEquals("TT native", ad.getTitle());
                assertEquals("TT text", ad.getDescriptionText());
            }
        }
    }

    @Test
    public void feedAdReportsImpressionClickDislikeAndDownload() {
        Map<String, Object> offer = serve("2002");
        // A download offer; the click below must then report the whole download sequence, and
        // appSize 2048 must come back as a long.
        offer.put("download", true);
        offer.put("appName", "TT app");
        offer.put("appSize", 2048);
        CustomNativeAd ad = load(settings("2002", 0, false));
        ad.setDownloadListener(record(CustomAdapterDownloadListener.class));
        assertEquals("TT app", ad.getAdAppInfo().getAppName());
        assertEquals(2048L, ad.getAdAppInfo().getAppSize());

        FrameLayout root = new FrameLayout(activity);
        TextView cta = new TextView(activity);
        TextView close = new TextView(activity);
        root.addView(cta);
        root.addView(close);
        activity.setContentView(root);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Arrays.<View>asList(cta));
        info.setCloseView(close);
        // Prepare on a root already in the activity is expected to report the impression at once.
        ad.prepare(root, info);
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        cta.performClick();
        // The click is reported first, then start, finish and install, because the offer is marked
        // as a download.
        assertEquals(Arrays.asList("notifyAdClicked", "onDownloadStart", "onDownloadFinish", "onInstalled"), take());
        close.performClick();
        assertEquals(Arrays.asList("notifyAdDislikeClick"), take());
    }

    @Test
    public void expressAdRendersViewAndReportsImpressionClickAndDislike() {
        serve("2003");
        CustomNativeAd ad = load(settings("2003", 0, true));
        assertTrue(ad.isNativeExpress());
        View view = ad.getAdMediaView();
        activity.setContentView(view);
        assertEquals(Arrays.asList("notifyAdImpression"), take());
        view.performClick();
        assertEquals(Arrays.asList("notifyAdClicked"), take());
        ArrayList<View> close = new ArrayList<>();
        // The template view's close control is found by its content description, not through
        // prepare info.
        view.findViewsWithText(close, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertEquals(Arrays.asList("notifyAdDislikeClick"), take());
    }

    @Test
    public void videoOffersPlayWhenShownAndReportTheirVideoEvents() {
        Map<String, Object> offer = serve("2006");
        offer.put("videoUrl", "v.mp4");
        offer.put("videoDuration", 15);
        CustomNativeAd ad = load(settings("2006", 0, false));
        FrameLayout root = content();
        root.addView(ad.getAdMediaView(root));
        ad.prepare(root, new ATNativePrepareInfo());
        // For a feed video the impression comes after the video events, and the progress argument
        // 15 is the served videoDuration.
        assertEquals(Arrays.asList("notifyAdVideoStart", "notifyAdVideoPlayProgress", "notifyAdVideoEnd", "notifyAdImpression"), take());
        assertEquals(15, args.get("notifyAdVideoPlayProgress")[0]);

        CustomNativeAd express = load(settings("2006", 0, true));
        content().addView(express.getAdMediaView());
        // The template form reports the impression before its video events, the reverse of the
        // feed order.
        assertEquals(Arrays.asList("notifyAdImpression", "notifyAdVideoStart", "notifyAdVideoPlayProgress", "notifyAdVideoEnd"), take());

        // The served map is changed after serving, and later loads are expected to see the change,
        // so this load must report only the play failure.
        offer.put("videoError", true);
        CustomNativeAd failing = load(settings("2006", 0, false));
        content().addView(failing.getAdMediaView());
        assertEquals(Arrays.asList("notifyAdVideoVideoPlayFail"), take());
    }

    @Test
    public void noFillAndEmptySlotIdFailTheLoad() {
        // A null offer is a no fill and must end in onAdLoadError rather than a cache load.
        StandInServer.serve("2999", null);
        load(new TTATAdapter(), settings("2999", 0, false));
        assertEquals(Arrays.asList("onAdLoadError"), take());

        serve("2004");
        AnyKeyMap map = settings("2004", 0, false);
        // Emptying the fifth key asked, which this test treats as the slot id, must fail the load
        // even though an offer is served.
        map.put((String) asked.get(4), "");
        load(new TTATAdapter(), map);
        assertEquals(Arrays.asList("onAdLoadError"), take());
    }

    @Test
    public void biddingReturnsPriceAndWinLossReachTheAd() throws Exception {
        serve("2005").put("price", 12.5);
        // bid() returns whether bidding started; the result and the ad arrive in one
        // onC2SBiddingResultWithCache callback.
        boolean started = bid(new TTATAdapter(), settings("2005", 0, false));
        assertTrue(started);
        assertEquals(Arrays.asList("onC2SBiddingResultWithCache"), take());
        ATBiddingResult result = bidResult();
        // The second argument of that callback is the ad that was loaded for the bid.
        TTATNativeAd ad = (TTATNativeAd) args.get("onC2SBiddingResultWithCache")[1];
        assertTrue(result.isSuccess);
        assertEquals(12.5, result.price, 0);

        result.biddingNotice.notifyBidWin(12.5);
        result.biddingNotice.notifyBidLoss("2", 20.0, null);
        // The win and loss prices are read by reflection from fields declared on the SDK ad's
        // superclass, to prove the notices reached that object with 12.5 and 20.0.
        Field win = ad.ttNativeAd.getClass().getSuperclass().getDeclaredField("winPrice");
        Field loss = ad.ttNativeAd.getClass().getSuperclass().getDeclaredField("lossPrice");
        win.setAccessible(true);
        loss.setAccessible(true);
        assertEquals(12.5, win.get(ad.ttNativeAd));
        assertEquals(20.0, loss.get(ad.ttNativeAd));
    }
}
