/*
 * Loads and shows an OnlineApi splash through the host's SplashAdLoader, built the same way as the
 * rewarded adapter. loadCustomNetworkAd reuses the rewarded adapter's settingOf to find the
 * placement setting, builds the loader, and gives it an OnlineApiSplashLoadListener bound to this
 * adapter. show attaches an OnlineApiSplashEventListener, then hands the loader the container to
 * display in. The loader field is the shared state that isAdReady, show and destory all check.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.SplashAdLoader;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** OnlineApi splash through the host's splash loader: OnlineApiSplashLoadListener loads, OnlineApiSplashEventListener forwards the show events. */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    SplashAdLoader ad;
    Map<String, Object> extras;
    m setting;

    /**
     * Package-level accessors that let other classes in this package reach the protected load and
     * impression listeners.
     */
    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Uses the rewarded adapter's lookup, so a missing setting leaves setting null and the
        // placement id empty.
        setting = OnlineApiATRewardedVideoAdapter.settingOf(serverExtra);
        ad = new SplashAdLoader(context, BaseAdLoader.a_2.ONLINE_API_OFFER_REQUEST_TYPE, setting);
        ad.a(new OnlineApiSplashLoadListener(this));
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.c();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (ad != null) {
            // The event listener is attached before the container is handed over.
            ad.a(new OnlineApiSplashEventListener(this));
            ad.a(container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        if (ad != null) {
            ad.b();
            // After this, isAdReady is false and show does nothing until a new load.
            ad = null;
        }
    }

    @Override
    public String getNetworkName() {
        return BaiduImpressionHelper.getNetworkConstant();
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduImpressionHelper.getNetworkConstant();
    }

    @Override
    public String getNetworkPlacementId() {
        return setting != null ? setting.getPlacementId() : "";
    }
}
