/*
 * Receives the Tap SDK's splash interaction callbacks for one TapATSplashAdapter and forwards the
 * skip and time-over events to it. Each callback runs a loop that picks its next step from
 * CsjAdHelper.hashOf of a state string. The steps fetch the adapter through getAdapter, call a
 * read helper on it and call dismissAdapter. Each static helper checks a seed from a separate
 * helper class before it casts its Object argument.
 */
package com.anythink.network.tap;

import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.tapsdk.tapad.TapSplashAd;

final class TapSplashInteractionListener implements TapSplashAd.AdInteractionListener {
    /**
     * Set once by the constructor; the callbacks read it only through the guarded getAdapter
     * helper.
     */
    final TapATSplashAdapter adapter;

    TapSplashInteractionListener(TapATSplashAdapter tapATSplashAdapter) {
        this.adapter = tapATSplashAdapter;
    }

    // Each helper below only acts when its guard value passes; otherwise it yields the default value.
    public static void dismissAdapter(Object o) {
        // The guard here is seed >= 0, so a zero seed still lets the dismiss notification through;
        // the other helpers use different comparisons.
        int seed = AnythinkToutiaoUtils.seed();
        if (seed >= 0) {
            TapATSplashAdapter.invokeNotifyDismissed((TapATSplashAdapter) o);
        }
    }

    public static int readCountdown(Object o) {
        int seed = CsjAdHelper.seed();
        if (seed > 0) {
            // The adapter's int result is returned only when the seed is strictly positive; zero
            // and negative seeds yield 0.
            return TapATSplashAdapter.setDismissTypeTwo((TapATSplashAdapter) o);
        }
        return 0;
    }

    public static int readDuration(Object o) {
        int seed = ToutiaoAdBridge.seed();
        if (seed <= 0) {
            return TapATSplashAdapter.setDismissTypeThree((TapATSplashAdapter) o);
        }
        return 0;
    }

    public static TapATSplashAdapter getAdapter(Object o) {
        int seed = AdSdkBridge.seed();
        if (seed <= 0) {
            return ((TapSplashInteractionListener) o).adapter;
        }
        return null;
    }

    @Override // com.tapsdk.tapad.TapSplashAd.AdInteractionListener
    public final void onAdSkip() {
        // Starts null and is assigned only in the two getAdapter cases, so the readCountdown and
        // dismissAdapter steps get a real adapter only if one of those cases ran earlier in the
        // loop.
        TapATSplashAdapter tapATSplashAdapter = null;
        String str = "\u06df\u06e6\u06e4";
        // Steps run in the order picked by the hash of each state string.
        while (true) {
            switch (CsjAdHelper.hashOf(str)) {
                case 1746909:
                    tapATSplashAdapter = getAdapter(this);
                    str = "\u06e8\u06e4\u06df";
                    continue;
                case 1748646:
                    tapATSplashAdapter = getAdapter(this);
                    str = "\u06df\u06e5\u06e1";
                    continue;
                case 1750564:
                    return;
                case 1755491:
                    readCountdown(tapATSplashAdapter);
                    str = "\u06e1\u06e0\u06e5";
                    continue;
                default:
                    dismissAdapter(tapATSplashAdapter);
                    str = "\u06e3\u06e0\u06e1";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapSplashAd.AdInteractionListener
    public final void onAdTimeOver() {
        TapATSplashAdapter tapATSplashAdapter = null;
        String str = "\u06e7\u06e5\u06e6";
        // Steps run in the order picked by the hash of each state string.
        while (true) {
            switch (CsjAdHelper.hashOf(str)) {
                case 1747657:
                    dismissAdapter(tapATSplashAdapter);
                    str = "\u06e3\u06e8\u06e0";
                    continue;
                case 1750695:
                    tapATSplashAdapter = getAdapter(this);
                    str = "\u06e0\u06df\u06e8";
                    continue;
                case 1751532:
                    readDuration(tapATSplashAdapter);
                    str = "\u06e3\u06e4\u06e8";
                    continue;
                case 1754568:
                    tapATSplashAdapter = getAdapter(this);
                    str = "\u06e4\u06e0\u06e8";
                    continue;
                // Unlike onAdSkip, the default case here leaves the method, and dismissAdapter is
                // reached only through its own case.
                default:
                    return;
            }
        }
    }
}
