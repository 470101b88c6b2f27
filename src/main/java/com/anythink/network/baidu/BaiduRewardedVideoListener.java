/*
 * Receives the Baidu SDK's rewarded-video callbacks and passes each one on to the listeners held
 * by the BaiduATRewardedVideoAdapter given at construction. Most callbacks fetch the adapter's
 * reward or load listener through a static helper, check it for null, fetch it again through a
 * second helper and invoke the matching event on it. Load failures and video download failures go
 * to the adapter's notifyATLoadFail with a code from BaiduImpressionHelper, while a finished video
 * download goes to the adapter's notifyAdLoaded instead of to a listener. The static helpers take
 * Object and cast it, so passing the wrong type throws ClassCastException.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;

/**
 * 百度激励视频广告回调，转发给适配器的监听器
 */

final class BaiduRewardedVideoListener implements RewardVideoAd.RewardVideoAdListener {

    /**
     * The adapter whose listeners receive every event; it is set once in the constructor and read
     * back through getAdapter in each callback.
     */
    final BaiduATRewardedVideoAdapter adapter;


    BaiduRewardedVideoListener(BaiduATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Like every reward-listener getter below, this casts its argument to the adapter and returns
     * getRewardListener's result, which callers treat as possibly null.
     */
    public static CustomRewardedVideoEventListener rewardListenerForClose(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static void notifyDataLoaded(Object obj) {
        ((ATCustomLoadListener) obj).onAdDataLoaded();
    }

    public static CustomRewardedVideoEventListener rewardListenerForShow(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static CustomRewardedVideoEventListener rewardListenerForClick(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    /**
     * Source data for the video download failure message; onVideoDownloadFailed reads all 41
     * entries, from index 0 to the end.
     */
    private static final short[] encodedChars =
            {711, 740, 748, 737, 752, 727, 736, 754, 740, 759, 737, 736, 737, 723, 748, 737,
                    736, 746, 703, 677, 746, 747, 723, 748, 737, 736, 746, 705, 746, 754, 747,
                    745, 746, 740, 737, 707, 740, 748, 745, 736, 737};

    public static short[] getEncodedChars() {
        return encodedChars;
    }

    /**
     * Returns the result of the adapter's setDismissTypeTwo; onAdSkip calls this only for that
     * call and ignores the returned int.
     */
    public static int getAdapterState(Object obj) {
        return (BaiduATRewardedVideoAdapter.setDismissTypeTwo(((BaiduATRewardedVideoAdapter) obj)));
    }

    /**
     * Callbacks pass this listener itself, so the cast always holds there.
     */
    public static BaiduATRewardedVideoAdapter getAdapter(Object obj) {
        return (((BaiduRewardedVideoListener) obj).adapter);
    }

    public static void downloadSucceeded(Object obj) {
        BaiduATRewardedVideoAdapter.notifyAdLoaded(((BaiduATRewardedVideoAdapter) obj));
    }

    public static void notifyClosed(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdClosed();
    }

    public static CustomRewardedVideoEventListener listenerForShow(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    /**
     * Returns the adapter's load listener, used by onAdLoaded rather than the reward listener.
     */
    public static ATCustomLoadListener loadListenerForLoaded(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getLoadListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }


    public static CustomRewardedVideoEventListener rewardListenerForReward(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }
    public static void notifyPlayEnd(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayEnd();
    }

    public static void notifyReward(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onReward();
    }

    public static CustomRewardedVideoEventListener listenerForClick(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static CustomRewardedVideoEventListener listenerForClose(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static void notifyPlayStart(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayStart();
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    /**
     * obj must be an ATBaseAdAdapter and obj2 and obj3 Strings, passed on as the error code and
     * then the message.
     */
    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
    }

    public static CustomRewardedVideoEventListener rewardListenerForPlayEnd(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static CustomRewardedVideoEventListener listenerForPlayEndCheck(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getRewardListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    public static void notifyClick(Object obj) {
        ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdPlayClicked();
    }

    public static ATCustomLoadListener rewardLoadListenerForLoaded(Object obj) {
        return
                (BaiduATRewardedVideoAdapter.getLoadListener(
                        ((BaiduATRewardedVideoAdapter) obj)));
    }

    @Override
    public final void onAdClick() {
        // The listener is fetched once for the null check and again for the call; when no reward
        // listener is set, the click is dropped without any report.
        if (listenerForClick(getAdapter(this)) != null) {
            notifyClick(rewardListenerForClick(
                    getAdapter(this)
            ));
        }
    }

    @Override
    public final void onAdClose(float f) {
        // The float from the SDK is not used; the close is reported only when a reward listener is
        // set.
        if (listenerForClose(getAdapter(this)) != null) {
            notifyClosed(
                    rewardListenerForClose(getAdapter(this))
            );
        }
    }

    @Override
    public final void onAdFailed(String str) {
        BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = getAdapter(this);
        // The error code comes from BaiduImpressionHelper, not from the SDK, and the SDK's text
        // str becomes the message.
        String code = BaiduImpressionHelper.getImpressionKey();
        notifyLoadFail(
                baiduATRewardedVideoAdapter, code, str);
    }

    @Override
    public final void onAdLoaded() {
        // Ad data loading is reported to the load listener through onAdDataLoaded, apart from the
        // video download, which onVideoDownloadSuccess reports through the adapter.
        if (loadListenerForLoaded(getAdapter(this)) != null) {
            notifyDataLoaded(
                    rewardLoadListenerForLoaded(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        // The SDK's show event is reported to the reward listener as a play start.
        if (listenerForShow(getAdapter(this)) != null) {
            notifyPlayStart(rewardListenerForShow(
                    getAdapter(this)
            ));
        }
    }

    @Override
    public final void onAdSkip(float f) {
        // A skip sends no listener event; it only calls setDismissTypeTwo on the adapter, and the
        // skip position argument is ignored.
        getAdapterState(
                getAdapter(this)
        );
    }

    @Override
    public final void onRewardVerify(boolean z) {
        if (listenerForReward(getAdapter(this)) != null) {
            // A false verification is dropped, so onReward fires only when the SDK confirms the
            // reward and a reward listener exists.
            if (z) {
                notifyReward(rewardListenerForReward(getAdapter(this)));
            }
        }
    }

    @Override
    public final void onVideoDownloadFailed() {
        BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = getAdapter(this);
        String code = BaiduImpressionHelper.getImpressionKey();
        short[] chars = getEncodedChars();
        // Builds the message from all 41 entries of the array, starting at index 0, with 645 as
        // the last argument to decodeChars.
        String message = AdxBridge.decodeChars(chars, 0, 41, 645);
        notifyLoadFail(baiduATRewardedVideoAdapter,
                code, message);
    }

    @Override
    public final void onVideoDownloadSuccess() {
        // A successful download goes to the adapter through notifyAdLoaded, not straight to a
        // listener.
        downloadSucceeded(getAdapter(this));
    }

    @Override
    public final void playCompletion() {
        // Completion maps to onRewardedVideoAdPlayEnd, again only when a reward listener is set.
        if (listenerForPlayEndCheck(getAdapter(this)) != null) {
            notifyPlayEnd(
                    rewardListenerForPlayEnd(getAdapter(this)));
        }
    }
}
