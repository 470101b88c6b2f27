/*
 * Loads a splash offer for the mediation host and shows it inside a caller-supplied container.
 * Each load replaces the loader with one built from the serverExtra setting and registers an
 * AdxSplashLoadListener on it. show attaches a fresh AdxATSplashListener and then renders into the
 * container. The static accessors give these listeners the adapter's current load listener, splash
 * listener and dismiss type. Bidding installs an AdxBidRequestInfo as the load listener before the
 * same load runs.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.SplashAdLoader;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** Splash through the host's splash loader: AdxSplashLoadListener loads, AdxATSplashListener forwards the show events. */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    SplashAdLoader adDisplay;
    Map<String, Object> extras;
    m setting;

    static ATCustomLoadListener getListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Gives the companion listeners the dismiss type the base adapter holds at call time.
     */
    static int getDismissType(AdxATSplashAdapter adapter) {
        return adapter.mDismissType;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        setting = AdxATInitManager.settingOf(serverExtra);
        adDisplay = new SplashAdLoader(context, BaseAdLoader.a_2.ADX_OFFER_REQUEST_TYPE, setting);
        adDisplay.a(new AdxSplashLoadListener(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AdxBidRequestInfo info = new AdxBidRequestInfo(this, biddingListener);
        // The bid info goes through the Baidu impression helper before it replaces the load
        // listener.
        BaiduImpressionHelper.fillSplashData(info);
        mLoadListener = info;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // False when no loader is held, before a load or after destory; otherwise the loader's c()
        // decides.
        return adDisplay != null && adDisplay.c();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (adDisplay != null) {
            // Attached before rendering so events raised while the splash is shown already reach
            // this listener.
            adDisplay.a(new AdxATSplashListener(this, adDisplay.f(), getTrackingInfo()));
            // With no loader held, show returns without touching the container.
            adDisplay.a(container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // After destory, isAdReady is false and show does nothing until the next load.
        if (adDisplay != null) {
            adDisplay.b();
            adDisplay = null;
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
