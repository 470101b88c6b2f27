/*
 * Loads and shows an OnlineApi rewarded video through the host's RewardedVideoAdLoader.
 * loadCustomNetworkAd finds the placement setting in serverExtras, builds the loader with it, and
 * hands it a load listener bound to this adapter. show attaches a listener that maps the loader's
 * events onto the rewarded impression listener, then plays the ad. The loader field is the shared
 * state: isAdReady, show and destory all check it, and once destory clears it the others do
 * nothing.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.j;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.RewardedVideoAdLoader;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.HashMap;
import java.util.Map;

/** OnlineApi rewarded video through the host's rewarded loader: OnlineApiRewardedVideoLoadListener loads, the show listener below forwards the events. */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    RewardedVideoAdLoader rewardedAd;
    Map<String, Object> d;
    m setting;

    /**
     * Exposes the protected load listener to other classes in this package.
     */
    static ATCustomLoadListener loadListenerOf(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** The host's placement setting, found among the serverExtras values by its type. */
    public static m settingOf(Map<String, Object> serverExtra) {
        // Returns the first value of type m in the map's iteration order. A null map, or one with
        // no such value, gives null.
        if (serverExtra != null) {
            for (Object value : serverExtra.values()) {
                if (value instanceof m) return (m) value;
            }
        }
        return null;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        setting = settingOf(serverExtra);
        // setting may still be null at this point and is passed to the loader as it is.
        rewardedAd = new RewardedVideoAdLoader(context, BaseAdLoader.a_2.ONLINE_API_OFFER_REQUEST_TYPE, setting);
        rewardedAd.a(new OnlineApiRewardedVideoLoadListener(this));
    }

    @Override
    public boolean isAdReady() {
        return rewardedAd != null && rewardedAd.c();
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd == null) return;
        // The event listener is attached before the play call below.
        rewardedAd.a(new j() {
            @Override
            public void onAdShow(AdEventInfo info) {
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayStart();
            }

            @Override
            public void onAdClick(AdEventInfo info) {
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayClicked();
            }

            @Override
            public void onAdClosed() {
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdClosed();
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                if (mImpressionListener != null) mImpressionListener.onDeeplinkCallback(success);
            }

            @Override
            public void onShowFailed(BaseAdError error) {
                // The failure's code and description become the two strings of the play-failed
                // callback.
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayFailed(error.getCode(), error.getDesc());
            }

            @Override
            public void onVideoAdPlayStart() {
            }

            @Override
            public void onVideoAdPlayEnd() {
                if (mImpressionListener != null) mImpressionListener.onRewardedVideoAdPlayEnd();
            }

            @Override
            public void onRewarded() {
                if (mImpressionListener != null) mImpressionListener.onReward();
            }
        });
        // Plays with an empty extras map.
        rewardedAd.a(activity, new HashMap<String, Object>());
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return d;
    }

    @Override
    public void destory() {
        if (rewardedAd != null) {
            rewardedAd.b();
            // Clearing the loader makes isAdReady false and turns show into a no-op until the next
            // load.
            rewardedAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        // The network name and the SDK version both return this same helper constant.
        return BaiduImpressionHelper.getNetworkConstant();
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.getNetworkConstant();
    }

    @Override
    public String getNetworkPlacementId() {
        // Empty string when no load has run yet or serverExtras held no setting.
        return setting != null ? setting.getPlacementId() : "";
    }
}
