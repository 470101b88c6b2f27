/*
 * Loads and shows a Toutiao CSJ splash ad for the host, and also serves as its show-time listener.
 * A load needs a non-empty slot id and then SDK init through SplashInitCallback. loadSplash builds
 * a slot from slotId and both maps and runs a SplashLoadRunnable on the network-request thread
 * with a fresh TTAdNative. A bid sets isBidding and goes through ToutiaoAdBridge. show wires this
 * adapter, a download listener and a click-eye listener onto the ad, keeps its splash view and
 * displays it in the container. The ad's show, click and close events go to the host impression
 * listener when one is set.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Map;

/** Toutiao (CSJ) splash: init (SplashInitCallback), load (SplashLoadRunnable, SplashLoadListener), show with its events here, click-eye (SplashEyeListener), download (SplashDownloadListener). */
public class TTATSplashAdapter extends CustomSplashAdapter implements CSJSplashAd.SplashAdListener {
    String slotId;
    /**
     * The default timeout is 5000 ms, five seconds; getTimeoutMs returns it, and nothing in this
     * class changes it.
     */
    int timeoutMs = 5000;
    boolean isBidding, downloadStarted, eyeReady;
    Map extraMap;
    CSJSplashAd splashAd;
    View splashView;
    TTATSplashEyeAd splashEyeAd;

    static ATCustomLoadListener getListener(TTATSplashAdapter a) {
        return a.mLoadListener;
    }

    static CustomSplashEventListener getImpressListener(TTATSplashAdapter a) {
        return a.mImpressionListener;
    }

    static ATEventInterface getAdEventInterface(TTATSplashAdapter a) {
        return a.mDownloadListener;
    }

    static Map getMap(TTATSplashAdapter a) {
        return a.extraMap;
    }

    static int getTimeoutMs(TTATSplashAdapter a) {
        return a.timeoutMs;
    }

    static boolean isDownloadStarted(TTATSplashAdapter a) {
        return a.downloadStarted;
    }

    static boolean markDownloadStarted(TTATSplashAdapter a) {
        return a.downloadStarted = true;
    }

    /**
     * Uses slotId as last set, so on the normal path it must run after loadCustomNetworkAd has
     * stored the id. A new ad native is created from the given context on each call.
     */
    void loadSplash(Context context, Map serverExtra, Map localExtra) {
        runOnNetworkRequestThread(new SplashLoadRunnable(this, new TTATCustomAdSlotBuilder(slotId, serverExtra, localExtra),
                TTAdSdk.getAdManager().createAdNative(context)));
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = TTATInitManager.getInstance().getSlotId(serverExtra);
        // TextUtils.isEmpty treats null and an empty id alike; either fails the load before any
        // SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        TTATInitManager.getInstance().initSDK(context, serverExtra, new SplashInitCallback(this, context, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        isBidding = true;
        ToutiaoAdBridge.loadSplashNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // A missing ad or a null container turns show into a silent no-op.
        if (splashAd == null || container == null) return;
        // Listeners are attached before showSplashView, so the show event of this display reaches
        // onSplashAdShow.
        splashAd.setSplashAdListener(this);
        splashAd.setDownloadListener(new SplashDownloadListener(this));
        splashAd.setSplashClickEyeListener(new SplashEyeListener(this));
        // The view is captured here and released again in destory.
        splashView = splashAd.getSplashView();
        splashAd.showSplashView(container);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        if (mImpressionListener != null) mImpressionListener.onSplashAdShow();
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        if (mImpressionListener != null) mImpressionListener.onSplashAdClicked();
    }

    /** On close the ad may shrink into its click-eye view (SplashEyeListener then builds the splash-eye ad). */
    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // Runs for every close type, since closeType is never read, and before the host hears of
        // the dismiss.
        ad.startClickEye();
        if (mImpressionListener != null) mImpressionListener.onSplashAdDismiss();
    }

    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        // Null unless splashEyeAd has been assigned; destory resets it to null.
        return splashEyeAd;
    }

    @Override
    public void destory() {
        // Clearing all three makes isAdReady false and getSplashEyeAd return null.
        splashAd = null;
        splashView = null;
        splashEyeAd = null;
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
        return slotId;
    }
}
