/*
 * Loads banner offers for the mediation host and exposes the loaded view, readiness and a bid
 * path. Each load replaces the banner loader with one built from the serverExtra setting and
 * registers an AdxBannerListener on it. The static accessors give that listener and
 * AdxBannerEventListener the adapter's current view, loader and listeners. Bidding installs an
 * AdxBidRequestInfo as the load listener before the same load runs.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.Map;

/** Banner through the host's banner loader: AdxBannerListener loads, AdxBannerEventListener forwards the events. */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    com.anythink.basead.d.a_2 bannerAd;
    View adView;
    Map<String, Object> extras;
    m setting;

    /**
     * The static accessors read field values at call time, so the listeners see anything set or
     * cleared after they were created.
     */
    static View adViewOf(AdxATBannerAdapter adapter) {
        return adapter.adView;
    }

    static com.anythink.basead.d.a_2 bannerAdOf(AdxATBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    static CustomBannerEventListener getEventListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATCustomLoadListener loadListenerOf(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        setting = AdxATInitManager.settingOf(serverExtra);
        bannerAd = new com.anythink.basead.d.a_2(context, BaseAdLoader.a_2.ADX_OFFER_REQUEST_TYPE, setting);
        bannerAd.a(new AdxBannerListener(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AdxBidRequestInfo info = new AdxBidRequestInfo(this, biddingListener);
        // The bid info is filled from localExtra through the Toutiao bridge helper before it
        // replaces the load listener.
        ToutiaoAdBridge.fillBannerData(info, localExtra);
        mLoadListener = info;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public boolean isAdReady() {
        // False whenever no loader is held, as before any load or after destory; otherwise the
        // loader's c() decides.
        return bannerAd != null && bannerAd.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // The loader's b() runs before the reference is dropped, and the view is cleared too, so
        // getBannerView returns null afterwards.
        if (bannerAd != null) {
            bannerAd.b();
            bannerAd = null;
        }
        adView = null;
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
