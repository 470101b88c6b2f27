package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

import java.util.Map;
import java.util.UUID;

public class BaiduATInitManager extends ATInitMediation {
    private static volatile BaiduATInitManager instance;
    private BaiduATCustomController customController = new BaiduATCustomController();

    public static BaiduATInitManager getInstance() {
        if (instance == null) {
            synchronized (BaiduATInitManager.class) {
                if (instance == null) instance = new BaiduATInitManager();
            }
        }
        return instance;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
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
            BaiduATCustomController c = customController;
            MobadsPermissionSettings.setPermissionReadDeviceID(c.getPermissionReadDeviceID());
            MobadsPermissionSettings.setPermissionAppList(c.getPermissionAppList());
            MobadsPermissionSettings.setPermissionRunningApp(c.getPermissionRunningApp());
            MobadsPermissionSettings.setPermissionStorage(c.getPermissionStorage());
            MobadsPermissionSettings.setPermissionDeviceInfo(c.getPermissionDeviceInfo());
            MobadsPermissionSettings.setPermissionAppUpdate(c.getPermissionAppUpdate());
            new BDAdConfig.Builder()
                    .setAppsid(getStringFromMap(serviceExtras, BaiduATConst.APP_ID))
                    .setHttps(true)
                    .setWXAppid(getStringFromMap(serviceExtras, BaiduATConst.WX_APP_ID))
                    .build(context.getApplicationContext())
                    .init();
        } catch (Throwable t) {
            if (callback != null) callback.onFail(t.getMessage());
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    /** A loaded ad goes to the bidding listener (with the ad's ECPM) when bidding, else to the load listener. */
    static void notifyLoaded(ATBaseAdAdapter adapter, boolean bidding, String ecpm, BaseAd... ads) {
        if (!bidding) {
            if (adapter.mLoadListener != null) adapter.mLoadListener.onAdCacheLoaded(ads);
            return;
        }
        if (adapter.mBiddingListener == null) return;
        double price;
        try {
            price = Double.parseDouble(ecpm);
        } catch (Exception e) {
            price = 0;
        }
        adapter.mBiddingListener.onC2SBiddingResultWithCache(
                ATBiddingResult.success(price, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT),
                ads.length > 0 ? ads[0] : null);
    }
}
