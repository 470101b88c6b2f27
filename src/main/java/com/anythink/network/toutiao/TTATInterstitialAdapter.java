/*
 * Loads and shows a Toutiao full-screen video as a host interstitial. A normal load reads the slot
 * id from serverExtra and fails at once when it is empty. Otherwise it initialises the SDK through
 * TTATInitManager, with a callback that carries the context and both maps. A bid sets
 * biddingEnabled and passes the adapter to CsjAdHelper. isAdReady and show depend only on videoAd
 * being non-null. The static accessors hand out the base-class listeners, extra map, ad and
 * download flag, taking the adapter as an argument.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.csj.CsjAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

/** Toutiao full-screen video interstitial: init (InterstitialInitCallback), load (InterstitialLoadRunnable, InterstitialLoadListener), show (InterstitialInteractionListener events, InterstitialDownloadListener download). */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    int flag;
    boolean biddingEnabled, downloadStarted;
    Map extraMap;
    TTFullScreenVideoAd videoAd;
    /**
     * Final, so each adapter has exactly one load listener, bound to it when the adapter is built.
     */
    final TTAdNative.FullScreenVideoAdListener listener = new InterstitialLoadListener(this);

    static ATCustomLoadListener accessLoadListener(TTATInterstitialAdapter a) {
        return a.mLoadListener;
    }

    static TTFullScreenVideoAd accessVideoAd(TTATInterstitialAdapter a) {
        return a.videoAd;
    }

    static Map accessExtraMap(TTATInterstitialAdapter a) {
        return a.extraMap;
    }

    static CustomInterstitialEventListener accessImpressListener(TTATInterstitialAdapter a) {
        return a.mImpressListener;
    }

    /** Skipped: the dismiss type becomes 2. */
    static int setDismissTypeTwo(TTATInterstitialAdapter a) {
        return a.mDismissType = 2;
    }

    /**
     * Sets the flag and returns true so it can be used inline; nothing in this class resets it.
     */
    static boolean markDownloadStarted(TTATInterstitialAdapter a) {
        return a.downloadStarted = true;
    }

    static boolean isDownloadStarted(TTATInterstitialAdapter a) {
        return a.downloadStarted;
    }

    static ATEventInterface getDownloadListener(TTATInterstitialAdapter a) {
        return a.mDownloadListener;
    }

    /**
     * Wraps the load in an InterstitialLoadRunnable and hands it to runOnNetworkRequestThread
     * instead of running it on the calling thread.
     */
    static void loadInterstitial(TTATInterstitialAdapter a, Context context, Map serverExtra, Map localExtra) {
        a.runOnNetworkRequestThread(new InterstitialLoadRunnable(a, context, serverExtra, localExtra));
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = TTATInitManager.getInstance().getSlotId(serverExtra);
        // TextUtils.isEmpty treats null and an empty id alike, so either ends the load with an
        // empty error code before any SDK init.
        if (TextUtils.isEmpty(placementId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        TTATInitManager.getInstance().initSDK(context, serverExtra,
                new InterstitialInitCallback(this, context, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        // Set before the helper starts loading, so the flag is already true by the time that load
        // reports; the method itself returns true straight away.
        biddingEnabled = true;
        CsjAdHelper.loadTtInterstitial(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return videoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // With no ad loaded, show returns silently and reports nothing to the host.
        if (videoAd == null) return;
        videoAd.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(this));
        videoAd.setDownloadListener(new InterstitialDownloadListener(this));
        videoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public void destory() {
        // After this, isAdReady is false and show does nothing.
        videoAd = null;
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }
}
