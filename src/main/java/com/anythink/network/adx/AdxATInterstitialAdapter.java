/*
 * Loads an interstitial offer for the mediation host and shows it in an activity. Each load
 * replaces the loader with one built from the serverExtra setting and registers an
 * AdxInterstitialLoadListener on it. show attaches a fresh AdxInterstitialEventListener and then
 * starts display. The static accessors let both listeners reach the adapter's current load and
 * show listeners. Bidding installs an AdxBidRequestInfo as the load listener before the same load
 * runs.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.d_2;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.HashMap;
import java.util.Map;

/** Interstitial through the host's interstitial loader: AdxInterstitialLoadListener loads, AdxInterstitialEventListener forwards the show events. */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    d_2 interstitialAd;
    Map<String, Object> c;
    m setting;

    static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getEventListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        setting = AdxATInitManager.settingOf(serverExtra);
        interstitialAd = new d_2(context, BaseAdLoader.a_2.ADX_OFFER_REQUEST_TYPE, setting);
        interstitialAd.a(new AdxInterstitialLoadListener(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AdxBidRequestInfo info = new AdxBidRequestInfo(this, biddingListener);
        // localExtra goes into the bid info through the Toutiao utility before the bid info
        // replaces the load listener.
        AnythinkToutiaoUtils.fillInterstitial(info, localExtra);
        mLoadListener = info;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // False with no loader held, before any load or after destory; otherwise the loader's c()
        // decides.
        return interstitialAd != null && interstitialAd.c();
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            // A new event listener is attached on every show, before the display call, so events
            // raised while showing already find it.
            interstitialAd.a(new AdxInterstitialEventListener(this, interstitialAd.f(), getTrackingInfo()));
            // An empty extras map is passed; with no loader held, show does nothing at all.
            interstitialAd.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return c;
    }

    @Override
    public void destory() {
        // After this, isAdReady is false and show is a no-op until the next load.
        if (interstitialAd != null) {
            interstitialAd.b();
            interstitialAd = null;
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
