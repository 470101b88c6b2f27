/*
 * Holds the single shared Baidu init manager and the routing of load results. initSDK pushes the
 * current controller's six permission answers into MobadsPermissionSettings. It then builds and
 * starts the Baidu config with the app id and WeChat app id from the server extras, and reports
 * the outcome through the callback on the calling thread. notifyLoaded sends finished ads to the
 * load listener, or, when bidding, to the bidding listener with a parsed price. In the bidding
 * case it attaches a notice that later forwards a win or a loss to the Baidu ad object, chosen by
 * that object's type.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BaiduATInitManager extends ATInitMediation {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BaiduATInitManager instance;
    private BaiduATCustomController customController = new BaiduATCustomController();

    public static BaiduATInitManager getInstance() {
        if (instance == null) {
            synchronized (BaiduATInitManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (instance == null) instance = new BaiduATInitManager();
            }
        }
        return instance;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        // A null controller is ignored and the previous one stays. A new controller only affects
        // initSDK calls made after it is set.
        if (controller != null) customController = controller;
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public String getNetworkVersion() {
        return BaiduATConst.getNetworkVersion();
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        try {
            // Read once into a local, so all six permission settings come from the same controller
            // even if it is replaced during init.
            BaiduATCustomController c = customController;
            MobadsPermissionSettings.setPermissionReadDeviceID(c.getPermissionReadDeviceID());
            MobadsPermissionSettings.setPermissionAppList(c.getPermissionAppList());
            MobadsPermissionSettings.setPermissionRunningApp(c.getPermissionRunningApp());
            MobadsPermissionSettings.setPermissionStorage(c.getPermissionStorage());
            MobadsPermissionSettings.setPermissionDeviceInfo(c.getPermissionDeviceInfo());
            MobadsPermissionSettings.setPermissionAppUpdate(c.getPermissionAppUpdate());
            // The config is built with the application context rather than the passed context.
            new BDAdConfig.Builder()
                    .setAppsid(getStringFromMap(serviceExtras, BaiduATConst.APP_ID))
                    .setHttps(true)
                    .setWXAppid(getStringFromMap(serviceExtras, BaiduATConst.WX_APP_ID))
                    .build(context.getApplicationContext())
                    .init();
        } catch (Throwable t) {
            // Catching Throwable turns any init error into onFail with its message, which may be
            // null. A null callback is skipped.
            if (callback != null) callback.onFail(t.getMessage());
            return;
        }
        // Reached only if every settings call and init returned without throwing.
        if (callback != null) callback.onSuccess();
    }

    /**
     * A loaded ad goes to the bidding listener (with the ad's ECPM, and a notice that tells the Baidu ad
     * {@code sdkAd} whether it won or lost) when bidding, else to the load listener.
     */
    static void notifyLoaded(ATBaseAdAdapter adapter, boolean bidding, Object sdkAd, String ecpm, BaseAd... ads) {
        if (!bidding) {
            // Without bidding and with no load listener, the ads are dropped silently.
            if (adapter.mLoadListener != null) adapter.mLoadListener.onAdCacheLoaded(ads);
            return;
        }
        // When bidding with no bidding listener set, the result is dropped.
        if (adapter.mBiddingListener == null) return;
        double price;
        try {
            // For example, "12.5" gives 12.5, while a null or non-numeric ECPM throws, is caught,
            // and the price falls back to 0.
            price = Double.parseDouble(ecpm);
        } catch (Exception e) {
            price = 0;
        }
        // Each call gets a fresh random UUID as its token, and the price is in RMB cents. Only the
        // first ad goes with the result, or null when ads is empty.
        adapter.mBiddingListener.onC2SBiddingResultWithCache(
                ATBiddingResult.success(price, UUID.randomUUID().toString(), biddingNotice(sdkAd), ATAdConst.CURRENCY.RMB_CENT),
                ads.length > 0 ? ads[0] : null);
    }

    private static ATBiddingNotice biddingNotice(final Object ad) {
        return new ATBiddingNotice() {
            @Override
            public void notifyBidWin(double price) {
                // Whole prices drop the decimal point: 120.0 becomes "120", while 120.5 stays
                // "120.5".
                String ecpm = price == (long) price ? String.valueOf((long) price) : String.valueOf(price);
                // The runtime type of the Baidu object picks the helper. An object of none of the
                // five types gets no win notice.
                if (ad instanceof NativeResponse) BaiduImpressionHelper.biddingSuccess(ad, ecpm);
                else if (ad instanceof SplashAd) AdxBridge.biddingSuccess(ad, ecpm);
                else if (ad instanceof ExpressInterstitialAd) AnythinkToutiaoUtils.biddingSuccess(ad, ecpm);
                else if (ad instanceof FullScreenVideoAd) AdSdkBridge.biddingSuccess(ad, ecpm);
                else if (ad instanceof RewardVideoAd) ((RewardVideoAd) ad).biddingSuccess(ecpm);
            }

            @Override
            public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
                // extra is copied into a new HashMap, so a null extra becomes an empty map and the
                // helpers never change the caller's map.
                HashMap<String, Object> info = extra == null ? new HashMap<>() : new HashMap<>(extra);
                // The same five type checks as notifyBidWin route the loss, and other types are
                // ignored.
                if (ad instanceof NativeResponse) AdxBridge.nativeBiddingFail(ad, lossCode, info);
                else if (ad instanceof SplashAd) AdapterHelper.biddingFail(ad, lossCode, info);
                else if (ad instanceof ExpressInterstitialAd) AdxBridge.biddingFail(ad, lossCode, info);
                else if (ad instanceof FullScreenVideoAd) AnythinkToutiaoUtils.biddingFail(ad, lossCode, info);
                else if (ad instanceof RewardVideoAd) AdSdkBridge.biddingFail(ad, lossCode, info);
            }
        };
    }
}
