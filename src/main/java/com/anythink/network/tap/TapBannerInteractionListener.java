/*
 * Forwards click and close events from a loaded Tap banner to the framework's impression event
 * listener held on the adapter. It reaches that adapter through the TapBannerLoadListener that
 * created it, and each event reads the listener twice through separately guarded static helpers,
 * once to test for null and once for the call itself. Download clicks are not forwarded.
 */
package com.anythink.network.tap;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.tapsdk.tapad.TapBannerAd;

/**
 * Created in onBannerAdLoad with the load listener as owner, which gives it its only path back to
 * the adapter; it holds no other state.
 */
final class TapBannerInteractionListener implements TapBannerAd.BannerInteractionListener {
    /**
     * Every callback walks owner, then owner.adapter, then the adapter's impression listener.
     */
    final TapBannerLoadListener owner;

    TapBannerInteractionListener(TapBannerLoadListener o) {
        this.owner = o;
    }

    /**
     * Walks getOuter, getAdapter and getListener to test the listener, then walks the chain again
     * with getListener4 for the call, so the test and the call pass through different guard
     * counters: AdSdkBridge.currentCount for the test and ToutiaoAdBridge.currentValue for the
     * call.
     */
    @Override
    public final void onAdClick() {
        CustomBannerEventListener bannerEventListener = getListener(getAdapter(getOuter(this)));

        if (bannerEventListener != null) {
            onClick(getListener4(getAdapter(getOuter(this))));
        }
    }

    /**
     * Same double walk as onAdClick, with getListener2 for the null test and getListener3 for the
     * call. Example: if AdapterHelper.currentStep() returns 0 on each call, getListener2's own
     * test (zero or more) passes but getImpressionListener's (positive) fails, so null comes back
     * and onClose is not reached.
     */
    @Override
    public final void onAdClose() {
        CustomBannerEventListener bannerEventListener = getListener2(getAdapter(getOuter(this)));
        if (bannerEventListener != null) {
            onClose(getListener3(getAdapter(getOuter(this))));
        }
    }

    /**
     * Download clicks reach no framework listener.
     */
    @Override
    public final void onDownloadClick() {
    }

    // Each accessor below performs its action only when its guard value passes the check; otherwise it returns the default value.

    public static CustomBannerEventListener getListener3(Object adapter) {
        // Needs BaiduAdapterUtil.currentLevel() to be positive before delegating to the adapter's
        // getImpressionListener, which then applies its own currentStep() test.
        int seed = BaiduAdapterUtil.currentLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TapATBannerAdapter.getImpressionListener(((TapATBannerAdapter) adapter));
                case 239:
                    CustomBannerEventListener bannerEventListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Delegates to getImpressionListener only for a negative ToutiaoAdBridge.currentValue();
     * otherwise null.
     */
    public static CustomBannerEventListener getListener4(Object adapter) {
        int seed = ToutiaoAdBridge.currentValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TapATBannerAdapter.getImpressionListener(((TapATBannerAdapter) adapter));
                case 239:
                    CustomBannerEventListener bannerEventListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Returns the owning TapBannerLoadListener when AdxBridge.currentState() is zero or less;
     * otherwise null.
     */
    public static TapBannerLoadListener getOuter(Object o) {
        int seed = AdxBridge.currentState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapBannerInteractionListener) o).owner;
                case 239:
                    TapBannerLoadListener outer = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return outer;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Casts its argument to TapBannerLoadListener and returns that listener's adapter field when
     * BaiduAdapterUtil.currentLevel() is positive; TapBannerLoadListener has its own getAdapter
     * keyed on a different counter.
     */
    public static TapATBannerAdapter getAdapter(Object o) {
        int seed = BaiduAdapterUtil.currentLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapBannerLoadListener) o).adapter;
                case 239:
                    TapATBannerAdapter bannerAdapter = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerAdapter;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Guard for the click path's null test: AdSdkBridge.currentCount() must be zero or less before
     * the adapter is asked for its listener.
     */
    public static CustomBannerEventListener getListener(Object adapter) {
        int seed = AdSdkBridge.currentCount();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TapATBannerAdapter.getImpressionListener(((TapATBannerAdapter) adapter));
                case 239:
                    CustomBannerEventListener bannerEventListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Guard for the close path's null test: AdapterHelper.currentStep() must be zero or more
     * before the adapter is asked for its listener.
     */
    public static CustomBannerEventListener getListener2(Object adapter) {
        int seed = AdapterHelper.currentStep();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TapATBannerAdapter.getImpressionListener(((TapATBannerAdapter) adapter));
                case 239:
                    CustomBannerEventListener bannerEventListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdClicked when CsjAdHelper.currentOffset() is zero or more; otherwise the
     * click is not reported.
     */
    public static void onClick(Object o) {
        int seed = CsjAdHelper.currentOffset();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomBannerEventListener) o).onBannerAdClicked();
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Calls onBannerAdClose when BaiduAdapterUtil.currentLevel() is zero or more; otherwise the
     * close is not reported.
     */
    public static void onClose(Object o) {
        int seed = BaiduAdapterUtil.currentLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((CustomBannerEventListener) o).onBannerAdClose();
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }
}
