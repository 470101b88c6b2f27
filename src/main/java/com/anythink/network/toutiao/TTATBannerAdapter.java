/*
 * Loads Toutiao express banners. loadCustomNetworkAd checks the slot id, stores the context and
 * initializes the SDK with a BannerInitCallback. loadBannerAd queues a BannerLoadRunnable on the
 * network request thread. The static accessors let the helper listener classes read and set this
 * adapter's fields and its inherited listeners. The loaded express ad and its view are kept until
 * destory releases them.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/** Toutiao express banner: init, then BannerLoadRunnable loads, BannerLoadListener keeps and renders the ad, BannerInteractionListener reports render, show and click. */
public class TTATBannerAdapter extends CustomBannerAdapter {
    /**
     * Set only after the slot id check passes in loadCustomNetworkAd.
     */
    Context context;
    String slotId;
    int width, height, refreshInterval;
    /** The rendered banner view; whether a show was reported since the last render; bidding; media extra info. */
    View bannerView;
    /**
     * bidding is set to true only by startBiddingRequest and is never reset in this class.
     */
    boolean showReported, bidding;
    Map mediaExtraInfo;
    TTNativeExpressAd expressAd;
    /**
     * Becomes true through markDownloadStarted; no method shown here sets it back to false.
     */
    boolean downloadStarted;
    /**
     * Built once per adapter in the field initializer, so every load through this adapter reuses
     * the same BannerLoadListener.
     */
    final TTAdNative.NativeExpressAdListener nativeExpressAdListener = new BannerLoadListener(this);

    static ATCustomLoadListener getLoadListener(TTATBannerAdapter a) {
        return a.mLoadListener;
    }

    /**
     * Ignores its argument and always returns the init manager's TAG.
     */
    static String getTag(TTATBannerAdapter a) {
        return TTATInitManager.TAG;
    }

    static TTNativeExpressAd getExpressAd(TTATBannerAdapter a) {
        return a.expressAd;
    }

    static CustomBannerEventListener getBannerEventListener(TTATBannerAdapter a) {
        return a.mImpressionEventListener;
    }

    static Map getExtraMap(TTATBannerAdapter a) {
        return a.mediaExtraInfo;
    }

    static ATEventInterface downloadListenerOf(TTATBannerAdapter a) {
        return a.mDownloadListener;
    }

    static boolean isDownloadStarted(TTATBannerAdapter a) {
        return a.downloadStarted;
    }

    /**
     * The assignment expression always yields true.
     */
    static boolean markDownloadStarted(TTATBannerAdapter a) {
        return a.downloadStarted = true;
    }

    /** The loaded ad reports its render, show and click to BannerInteractionListener and its download to BannerDownloadListener. */
    static void attachListeners(TTATBannerAdapter a) {
        // Reads expressAd directly, so it must be called only after a loaded ad has been stored
        // there.
        a.expressAd.setExpressInteractionListener(new BannerInteractionListener(a));
        a.expressAd.setDownloadListener(new BannerDownloadListener(a));
    }

    /** Once the banner is on an Activity, its dislike (close) goes to BannerDislikeCallback. */
    static void attachDislikeCallback(TTATBannerAdapter a, Activity activity, TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new BannerDislikeCallback(a));
    }

    void loadBannerAd(Context context, Map serverExtra, Map localExtra) {
        // Runs the load on the inherited network request thread instead of the caller's thread.
        runOnNetworkRequestThread(new BannerLoadRunnable(this, serverExtra, localExtra, context));
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = TTATInitManager.getInstance().getSlotId(serverExtra);
        // TextUtils.isEmpty treats null and "" alike, so either fails the load at once with an
        // empty code, before the SDK is initialized.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        this.context = context;
        TTATInitManager.getInstance().initSDK(context, serverExtra, new BannerInitCallback(this, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        // Set before the load starts and never cleared, so this adapter stays in bidding mode from
        // then on.
        bidding = true;
        BaiduImpressionHelper.loadTtBannerAd(this, context, serverExtra, localExtra);
        // Returns true as soon as the load call returns, without waiting for its result.
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        // After the first call expressAd is null, so a second call only clears bannerView.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        bannerView = null;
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
        // Null until loadCustomNetworkAd has parsed the server parameters.
        return slotId;
    }
}
