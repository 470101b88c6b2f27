/*
 * Each bidding adapter creates one of these, fills it for its format, and sets it as mLoadListener
 * before loading. The adapter's load outcome then turns into a call to
 * onC2SBiddingResultWithCache, with a success carrying the price or a failure carrying the error
 * text.
 */
package com.anythink.network.adx;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One Adx C2S bid: the request data its format fills in, then, as the adapter's load listener
 * while bidding, the served price handed to the host's bidding listener.
 */
public class AdxBidRequestInfo implements ATCustomLoadListener {
    /**
     * Merged from localExtra by the two fill methods; a later merge overwrites equal keys.
     */
    final Map<String, Object> requestData = new HashMap<>();
    boolean splash;
    boolean anyAdType;
    private final ATBaseAdAdapter adapter;
    private final ATBiddingListener biddingListener;

    AdxBidRequestInfo(ATBaseAdAdapter adapter, ATBiddingListener biddingListener) {
        this.adapter = adapter;
        this.biddingListener = biddingListener;
    }

    public void fillBannerData(Map<String, Object> localExtra) {
        if (localExtra != null) requestData.putAll(localExtra);
    }

    public void fillInterstitial(Map<String, Object> localExtra) {
        if (localExtra != null) requestData.putAll(localExtra);
    }

    public void fillSplashData() {
        splash = true;
    }

    public void fillAdAcceptType() {
        anyAdType = true;
    }

    /**
     * Data-only notices are ignored; only the cache and error callbacks produce a bid result.
     */
    @Override
    public void onAdDataLoaded() {
    }

    @Override
    public void onAdCacheLoaded(BaseAd... ads) {
        Map<String, Object> info = adapter.getNetworkInfoMap();
        Object price = info == null ? null : info.get("price");
        // For example, an info map holding price 150 gives a success of 150.0 in RMB cents with a
        // fresh random token. A missing map, a missing key, or a non-numeric value such as the
        // string "150" gives 0. Only the first loaded ad is passed on, or null when there is none.
        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price instanceof Number ? ((Number) price).doubleValue() : 0,
                UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT), ads != null && ads.length > 0 ? ads[0] : null);
    }

    @Override
    public void onAdLoadError(String code, String msg) {
        // The failure text joins code and message with one space, so code 2001 and message timeout
        // become "2001 timeout".
        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(code + " " + msg), null);
    }
}
