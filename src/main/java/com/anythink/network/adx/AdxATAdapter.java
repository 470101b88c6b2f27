/*
 * Loads native offers for the mediation host and, when bidding, reports them as a client-side bid
 * instead. loadCustomNetworkAd builds a new native loader from the placement setting found in
 * serverExtra. Each returned NativeAdData is wrapped as an AdxATNativeAd, and the batch goes to
 * whatever load listener is set when the callback fires. startBiddingRequest puts an
 * AdxBidRequestInfo in that listener slot first, so the same load path ends in a bid result rather
 * than a plain cache load.
 */
package com.anythink.network.adx;

import android.content.Context;

import com.anythink.basead.AdExtraHelper;
import com.anythink.basead.d.e_2;
import com.anythink.basead.e.d_2;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.nativead.NativeAdData;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.onlineapi.AdapterHelper;

import java.util.Map;

/** Native through the host's native loader; each loaded offer goes to the host as an AdxATNativeAd. */
public class AdxATAdapter extends CustomNativeAdapter {
    /**
     * Replaced on every load and cleared by destory; getNetworkInfoMap reads extras from whatever
     * loader is held at that moment, including null after destory.
     */
    e_2 nativeAd;
    m setting;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The wrapped ads keep the application context, while the loader itself is built with the
        // caller's context.
        final Context appContext = context.getApplicationContext();
        setting = AdxATInitManager.settingOf(serverExtra);
        nativeAd = new e_2(context, BaseAdLoader.a_2.ADX_OFFER_REQUEST_TYPE, setting, false);
        nativeAd.a(new d_2() {
            @Override
            public void onNativeAdLoaded(NativeAdData... ads) {
                // One wrapper per returned offer, in the same order; an empty batch still reaches
                // the listener as an empty array.
                AdxATNativeAd[] nativeAds = new AdxATNativeAd[ads.length];
                for (int i = 0; i < ads.length; i++) {
                    nativeAds[i] = new AdxATNativeAd(appContext, ads[i], false, false);
                }
                if (mLoadListener != null) mLoadListener.onAdCacheLoaded(nativeAds);
            }

            @Override
            public void onNativeAdLoadError(BaseAdError error) {
                if (mLoadListener != null) mLoadListener.onAdLoadError(error.getCode(), error.getDesc());
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        AdxBidRequestInfo info = new AdxBidRequestInfo(this, biddingListener);
        AdapterHelper.fillAdAcceptType(info);
        // Set before loading so the load callbacks report to the bid info; true is returned as
        // soon as the load starts, not when the bid completes.
        mLoadListener = info;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return AdExtraHelper.getExtras(nativeAd);
    }

    @Override
    public void destory() {
        nativeAd = null;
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
        // Empty when settingOf found no setting in serverExtra or no load has run yet.
        return setting != null ? setting.getPlacementId() : "";
    }
}
