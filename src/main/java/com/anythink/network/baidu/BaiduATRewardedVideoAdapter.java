/*
 * Loads and shows a Baidu reward video for the mediation layer. loadCustomNetworkAd checks the
 * slot id and starts SDK init, and the actual request is made by startLoad, reached through
 * startLoadOf. startLoad builds the RewardVideoAd and passes the user id and user data inherited
 * from the base adapter. The SDK listener reaches back through the static accessors, and
 * notifyAdLoaded reports the load with the bidding flag and eCPM level.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

public class BaiduATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    private String slotId;
    /**
     * Set by startBiddingRequest and not reset here; passed to notifyLoaded.
     */
    private boolean bidding;
    private RewardVideoAd rewardVideoAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = ATInitMediation.getStringFromMap(serverExtra, BaiduATConst.SLOT_ID);
        // An empty or missing slot fails before SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        BaiduATInitManager.getInstance().initSDK(context, serverExtra, new BaiduRewardedVideoInitCallback(this, context, serverExtra));
    }

    private void startLoad(Context context) {
        rewardVideoAd = new RewardVideoAd(context, slotId, new BaiduRewardedVideoListener(this));
        // The user id and extra info are set only when present, and before load so they go with
        // the request.
        if (mUserId != null) rewardVideoAd.setUserId(mUserId);
        if (mUserData != null) rewardVideoAd.setExtraInfo(mUserData);
        rewardVideoAd.load();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Unlike the interstitial adapter, every request may bid, with no unit type check.
        bidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Without a loaded ad the adapter is never ready.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        // The activity is not used; the SDK shows the video by itself.
        if (rewardVideoAd != null) rewardVideoAd.show();
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) rewardVideoAd.destroy();
        // After this, isAdReady returns false and show does nothing.
        rewardVideoAd = null;
    }

    @Override
    public String getNetworkName() {
        return BaiduATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduATConst.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    static ATCustomLoadListener getCustomLoadListener(BaiduATRewardedVideoAdapter a) {
        return a.mLoadListener;
    }

    /**
     * Returns the same field as getCustomLoadListener.
     */
    static ATCustomLoadListener getLoadListener(BaiduATRewardedVideoAdapter a) {
        return a.mLoadListener;
    }

    static CustomRewardedVideoEventListener getRewardListener(BaiduATRewardedVideoAdapter a) {
        return a.mImpressionListener;
    }

    /** The SDK is started: load. */
    static void startLoadOf(BaiduATRewardedVideoAdapter a, Context context, Map<String, Object> serverExtra) {
        // The server extras are not used by startLoad.
        a.startLoad(context);
    }

    /** Video downloaded. */
    static void notifyAdLoaded(BaiduATRewardedVideoAdapter a) {
        // The reward ad must exist, or the getECPMLevel call throws NullPointerException.
        BaiduATInitManager.notifyLoaded(a, a.bidding, a.rewardVideoAd, a.rewardVideoAd.getECPMLevel());
    }

    /** Skipped: the dismiss type becomes 2. */
    static int setDismissTypeTwo(BaiduATRewardedVideoAdapter a) {
        // Assigns 2 and returns it.
        return a.mDismissType = 2;
    }
}
