/*
 * Loads and shows Tap rewarded-video ads for the mediation framework. loadCustomNetworkAd records
 * the space id and initializes the SDK. On success it builds a TapAdNative on the main thread and
 * requests an ad with a TapRewardVideoLoadListener bound to this adapter. isAdReady reports
 * whether the package-private rewardVideoAd is non-null, and show needs it non-null.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.ErrorCodes;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

/**
 * Rewarded-video adapter: inits the SDK through TapATInitManager, loads with
 * TapRewardVideoLoadListener and shows with TapRewardVideoInteractionListener.
 */
public class TapATRewardVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Package-private, so other classes in this package can assign it. destory disposes it and
     * then sets it to null.
     */
    TapRewardVideoAd rewardVideoAd;
    private TapAdNative adNative;
    private final TapATInitManager initManager = TapATInitManager.getInstance();
    private int spaceId;
    private boolean bidding;

    /**
     * These static access methods let classes in this package read the inherited listeners and the
     * private fields.
     */
    static ATCustomLoadListener accessLoadListener(TapATRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static TapATInitManager accessInitManager(TapATRewardVideoAdapter adapter) {
        return adapter.initManager;
    }

    static boolean accessBidding(TapATRewardVideoAdapter adapter) {
        return adapter.bidding;
    }

    static CustomRewardedVideoEventListener accessImpressionListener(TapATRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Both notifiers skip the call when no impression listener is set, so the event is dropped.
     */
    static void notifyPlayStart(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) adapter.mImpressionListener.onRewardedVideoAdPlayStart();
    }

    static void notifyClosed(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) adapter.mImpressionListener.onRewardedVideoAdClosed();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // Parsed before init, so the deferred request and getNetworkPlacementId use the same
        // value.
        spaceId = initManager.getSpaceId(serverExtra);
        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // adNative is kept in a field so destory can dispose it. Each successful
                        // init creates a new one.
                        adNative = TapAdManager.get().createAdNative(context);
                        adNative.loadRewardVideoAd(initManager.getAdRequest(spaceId, localExtra),
                                new TapRewardVideoLoadListener(TapATRewardVideoAdapter.this));
                    }
                });
            }

            @Override
            public void onFail(String message) {
                // An init failure is reported as a load failure that carries the init message.
                notifyATLoadFail(ErrorCodes.loadErrorCode(), message);
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd != null) {
            // A new interaction listener is set on every show, before the ad is displayed.
            rewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoInteractionListener(this));
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Sets the flag that accessBidding reads, then loads as usual. The method returns true
        // whatever the load's outcome.
        bidding = true;
        AdapterHelper.loadCustomNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {
        // Disposing and then nulling makes a repeated call do nothing, and isAdReady turns false.
        if (rewardVideoAd != null) {
            rewardVideoAd.dispose();
            rewardVideoAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        // Before the first load spaceId is 0, so this returns "0".
        return String.valueOf(spaceId);
    }
}
