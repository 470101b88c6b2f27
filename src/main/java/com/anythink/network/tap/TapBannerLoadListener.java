/*
 * Receives the Tap SDK's banner load outcome for one TapATBannerAdapter. On a non-null ad it
 * stores the ad's view and the ad itself into the adapter, hands the bidding flag, the ad's media
 * extra info and the adapter's bidding and load listeners to the init manager's
 * handleAdLoadedCallback, and then attaches a TapBannerInteractionListener for click and close
 * events. A null ad or an SDK error ends in notifyATLoadFail on the adapter. Field access and SDK
 * calls pass through static helpers whose sign-tested guard decides whether the action runs or a
 * null, false or no-op result comes back.
 */
package com.anythink.network.tap;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

/**
 * Listener for a single loadBannerAd call; it keeps the adapter so results land in that adapter's
 * fields and listeners.
 */
final class TapBannerLoadListener implements TapAdNative.BannerAdListener {
    /**
     * Set once in the constructor; TapBannerInteractionListener reaches the adapter through this
     * field as well.
     */
    final TapATBannerAdapter adapter;

    TapBannerLoadListener(TapATBannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    /**
     * The view is stored before the ad, and both before handleAdLoadedCallback, so a getBannerView
     * call the framework makes in response already finds a view. The interaction listener is
     * attached only after the framework has been told of the load.
     */
    @Override
    public final void onBannerAdLoad(TapBannerAd bannerAd) {
        if (bannerAd != null) {
            // setBannerView and setBannerAd each have their own guard, so one field can be written
            // while the other keeps its earlier value.
            setBannerView(getAdapter(this), getBannerView(bannerAd));
            setBannerAd(getAdapter(this), bannerAd);
            TapATInitManager initManager = getInitManager(getAdapter(this));
            boolean isBidding = isBidding(getAdapter(this));
            Map<String, Object> mediaExtra = getMediaExtra(bannerAd);
            // Fetched into a local so a single getAdapter result feeds both listener reads on the
            // next line.
            TapATBannerAdapter adapter = getAdapter(this);
            // Passes the bidding flag from startBiddingRequest, the ad's getMediaExtraInfo map,
            // the base class's mBiddingListener and mLoadListener, and a zero-length BaseAd array
            // to the init manager.
            handleAdLoaded(initManager, isBidding, mediaExtra, getBiddingListener(adapter), getLoadListener(adapter), new BaseAd[0]);
            // A new interaction listener is built for each loaded ad and owned by this load
            // listener.
            setBannerInteractionListener(bannerAd, new TapBannerInteractionListener(this));
            return;
        }
        // Null ad: reported as a load failure with the keyName error code and a message from the
        // (0, 41) range, which matches the 41 entries of encodedNames; neither adapter field is
        // touched.
        notifyLoadFail(getAdapter(this), BaiduImpressionHelper.keyName(), AnythinkToutiaoUtils.decodeChars(getEncodedNames(), 0, 41, 2315));
    }

    /**
     * The SDK's int error code becomes the error-code string through AdSdkBridge.getPlacementId,
     * the helper the adapter also uses for its placement id; the SDK message is passed unchanged.
     */
    @Override
    public final void onError(int code, String message) {
        notifyLoadFail(getAdapter(this), AdSdkBridge.getPlacementId(code), message);
    }

    // Each accessor below performs its action only when its guard value passes the check; otherwise it returns the default value.

    public static ATBiddingListener getBiddingListener(Object o) {
        // Reads mBiddingListener from the base adapter when AdxBridge.currentState() is negative;
        // otherwise null goes to handleAdLoadedCallback.
        int seed = AdxBridge.currentState();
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
                    return ((ATBaseAdAdapter) o).mBiddingListener;
                case 239:
                    ATBiddingListener biddingListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return biddingListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Writes the ad into the adapter's package-private bannerAd and returns it when
     * ArrayUtils.currentFlag() is zero or more; otherwise leaves the field unchanged and returns
     * null. onBannerAdLoad ignores the return value.
     */
    public static TapBannerAd setBannerAd(Object o, Object ad) {
        int seed = ArrayUtils.currentFlag();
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
                    TapATBannerAdapter bannerAdapter = ((TapATBannerAdapter) o);
                    TapBannerAd bannerAd = ((TapBannerAd) ad);
                    bannerAdapter.bannerAd = bannerAd;
                    return bannerAd;
                case 239:
                    TapBannerAd tapBannerAd = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return tapBannerAd;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Same shape as setBannerAd but for bannerView, and guarded by a negative
     * AdSdkBridge.currentCount().
     */
    public static View setBannerView(Object o, Object view) {
        int seed = AdSdkBridge.currentCount();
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
                    TapATBannerAdapter bannerAdapter = ((TapATBannerAdapter) o);
                    View bannerView = ((View) view);
                    bannerAdapter.bannerView = bannerView;
                    return bannerView;
                case 239:
                    View defaultView = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return defaultView;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Asks the TapBannerAd for its view when ToutiaoAdBridge.currentValue() is zero or less;
     * otherwise null, which setBannerView then stores.
     */
    public static View getBannerView(Object o) {
        int seed = ToutiaoAdBridge.currentValue();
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
                    return ((TapBannerAd) o).getBannerView();
                case 239:
                    View view = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return view;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Forwards all five values to handleAdLoadedCallback when BaiduAdapterUtil.currentLevel() is
     * zero or more; otherwise the framework is not told the ad loaded, even though bannerAd and
     * bannerView may already be set.
     */
    public static void handleAdLoaded(Object manager, boolean isBidding, Object extra, Object biddingListener, Object loadListener, Object ads) {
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
                    ((TapATInitManager) manager).handleAdLoadedCallback(isBidding, (Map) extra, (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) ads);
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
     * Chains two guards: its own AdapterHelper.currentStep() of zero or more, then the adapter's
     * getInitManager with a negative AdxBridge.currentState(); either failing yields null.
     */
    public static TapATInitManager getInitManager(Object o) {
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
                    return TapATBannerAdapter.getInitManager(((TapATBannerAdapter) o));
                case 239:
                    TapATInitManager initManager = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return initManager;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Returns the ad's getMediaExtraInfo map for a negative AdSdkBridge.currentCount(); otherwise
     * null.
     */
    public static Map getMediaExtra(Object o) {
        int seed = AdSdkBridge.currentCount();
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
                    return ((TapBannerAd) o).getMediaExtraInfo();
                case 239:
                    Map map = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return map;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter field when ToutiaoAdBridge.currentValue() is zero or less;
     * onBannerAdLoad calls it five times for a non-null ad, each a fresh guard check.
     */
    public static TapATBannerAdapter getAdapter(Object o) {
        int seed = ToutiaoAdBridge.currentValue();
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
     * Reports the failure when AdxBridge.currentState() is zero or less; otherwise returns without
     * reporting.
     */
    public static void notifyLoadFail(Object o, Object errorCode, Object message) {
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
                    ((ATBaseAdAdapter) o).notifyATLoadFail((String) errorCode, (String) message);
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
     * Needs AdapterHelper.currentStep() to be positive, then the adapter's getLoadListener needs
     * CodeSource.currentCode() of zero or more; for example, a step of zero yields null here
     * before the adapter is asked.
     */
    public static ATCustomLoadListener getLoadListener(Object o) {
        int seed = AdapterHelper.currentStep();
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
                    return TapATBannerAdapter.getLoadListener(((TapATBannerAdapter) o));
                case 239:
                    ATCustomLoadListener loadListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return loadListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Attaches the interaction listener when BaiduAdapterUtil.currentLevel() is positive;
     * otherwise clicks and closes on this ad reach no framework listener.
     */
    public static void setBannerInteractionListener(Object ad, Object listener) {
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
                    ((TapBannerAd) ad).setBannerInteractionListener((TapBannerAd.BannerInteractionListener) listener);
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
     * Returns the encodedNames array itself for a negative AdInvokeHelper.currentIndex();
     * otherwise null goes to the decoder.
     */
    public static short[] getEncodedNames() {
        int seed = AdInvokeHelper.currentIndex();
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
                    return encodedNames;
                case 239:
                    short[] data = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return data;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Chains its own test, AdxBridge.currentState() at most zero, with the adapter's isBidding
     * test, AdInvokeHelper.currentIndex() at most zero; either failing gives false.
     */
    public static boolean isBidding(Object bannerAdapter) {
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
                    return TapATBannerAdapter.isBidding(((TapATBannerAdapter) bannerAdapter));
                case 239:
                    boolean biddingStarted = false;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return biddingStarted;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Read through getEncodedNames and decoded only for the null-ad failure message; its 41
     * entries match the length passed there.
     */
    private static final short[] encodedNames = {2377, 2410, 2405, 2405, 2414, 2425, 2378, 2415, 2347, 2407, 2404, 2410, 2415, 2347, 2413, 2410, 2402, 2407, 2414, 2415, 2343, 2347, 2431, 2410, 2427, 2377, 2410, 2405, 2405, 2414, 2425, 2378, 2415, 2347, 2358, 2347, 2405, 2430, 2407, 2407, 2341};
}
