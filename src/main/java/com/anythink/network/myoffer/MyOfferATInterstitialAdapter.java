/*
 * Loads and shows a MyOffer interstitial by wrapping a d_2 built from the setting that
 * OnlineApiATRewardedVideoAdapter.settingOf derives from serverExtra. loadCustomNetworkAd builds
 * the ad and attaches a MyOfferInterstitialLoadListener to it. show attaches a
 * MyOfferInterstitialEventListener and then calls a(activity, map) with a new empty map. The
 * package-level static getters let code in this package reach the inherited mLoadListener and
 * mImpressListener and the ad. destory calls b() and clears the field, after which isAdReady
 * returns false and show does nothing until the next load.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.f.d_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.onlineapi.OnlineApiATRewardedVideoAdapter;

import java.util.HashMap;
import java.util.Map;

/** MyOffer interstitial: a cross-promotion offer from the host's offer loader; MyOfferInterstitialLoadListener loads, MyOfferInterstitialEventListener forwards the show events. */
public class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
    d_2 ad;
    Map<String, Object> b;
    m setting;

    static ATCustomLoadListener getLoadListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static d_2 getAd(MyOfferATInterstitialAdapter adapter) {
        return adapter.ad;
    }

    static CustomInterstitialEventListener getImpressListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The setting is stored before the ad is built, so getNetworkPlacementId can report it
        // even if building the ad throws.
        setting = OnlineApiATRewardedVideoAdapter.settingOf(serverExtra);
        ad = new d_2(context, setting, null);
        ad.a(new MyOfferInterstitialLoadListener(this));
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
            ad.a(new MyOfferInterstitialEventListener(this));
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
