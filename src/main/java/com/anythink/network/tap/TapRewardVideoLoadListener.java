/*
 * Relays TapAd reward-video load callbacks to the TapATRewardVideoAdapter it was built with. An
 * SDK error goes to the adapter's notifyATLoadFail, and a completed load tells the adapter's load
 * listener that data arrived. The cached callback stores the ad on the adapter and hands the
 * bidding flag, the ad's media extra info and both listeners to the init manager.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.impression.ErrorCodes;
import com.anythink.network.csj.NumberText;
import com.anythink.network.csj.AdSdkBridge;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

final class TapRewardVideoLoadListener implements TapAdNative.RewardVideoAdListener {
    // Encoded failure message, decoded at runtime by AdSdkBridge.decodeShorts
    private static final short[] ENCODED_MESSAGE = {2804, 2755, 2769, 2759, 2772, 2754, 2800, 2767, 2754, 2755, 2761,
            2791, 2754, 2694, 2762, 2761, 2759, 2754, 2694, 2752, 2759, 2767, 2762, 2755, 2754, 2698, 2694, 2770, 2759,
            2774, 2799, 2760, 2770, 2755, 2772, 2773, 2770, 2767, 2770, 2767, 2759, 2762, 2791, 2754, 2694, 2715, 2694,
            2760, 2771, 2762, 2762, 2696};
    /**
     * Every callback reports to this adapter; it is set once in the constructor.
     */
    final TapATRewardVideoAdapter adapter;

    TapRewardVideoLoadListener(TapATRewardVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override  // com.tapsdk.tapad.TapAdNative$RewardVideoAdListener
    public final void onError(int code, String message) {
        // notifyATLoadFail takes the code as text, so the SDK's integer code is converted by
        // NumberText.toText; the SDK message passes through unchanged.
        String errorCode = NumberText.toText(code);
        TapATRewardVideoAdapter target = this.adapter;
        target.notifyATLoadFail(errorCode, message);
    }

    @Override  // com.tapsdk.tapad.TapAdNative$RewardVideoAdListener
    public final void onRewardVideoAdLoad(TapRewardVideoAd ad) {
        ATCustomLoadListener listener = TapATRewardVideoAdapter.accessLoadListener(this.adapter);
        // The load listener may be absent, so data-loaded is only signalled when one is set.
        if (listener != null) {
            TapATRewardVideoAdapter.accessLoadListener(this.adapter).onAdDataLoaded();
        }
    }

    @Override  // com.tapsdk.tapad.TapAdNative$RewardVideoAdListener
    public final void onRewardVideoCached(TapRewardVideoAd ad) {
        if (ad != null) {
            // Stored before the manager is called, so the adapter already holds the ad while
            // handleAdLoadedCallback runs.
            this.adapter.rewardVideoAd = ad;
            TapATInitManager manager = TapATRewardVideoAdapter.accessInitManager(this.adapter);
            boolean bidding = TapATRewardVideoAdapter.accessBidding(this.adapter);
            Map<String, Object> map = ad.getMediaExtraInfo();
            TapATRewardVideoAdapter target = this.adapter;
            manager.handleAdLoadedCallback(bidding, map, target.mBiddingListener,
                    TapATRewardVideoAdapter.accessLoadListener(target), new BaseAd[0]);
            return;
        }
        // A null cached ad is reported as a load failure, with ErrorCodes.loadErrorCode() as the
        // code.
        this.adapter.notifyATLoadFail(ErrorCodes.loadErrorCode(),
                AdSdkBridge.decodeShorts(ENCODED_MESSAGE, 0, 52, 2726));
    }
}
