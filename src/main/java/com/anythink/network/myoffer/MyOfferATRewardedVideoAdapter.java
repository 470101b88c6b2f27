/*
 * Loads and shows a MyOffer rewarded video by wrapping an f_2 built from the setting that
 * OnlineApiATRewardedVideoAdapter.settingOf derives from serverExtra. loadCustomNetworkAd builds
 * the ad and attaches a MyOfferRewardedVideoLoadListener to it. show attaches a
 * MyOfferRewardedVideoEventListener and then calls a(activity, map) with a new empty map. The
 * package-level static getters let code in this package reach the inherited mLoadListener and
 * mImpressionListener and the ad. destory calls b() and clears the field, so isAdReady then
 * returns false and show does nothing until another load.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.f.f_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.network.onlineapi.OnlineApiATRewardedVideoAdapter;

import java.util.HashMap;
import java.util.Map;

/** MyOffer rewarded video: a cross-promotion offer from the host's offer loader; MyOfferRewardedVideoLoadListener loads, MyOfferRewardedVideoEventListener forwards the show events. */
public class MyOfferATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    f_2 ad;
    Map<String, Object> b;
    m setting;

    static ATCustomLoadListener getLoadListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static f_2 getAd(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.ad;
    }

    static CustomRewardedVideoEventListener getImpressionListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The setting is stored before the ad is built, so getNetworkPlacementId can report it
        // even if building the ad throws.
        setting = OnlineApiATRewardedVideoAdapter.settingOf(serverExtra);
        ad = new f_2(context, setting, null);
        ad.a(new MyOfferRewardedVideoLoadListener(this));
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.c();
    }

    @Override
    public void show(Activity activity) {
        // Without a prior load, ad is null and show returns without any event reaching the
        // listener.
        if (ad != null) {
            ad.a(new MyOfferRewardedVideoEventListener(this));
            ad.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return b;
    }

    @Override
    public void destory() {
        if (ad != null) {
            ad.b();
            ad = null;
        }
    }

    @Override
    public String getNetworkName() {
        return "MyOffer";
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns an empty string until loadCustomNetworkAd has set setting.
        return setting != null ? setting.getPlacementId() : "";
    }
}
