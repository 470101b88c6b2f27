/*
 * Loads a Baidu splash ad and shows it into a container the host provides. loadCustomNetworkAd
 * checks the slot id and starts SDK init, passing both the application context and the caller's
 * context to the init callback. startLoadOf sets loadFlag from its bidding argument and calls
 * startLoad, which resets cached and requests a SplashAd with default parameters. notifyAdLoaded
 * reports the load with loadFlag and the ad's eCPM level.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.Map;

public class BaiduATSplashAdapter extends CustomSplashAdapter {
    /** The splash is cached (a later failure is a show failure). */
    boolean cached;
    /** Loaded for C2S bidding. */
    boolean loadFlag;
    private String slotId;
    private SplashAd splashAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = ATInitMediation.getStringFromMap(serverExtra, BaiduATConst.SLOT_ID);
        // An empty or missing slot fails before SDK init.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        BaiduATInitManager.getInstance().initSDK(context, serverExtra,
                new BaiduSplashInitCallback(this, context.getApplicationContext(), serverExtra, localExtra, context));
    }

    private void startLoad(Context context) {
        // Reset on each load, so a failure before the new splash is cached counts as a load
        // failure.
        cached = false;
        // The request uses an empty RequestParameters, with no extra options.
        splashAd = new SplashAd(context, slotId, new RequestParameters.Builder().build(), new BaiduSplashListener(this));
        splashAd.load();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // startLoadOf later overwrites this flag with its own bidding argument before loading.
        loadFlag = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Only the container is used; with no ad nothing is shown.
        if (splashAd != null) splashAd.show(container);
    }

    @Override
    public void destory() {
        if (splashAd != null) splashAd.destroy();
        splashAd = null;
    }

    @Override
    public String getNetworkName() {
        return BaiduATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduATConst.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    static ATCustomLoadListener loadListenerOf(BaiduATSplashAdapter a) {
        return a.mLoadListener;
    }

    static CustomSplashEventListener impressionListenerOf(BaiduATSplashAdapter a) {
        return a.mImpressionListener;
    }

    static String slotIdOf(BaiduATSplashAdapter a) {
        return a.slotId;
    }

    /** The SDK is started: load the splash. */
    static void startLoadOf(BaiduATSplashAdapter a, Context context, boolean bidding, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The flag comes from the caller here, replacing the value set by startBiddingRequest.
        a.loadFlag = bidding;
        a.startLoad(context);
    }

    /** Show failed: the dismiss type becomes 99. */
    static int setDismissTypeFailed(BaiduATSplashAdapter a) {
        // Assigns 99 and returns it.
        return a.mDismissType = 99;
    }

    /** Cached. */
    static void notifyAdLoaded(BaiduATSplashAdapter a) {
        // The splash ad must exist, or the getECPMLevel call throws NullPointerException.
        BaiduATInitManager.notifyLoaded(a, a.loadFlag, a.splashAd, a.splashAd.getECPMLevel());
    }
}
