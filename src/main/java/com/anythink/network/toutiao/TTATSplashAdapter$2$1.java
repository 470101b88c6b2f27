package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.HashMap;
import java.util.Map;

/**
 * Listener for the CSJ splash load. Load and render failures both end in notifyATLoadFail, and
 * only a successful render reports success.
 */
final class TTATSplashAdapter$2$1 implements TTAdNative.CSJSplashAdListener {
    final TTATSplashAdapter$2 this$1;

    TTATSplashAdapter$2$1(TTATSplashAdapter$2 outer) {
        this.this$1 = outer;
    }

    /**
     * Load success does nothing here because the ad is reported only once it has rendered.
     */
    @Override
    public final void onSplashLoadSuccess() {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        TTATSplashAdapter$2 outer = this.this$1;
        TTATSplashAdapter adapter = outer.this$0;
        StringBuilder sb = new StringBuilder();
        // The numeric error code is turned into text because notifyATLoadFail takes the code as a
        // string.
        int code = AdxBridge.errorCode(error);
        ArrayUtils.append(sb, code);
        String codeText = CsjAdHelper.buildString(sb);
        String message = AnythinkToutiaoUtils.errorMessage(error);
        adapter.notifyATLoadFail(codeText, message);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // Stored first because the bidding call below reads splashAd back from the adapter.
        this.this$1.this$0.splashAd = ad;
        // A failure while reading extras is only logged, so the ad is still reported or sent to
        // bidding.
        try {
            Map extractMap = AdSdkBridge.extractMap(ad);
            if (extractMap != null) {
                // The map is created only when absent, so entries already in it are kept.
                if (TTATSplashAdapter.getMap(this.this$1.this$0) == null) {
                    this.this$1.this$0.extraMap = new HashMap<>(3);
                }
                AdxBridge.mergeMap(TTATSplashAdapter.getMap(this.this$1.this$0), extractMap);
            }
        } catch (Throwable th) {
            AnythinkToutiaoUtils.logError(th);
        }
        TTATSplashAdapter adapter = this.this$1.this$0;
        boolean isBidding = adapter.isBidding;
        // Without bidding the ad is reported as loaded; with bidding it goes to the init manager.
        if (!isBidding) {
            ATCustomLoadListener listener = TTATSplashAdapter.getListener(adapter);
            if (listener != null) {
                // Called with an empty BaseAd array.
                TTATSplashAdapter.getListener(this.this$1.this$0).onAdCacheLoaded(new BaseAd[0]);
            }
            return;
        }
        try {
            TTATInitManager manager = ArrayUtils.getInitManager();
            Map map = TTATSplashAdapter.getMap(this.this$1.this$0);
            TTATSplashAdapter adapter2 = this.this$1.this$0;
            manager.startBidRequest(map, null, adapter2.splashAd, adapter2.mBiddingListener);
        } catch (Throwable th) {
            // Failures while starting the bid are reported as a load failure.
            this.this$1.this$0.notifyATLoadFail("", th.getMessage());
        }
    }

    /**
     * A render failure is reported the same way as a load failure, with the same code text and
     * message.
     */
    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        TTATSplashAdapter$2 outer = this.this$1;
        TTATSplashAdapter adapter = outer.this$0;
        StringBuilder sb = new StringBuilder();
        int code = AdxBridge.errorCode(error);
        ArrayUtils.append(sb, code);
        String codeText = CsjAdHelper.buildString(sb);
        String message = AnythinkToutiaoUtils.errorMessage(error);
        adapter.notifyATLoadFail(codeText, message);
    }
}
