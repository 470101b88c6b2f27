/*
 * A lazily created singleton that sets up the Toutiao SDK for mediation. initSDK reads the app id
 * with TTATAdapter's parser, builds a TTAdConfig, and passes the SDK's init outcome to the
 * MediationInitCallback. startBidRequest turns the price found in an ad's extra map into a C2S
 * bidding result whose win and loss notices go back to the ad. getSlotId uses the same parser for
 * the slot id.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TTATInitManager extends ATInitMediation {
    public static final String TAG = TTATInitManager.class.getSimpleName();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TTATInitManager instance;
    /**
     * ConcurrentHashMap rejects null keys and values, which is why saveAdReference skips them.
     */
    private final Map<String, WeakReference> adReferences = new ConcurrentHashMap<>();

    public static TTATInitManager getInstance() {
        if (instance == null) {
            synchronized (TTATInitManager.class) {
                if (instance == null) instance = new TTATInitManager();
            }
        }
        return instance;
    }

    @Override
    public String getNetworkName() {
        String pkg = TTATInitManager.class.getPackage().getName();
        // For the package com.anythink.network.toutiao this returns "toutiao", the text after the
        // last dot.
        return pkg.substring(pkg.lastIndexOf('.') + 1);
    }

    @Override
    public String getNetworkVersion() {
        return TTATConst.getNetworkVersion();
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, final MediationInitCallback callback) {
        // The app id is read by the adapter's own server-parameter parser (same key as a load).
        TTATAdapter reader = new TTATAdapter();
        TTATAdapter.checkServerParams(reader, serviceExtras);
        TTAdConfig config = new TTAdConfig.Builder().appId(TTATAdapter.getAppId(reader))
                .customController(new TTCustomController() {
                }).build();
        // Passes the application context, so the SDK is not tied to a caller's short-lived
        // context.
        TTAdSdk.init(context.getApplicationContext(), config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                // The code and message are joined into one string; for example, code 4000 with
                // message "x" becomes "4000: x".
                if (callback != null) callback.onFail(code + ": " + msg);
            }
        });
    }

    /** C2S bid: the ad's price (media extra info) goes to the bidding listener; win / loss notices go to the ad. */
    public void startBidRequest(Map<String, Object> mediaExtraInfo, BaseAd baseAd, final TTClientBidding bidding, ATBiddingListener listener) {
        // With no listener, nothing is reported, not even a failure.
        if (listener == null) return;
        Object price = mediaExtraInfo == null ? null : mediaExtraInfo.get("price");
        // A null map, a missing or non-Number price, or a null bidding object all give a failed
        // result with a null ad.
        if (!(price instanceof Number) || bidding == null) {
            listener.onC2SBiddingResultWithCache(ATBiddingResult.fail("no bid price"), null);
            return;
        }
        ATBiddingNotice notice = new ATBiddingNotice() {
            @Override
            public void notifyBidWin(double winPrice) {
                bidding.win(winPrice);
            }

            @Override
            public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
                // The loss code and the winning price are passed to the SDK, with null as its
                // third argument.
                bidding.loss(winPrice, lossCode, null);
            }
        };
        // Bids the price as a double in RMB cents under a fresh random UUID token; for example, a
        // price of 150 becomes 150.0.
        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(((Number) price).doubleValue(),
                UUID.randomUUID().toString(), notice, ATAdConst.CURRENCY.RMB_CENT), baseAd);
    }

    public void saveAdReference(String key, WeakReference reference) {
        // A null key or null reference is silently ignored.
        if (key != null && reference != null) adReferences.put(key, reference);
    }

    /** Slot id of a load, read by the native adapter's server-parameter parser (same keys). */
    public String getSlotId(Map<String, Object> serverExtra) {
        TTATAdapter reader = new TTATAdapter();
        TTATAdapter.checkServerParams(reader, serverExtra);
        return reader.slotId;
    }
}
