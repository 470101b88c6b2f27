/*
 * Loads a rewarded video offer for the mediation host and plays it in an activity. Each load
 * replaces the loader with one built from the serverExtra setting and registers an
 * AdxRewardedVideoLoadListener on it. show attaches a fresh AdxRewardedVideoEventListener before
 * display starts. The static accessors let those listeners reach the adapter's current load and
 * show listeners. Bidding puts an AdxBidRequestInfo in the load listener slot before the same load
 * runs.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.RewardedVideoAdLoader;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/** Rewarded video through the host's rewarded loader: AdxRewardedVideoLoadListener loads, AdxRewardedVideoEventListener forwards the show events. */
public class AdxATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    RewardedVideoAdLoader adInfo;
    Map<String, Object> extras;
    m setting;

    static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        setting = AdxATInitManager.settingOf(serverExtra);
        adInfo = new RewardedVideoAdLoader(context, BaseAdLoader.a_2.ADX_OFFER_REQUEST_TYPE, setting);
        adInfo.a(new AdxRewardedVideoLoadListener(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AdxBidRequestInfo info = new AdxBidRequestInfo(this, biddingListener);
        // Filled through AdapterHelper, the same helper the native adapter uses, before the bid
        // info replaces the load listener.
        AdapterHelper.fillAdAcceptType(info);
        mLoadListener = info;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // False with no loader, as before loading or after destory; otherwise the loader's c()
        // answers.
        return adInfo != null && adInfo.c();
    }

    @Override
    public void show(Activity activity) {
        if (adInfo != null) {
            // The event listener is attached before the play call, so callbacks raised during
            // playback already reach it.
            adInfo.a(new AdxRewardedVideoEventListener(this, adInfo.f(), getTrackingInfo()));
            // Playback gets an empty extras map; with no loader held, nothing happens.
            adInfo.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // Once cleared, isAdReady is false and show is a no-op until another load.
        if (adInfo != null) {
            adInfo.b();
            adInfo = null;
        }
    }

    @Override
    public String getNetworkName() {
        return AdxBridge.networkName(AdapterHelper.getAdxInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        return setting != null ? setting.getPlacementId() : "";
    }
}
