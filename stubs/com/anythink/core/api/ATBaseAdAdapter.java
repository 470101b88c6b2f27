// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.base.BaseAdAdapter;

import java.util.Map;

public abstract class ATBaseAdAdapter extends BaseAdAdapter {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public ATEventInterface mDownloadListener;
    public String mScenario;
    public int mRequestNum = 1;
    public int mDismissType;
    protected int mMixedFormatAdType = -1;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkPlacementId();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return false;
    }

    public boolean supportImpressionCallback() {
        return true;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public int getMixedFormatAdType() {
        return mMixedFormatAdType;
    }

    /** A load failure while a C2S bid is open answers the bid; otherwise it reaches the load listener. */
    public void notifyATLoadFail(String code, String msg) {
        ATBiddingListener bidding = mBiddingListener;
        mBiddingListener = null;
        if (bidding != null) bidding.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
        else if (mLoadListener != null) mLoadListener.onAdLoadError(code, msg);
    }

    /** Loads another adapter (mixed-format placement) and reports its result to this adapter's load listener. */
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.internalLoad(context, serverExtra, localExtra, mLoadListener);
    }

    // ---- host side: how the host drives an adapter ----
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public boolean internalBid(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener listener) {
        mBiddingListener = listener;
        return startBiddingRequest(context, serverExtra, localExtra, listener);
    }

    public void setAdDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    public void setMixedFormatAdType(int type) {
        mMixedFormatAdType = type;
    }
}
