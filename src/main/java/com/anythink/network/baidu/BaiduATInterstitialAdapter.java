/*
 * Wraps three Baidu interstitial formats behind one mediation adapter, picking the format from the
 * unit type in the server extras. A load checks the slot id and starts SDK init through
 * BaiduATInitManager. The ad request itself is made by startLoad, reached only through the static
 * startLoadOf, and it builds and loads one of the three ad objects. The SDK listener classes reach
 * back through the static accessors to report loads, events and dismiss types. isAdReady, show and
 * destory check the ad fields in the same order: video, then express, then plain.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;

import java.util.Map;

/** Interstitial by unit type: full-screen video (1), express interstitial (2), else the plain interstitial. */
public class BaiduATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Unit type codes read from the server extras; any other value selects the plain interstitial.
     */
    private static final int FULL_SCREEN_VIDEO = 1, EXPRESS = 2;
    private String slotId;
    /**
     * Set by startBiddingRequest and not reset in this class; notifyExpressLoaded and
     * notifyFullScreenLoaded pass it to notifyLoaded together with the eCPM level.
     */
    private boolean bidding;
    /**
     * startLoad assigns one of these three per call, and isAdReady, show and destory test them in
     * this field order.
     */
    private FullScreenVideoAd fullScreenVideoAd;
    private InterstitialAd interstitialAd;
    private ExpressInterstitialAd expressInterstitialAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = ATInitMediation.getStringFromMap(serverExtra, BaiduATConst.SLOT_ID);
        // An empty or missing slot fails the load at once, before SDK init, so no ad object is
        // created.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        BaiduATInitManager.getInstance().initSDK(context, serverExtra, new BaiduInterstitialInitCallback(this, context, serverExtra));
    }

    private void startLoad(Context context, Map<String, Object> serverExtra) {
        // Example: unit type 1 builds a FullScreenVideoAd, 2 an ExpressInterstitialAd, and 0 or 3
        // the plain InterstitialAd.
        int unitType = ATInitMediation.getIntFromMap(serverExtra, BaiduATConst.UNIT_TYPE);
        if (unitType == FULL_SCREEN_VIDEO) {
            // The video listener goes into the constructor, while the express and plain ads get
            // theirs set before loading; the plain ad loads with loadAd rather than load.
            fullScreenVideoAd = new FullScreenVideoAd(context, slotId, new BaiduFullScreenVideoListener(this));
            fullScreenVideoAd.load();
        } else if (unitType == EXPRESS) {
            expressInterstitialAd = new ExpressInterstitialAd(context, slotId);
            expressInterstitialAd.setLoadListener(new BaiduExpressInterstitialListener(this));
            expressInterstitialAd.load();
        } else {
            interstitialAd = new InterstitialAd(context, slotId);
            interstitialAd.setListener(new BaiduInterstitialListener(this));
            interstitialAd.loadAd();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag is set before the unit type check, so a rejected request still leaves it true.
        bidding = true;
        int unitType = ATInitMediation.getIntFromMap(serverExtra, BaiduATConst.UNIT_TYPE);
        if (unitType != FULL_SCREEN_VIDEO && unitType != EXPRESS) {
            // The plain format cannot bid, so the request fails straight away; it still returns
            // true, the same value as an accepted request.
            notifyATLoadFail("", "the plain interstitial does not bid");
            return true;
        }
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // If several fields are set, the video ad wins, then the express ad.
        if (fullScreenVideoAd != null) return fullScreenVideoAd.isReady();
        if (expressInterstitialAd != null) return expressInterstitialAd.isReady();
        return interstitialAd != null && interstitialAd.isAdReady();
    }

    @Override
    public void show(Activity activity) {
        // The video ad shows without the activity, while the other two show in it; with no ad
        // loaded nothing happens.
        if (fullScreenVideoAd != null) fullScreenVideoAd.show();
        else if (expressInterstitialAd != null) expressInterstitialAd.show(activity);
        else if (interstitialAd != null) interstitialAd.showAd(activity);
    }

    @Override
    public void destory() {
        if (fullScreenVideoAd != null) fullScreenVideoAd.destroy();
        if (expressInterstitialAd != null) expressInterstitialAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        // Nulling after destroy makes isAdReady return false and show do nothing until the next
        // load.
        fullScreenVideoAd = null;
        expressInterstitialAd = null;
        interstitialAd = null;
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

    /**
     * These accessors let the SDK listener classes reach the protected listener fields inherited
     * from the base adapter.
     */
    static ATCustomLoadListener getCustomLoadListener(BaiduATInterstitialAdapter a) {
        return a.mLoadListener;
    }

    static CustomInterstitialEventListener getInterstitialEventListener(BaiduATInterstitialAdapter a) {
        return a.mImpressListener;
    }

    /**
     * Returns the same field as getInterstitialEventListener.
     */
    static CustomInterstitialEventListener getEventListener(BaiduATInterstitialAdapter a) {
        return a.mImpressListener;
    }

    /** Express interstitial cached. */
    static void notifyExpressLoaded(BaiduATInterstitialAdapter a) {
        // The express ad must already exist, or the getECPMLevel call throws NullPointerException.
        BaiduATInitManager.notifyLoaded(a, a.bidding, a.expressInterstitialAd, a.expressInterstitialAd.getECPMLevel());
    }

    /** The SDK is started: load. */
    static void startLoadOf(BaiduATInterstitialAdapter a, Context context, Map<String, Object> serverExtra) {
        a.startLoad(context, serverExtra);
    }

    /** Full-screen video downloaded. */
    static void notifyFullScreenLoaded(BaiduATInterstitialAdapter a) {
        BaiduATInitManager.notifyLoaded(a, a.bidding, a.fullScreenVideoAd, a.fullScreenVideoAd.getECPMLevel());
    }

    /** Skipped: the dismiss type becomes 2. */
    static int setDismissTypeTwo(BaiduATInterstitialAdapter a) {
        // Assigns 2 and returns it, as an assignment expression.
        return a.mDismissType = 2;
    }
}
