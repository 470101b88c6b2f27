/*
 * Receives the CSJ SDK's splash callbacks for one load and reports the outcome through the adapter
 * held by the outer SplashLoadRunnable. Load and render failures both become notifyATLoadFail,
 * with the SDK's numeric error code turned into text. A rendered ad is stored on the adapter and
 * its extra data is merged into the adapter's extra map. The ad is then either announced to the
 * host's load listener or handed to the init manager to start a bid.
 */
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

final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    final SplashLoadRunnable outerRunnable;

    SplashLoadListener(SplashLoadRunnable outer) {
        this.outerRunnable = outer;
    }

    /**
     * Empty: the host hears of the ad only once it renders or fails.
     */
    @Override
    public final void onSplashLoadSuccess() {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        SplashLoadRunnable outer = this.outerRunnable;
        TTATSplashAdapter adapter = outer.splashAdapter;
        StringBuilder sb = new StringBuilder();
        // Builds the text code from the SDK error's int code; onSplashRenderFail reports its error
        // the same way.
        int code = AdxBridge.errorCode(error);
        ArrayUtils.append(sb, code);
        String codeText = CsjAdHelper.buildString(sb);
        String message = AnythinkToutiaoUtils.errorMessage(error);
        adapter.notifyATLoadFail(codeText, message);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // Stored first so the bidding branch below can hand adapter2.splashAd to startBidRequest.
        this.outerRunnable.splashAdapter.splashAd = ad;
        try {
            Map extractMap = AdSdkBridge.extractMap(ad);
            if (extractMap != null) {
                if (TTATSplashAdapter.getMap(this.outerRunnable.splashAdapter) == null) {
                    // Created only when the adapter has no map yet, so an existing map keeps its
                    // entries and receives the merge.
                    this.outerRunnable.splashAdapter.extraMap = new HashMap<>(3);
                }
                AdxBridge.mergeMap(TTATSplashAdapter.getMap(this.outerRunnable.splashAdapter), extractMap);
            }
        } catch (Throwable th) {
            // A failure while reading or merging the extras is only logged; the ad is still
            // reported below.
            AnythinkToutiaoUtils.logError(th);
        }
        TTATSplashAdapter adapter = this.outerRunnable.splashAdapter;
        boolean isBidding = adapter.isBidding;
        // Without bidding the ad is reported as loaded; with bidding it goes to the init manager.
        if (!isBidding) {
            ATCustomLoadListener listener = TTATSplashAdapter.getListener(adapter);
            // onAdCacheLoaded gets an empty BaseAd array; with no listener set, nothing is
            // reported.
            if (listener != null) {
                TTATSplashAdapter.getListener(this.outerRunnable.splashAdapter).onAdCacheLoaded(new BaseAd[0]);
            }
            return;
        }
        try {
            TTATInitManager manager = ArrayUtils.getInitManager();
            Map map = TTATSplashAdapter.getMap(this.outerRunnable.splashAdapter);
            TTATSplashAdapter adapter2 = this.outerRunnable.splashAdapter;
            manager.startBidRequest(map, null, adapter2.splashAd, adapter2.mBiddingListener);
        } catch (Throwable th) {
            // Failures while starting the bid are reported as a load failure.
            this.outerRunnable.splashAdapter.notifyATLoadFail("", th.getMessage());
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        SplashLoadRunnable outer = this.outerRunnable;
        TTATSplashAdapter adapter = outer.splashAdapter;
        StringBuilder sb = new StringBuilder();
        int code = AdxBridge.errorCode(error);
        ArrayUtils.append(sb, code);
        String codeText = CsjAdHelper.buildString(sb);
        String message = AnythinkToutiaoUtils.errorMessage(error);
        adapter.notifyATLoadFail(codeText, message);
    }
}
