/*
 * Loads and shows a Toutiao rewarded video for the host's rewarded-video contract. A normal load
 * needs a non-empty slot id from serverExtra and then initialises the SDK with a callback that
 * holds the context and both maps. A bid sets isBidding and delegates to CsjAdHelper. isAdReady
 * holds exactly while rewardVideoAd is non-null. show attaches the reward, play-again and download
 * listeners and then displays the ad. The static accessors hand out the adapter's base-class
 * listeners, user id and user data, extra map and download flag, taking the adapter as an
 * argument.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/** Toutiao rewarded video: init (RewardedVideoInitCallback), load (RewardedVideoLoadRunnable, RewardedVideoLoadListener), show (TtatRewardListener, play again RewardPlayAgainListener, download RewardedVideoDownloadListener). */
public class TTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String slotId;
    boolean isBidding, downloadStarted, rewarded, rewardGiven;
    Map extraMap;
    TTRewardVideoAd rewardVideoAd;
    /**
     * Final, so each adapter owns exactly one load listener, bound to it when the adapter is
     * built.
     */
    final TTAdNative.RewardVideoAdListener rewardVideoAdListener = new RewardedVideoLoadListener(this);

    static ATCustomLoadListener getLoadListener(TTATRewardedVideoAdapter a) {
        return a.mLoadListener;
    }

    static CustomRewardedVideoEventListener getListener(TTATRewardedVideoAdapter a) {
        return a.mImpressionListener;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter a) {
        return a.rewardVideoAd;
    }

    static Map getExtraMap(TTATRewardedVideoAdapter a) {
        return a.extraMap;
    }

    /**
     * mUserId and mUserData are base-class fields; these accessors return them unchanged.
     */
    static String accessUserId(TTATRewardedVideoAdapter a) {
        return a.mUserId;
    }

    static String accessUserData(TTATRewardedVideoAdapter a) {
        return a.mUserData;
    }

    static String getAdString(TTATRewardedVideoAdapter a) {
        return TTATInitManager.TAG;
    }

    static String getRewardText(TTATRewardedVideoAdapter a) {
        return TTATInitManager.TAG;
    }

    /** Skipped (first play or play again): the dismiss type becomes 2. */
    static int getSkipValue(TTATRewardedVideoAdapter a) {
        return a.mDismissType = 2;
    }

    /**
     * Same effect as getSkipValue: both store 2 as the dismiss type and return it.
     */
    static int setDismissTypeTwo(TTATRewardedVideoAdapter a) {
        return a.mDismissType = 2;
    }

    /**
     * Returns the flag that markDownloadStarted sets; nothing in this class clears it.
     */
    static boolean checkReady(TTATRewardedVideoAdapter a) {
        return a.downloadStarted;
    }

    static boolean markDownloadStarted(TTATRewardedVideoAdapter a) {
        return a.downloadStarted = true;
    }

    static ATEventInterface findEventInterface(TTATRewardedVideoAdapter a) {
        return a.mDownloadListener;
    }

    /**
     * Delegates to TTATAdapter.pxToDp with the same context and pixel value.
     */
    static int pxToDp(Context context, float px) {
        return TTATAdapter.pxToDp(context, px);
    }

    /**
     * Takes localExtra before serverExtra, while the runnable is built with serverExtra first, so
     * callers must pass the maps in this method's order.
     */
    static void startLoadOf(TTATRewardedVideoAdapter a, Context context, Map localExtra, Map serverExtra) {
        a.runOnNetworkRequestThread(new RewardedVideoLoadRunnable(a, context, serverExtra, localExtra));
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = TTATInitManager.getInstance().getSlotId(serverExtra);
        // TextUtils.isEmpty treats null and an empty id alike; either ends the load with an empty
        // error code before any SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        // This init callback takes localExtra before serverExtra, the reverse of the
        // interstitial's callback.
        TTATInitManager.getInstance().initSDK(context, serverExtra,
                new RewardedVideoInitCallback(this, context, localExtra, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        // Set before the helper loads, so the flag is already true when that load reports; true is
        // returned straight away.
        isBidding = true;
        CsjAdHelper.loadRewardedVideoAdapter(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // With no ad loaded, show returns silently and reports nothing to the host.
        if (rewardVideoAd == null) return;
        // All three listeners are set before showRewardVideoAd, so the first events of this
        // showing reach them.
        rewardVideoAd.setRewardAdInteractionListener(new TtatRewardListener(this));
        rewardVideoAd.setRewardPlayAgainInteractionListener(new RewardPlayAgainListener(this));
        rewardVideoAd.setDownloadListener(new RewardedVideoDownloadListener(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void destory() {
        // After this, isAdReady is false and show does nothing.
        rewardVideoAd = null;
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
