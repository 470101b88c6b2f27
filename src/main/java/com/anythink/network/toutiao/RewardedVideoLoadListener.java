/*
 * Receives the SDK's rewarded-video load callbacks for one TTATRewardedVideoAdapter and forwards
 * them to the adapter's load listener or its bidding flow. onError turns the SDK's numeric error
 * code into text and reports a load failure. onRewardVideoAdLoad signals that ad data arrived.
 * onRewardVideoCached stores the ad on the adapter and merges the ad's media extras into the
 * adapter's extra map. It then either starts a client bid request or reports the cache as loaded.
 * Inside each method, control moves through integer or string state values that a switch
 * dispatches on.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Bound to a single adapter and writes its results back into that adapter's fields.
 */
final class RewardedVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    final TTATRewardedVideoAdapter adapter;

    RewardedVideoLoadListener(TTATRewardedVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // Each step is chosen by the key of the current state string.
        String state = "\u06e5\u06e0";
        // errorCodeText and target start as null. The default case reads both, so it must run
        // after the cases that set them.
        String errorCodeText = null;
        TTATRewardedVideoAdapter target = null;
        while(true) {
            switch(CsjAdHelper.stringKey(state)) {
                case 56475: {
                    state = "\u06e2\u06e1\u06e6";
                    // Fills the adapter that the later default case calls notifyATLoadFail on.
                    target = this.adapter;
                    continue;
                }
                case 1749639: {
                    state = "\u06e8\u06e7\u06e7";
                    // Converts the SDK's integer error code to the string form that
                    // notifyATLoadFail expects.
                    errorCodeText = AdSdkBridge.getErrorMessage(errorCode);
                    continue;
                }
                case 1746718: {
                    return;
                }
                default: {
                    state = "\u06df\u06e0\u06df";
                    // Reports the converted code together with the SDK's original message, then
                    // moves to a state that leads toward the returning case.
                    target.notifyATLoadFail(errorCodeText, errorMsg);
                    continue;
                }
            }
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        try {
            // Reads the listener once for the null check. The notifying case below fetches it
            // again from the adapter.
            ATCustomLoadListener listener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
            int step = 1616;
            while(true) {
                // Starting from 1616, the first XOR with 1633 gives 49, so the null check runs
                // first.
                step ^= 1633;
                switch(step) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // A non-null listener gives 1709, and 1709 XOR 1633 is 204, which
                        // notifies. A null listener gives 1678, which becomes 239 and leaves the
                        // switch to return.
                        step = listener != null ? 1709 : 1678;
                        continue;
                    }
                    case 204: {
                        TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdDataLoaded();
                        return;
                    }
                    case 239: {
                        break;
                    }
                    default: {
                        continue;
                    }
                }

                return;
            }
        }
        catch(Throwable e) {
            // Any throwable while notifying is only logged, so the SDK callback never throws.
            AnythinkToutiaoUtils.logError(e);
        }
    }

    /**
     * The no-argument overload does nothing. All caching work is in the overload that receives the
     * ad.
     */
    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        // Stored before the try so the ad stays on the adapter even if the extras merge fails, and
        // so the bid request below can read it.
        this.adapter.rewardVideoAd = ad;
        try {
            // Reads the media extras from the ad just stored. The XOR steps then give 49 first; a
            // non-null map leads to 204 (merge), and a null map leads to 239 (skip the merge).
            Map mediaExtra = ArrayUtils.getMediaExtra(TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter));
            int step = 1616;
            mergeLoop:
            while(true) {
                step ^= 1633;
                switch(step) {
                    case 14: {
                        break mergeLoop;
                    }
                    case 49: {
                        step = mediaExtra != null ? 1709 : 1678;
                        continue;
                    }
                    case 204: {
                        Map extraMap = TTATRewardedVideoAdapter.getExtraMap(this.adapter);
                        int innerStep = 1740;
                        while(true) {
                            // 1740 XOR 1757 is 17, so the null check on the adapter's extra map
                            // runs first.
                            innerStep ^= 1757;
                            switch(innerStep) {
                                case 17: {
                                    // A null map gives 1833, which becomes 500 and creates the
                                    // map. A non-null map gives 1802, which becomes 471 and merges
                                    // directly.
                                    innerStep = extraMap == null ? 1833 : 1802;
                                    continue;
                                }
                                case 500: {
                                    // Case 500 has no break, so it falls into case 471 and merges
                                    // into the newly created map.
                                    this.adapter.extraMap = new HashMap<>(3);
                                }
                                // fall through to merge into the new map
                                case 471: {
                                    // Re-reads the map from the adapter rather than using
                                    // extraMap, so the merge also reaches a map created just
                                    // above.
                                    AdxBridge.mergeExtras(TTATRewardedVideoAdapter.getExtraMap(this.adapter), mediaExtra);
                                    break mergeLoop;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    case 239: {
                        break mergeLoop;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
        catch(Throwable e) {
            // A failure in the extras merge is only logged. The bidding or cache-loaded step still
            // runs afterwards.
            AnythinkToutiaoUtils.logError(e);
        }

        // Captured once, before dispatch. The first XOR (48767 ^ 48784) gives 239, which selects
        // the branch from this flag.
        boolean isBidding = this.adapter.isBidding;
        int step = 48767;
        while(true) {
            step ^= 48784;
            switch(step) {
                case 14: {
                    step = 48829;
                    continue;
                }
                case 239: {
                    // Bidding gives 48860, which becomes 76 (bid request). Otherwise 48829 becomes
                    // 45 (cache-loaded notification).
                    step = isBidding ? 48860 : 48829;
                    continue;
                }
                case 45: {
                    try {
                        ATCustomLoadListener listener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
                        int innerStep = 48891;
                        while(true) {
                            // 48891 XOR 48908 gives 503, the listener null check. A non-null
                            // listener leads through 49635 to 32495, and a null one leads through
                            // 48953 to 53, which returns.
                            innerStep ^= 48908;
                            switch(innerStep) {
                                case 22: {
                                    innerStep = 48953;
                                    continue;
                                }
                                case 53: {
                                    return;
                                }
                                case 503: {
                                    innerStep = listener != null ? 49635 : 48953;
                                    continue;
                                }
                                case 32495: {
                                    // Notifies with an empty BaseAd array, so no ad objects are
                                    // passed along with the cache event.
                                    TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    catch(Throwable e) {
                        AnythinkToutiaoUtils.logError(e);
                    }
                    return;
                }
                case 76: {
                    try {
                        // Sends the adapter's extra map and its stored ad, cast to
                        // TTClientBidding, to the init manager's bid request, and passes null as
                        // the second argument. The outcome goes to the adapter's bidding listener.
                        ArrayUtils.getInitManager().startBidRequest(TTATRewardedVideoAdapter.getExtraMap(this.adapter), null, ((TTClientBidding)TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter)), this.adapter.mBiddingListener);
                    }
                    catch(Throwable e) {
                        // a failed bid request is reported as a load failure
                        this.adapter.notifyATLoadFail("", e.getMessage());
                    }
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
