/*
 * Adapts a tapad SDK interstitial to the mediation framework's CustomInterstitialAdapter contract.
 * loadCustomNetworkAd needs an Activity context and a nonzero status read from serverExtra, and
 * then starts SDK initialisation with a TapInterstitialInitCallback. On success that callback
 * posts a TapInterstitialLoadTask, which calls dispatchLoad to request an ad with a
 * TapInterstitialLoadListener. The listener stores the ad in interstitialAd, which isAdReady, show
 * and destory read. show attaches a TapInterstitialInteractionListener, and its show, close and
 * error events return through dispatchAdShown, dispatchAdClosed and reportErrorOn to the
 * impression listener.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

/**
 * Holds the state of one load-and-show cycle. status and nativeAd come from the current load,
 * interstitialAd comes from the SDK load callback, and biddingStarted travels with the loaded
 * result. Most methods loop over a state value. The int loops follow a fixed XOR walk, traced in
 * setInteractionListener. The string loops run whichever case CsjAdHelper.stateOf returns for the
 * current state string.
 */
public class TapATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Packed data for this adapter's failure messages, read only through getEncodedTable.
     * loadCustomNetworkAd decodes the slices at index 0 (44 entries) and index 44 (48 entries).
     * show decodes the slices at 92 (49 entries) and 141 (58 entries). The slices sit end to end,
     * so changing the length of one shifts the start of every later slice.
     */
    private static final short[] encodedTable = {2946, 2999, 2982, 3062, 2975, 3000, 2978, 2995, 2980, 2981, 2978, 3007, 2978,
            3007, 2999, 3002, 2967, 2994, 3062, 2997, 3001, 3000, 2978, 2995, 2990, 2978, 3062, 3003, 2979, 2981, 2978,
            3062, 2996, 2995, 3062, 2999, 2997, 2978, 3007, 2976, 3007, 2978, 2991, 3064, 2941, 2906, 2880, 2897, 2886,
            2887, 2880, 2909, 2880, 2909, 2901, 2904, 2933, 2896, 2836, 2887, 2884, 2901, 2903, 2897, 2941, 2896, 2836,
            2909, 2887, 2836, 2906, 2881, 2904, 2904, 2836, 2907, 2886, 2836, 2894, 2897, 2886, 2907, 2842, 2836, 2887,
            2884, 2901, 2903, 2897, 2941, 2896, 2830, 404, 417, 432, 480, 393, 430, 436, 421, 434, 435, 436, 425, 436,
            425, 417, 428, 385, 420, 480, 435, 424, 431, 439, 480, 422, 417, 425, 428, 421, 420, 492, 480, 417, 419,
            436, 425, 438, 425, 436, 441, 480, 509, 509, 480, 430, 437, 428, 428, 494, 2209, 2196, 2181, 2261, 2236,
            2203, 2177, 2192, 2183, 2182, 2177, 2204, 2177, 2204, 2196, 2201, 2228, 2193, 2261, 2182, 2205, 2202, 2178,
            2261, 2195, 2196, 2204, 2201, 2192, 2193, 2265, 2261, 2200, 2209, 2196, 2181, 2236, 2203, 2177, 2192, 2183,
            2182, 2177, 2204, 2177, 2204, 2196, 2201, 2228, 2193, 2261, 2248, 2261, 2203, 2176, 2201, 2201, 2267};

    /**
     * Int read from serverExtra by AdSdkBridge.loadStatus in loadCustomNetworkAd, where zero stops
     * the load. buildAdRequest passes the same value to getAdRequest, and getNetworkPlacementId
     * returns it as the placement id string. It is 0 from construction until a load sets it.
     */
    private int status;
    /**
     * False from construction and set to true by startBiddingRequest. TapInterstitialLoadListener
     * reads it through isBiddingStarted and passes it as the first argument of
     * handleAdLoadedCallback, together with both the bidding listener and the load listener.
     */
    private boolean biddingStarted;
    /**
     * Set in the constructor from BaiduImpressionHelper.getInstance(). It serves the SDK init
     * call, the ad request, the network name, the SDK version string and the loaded-ad callback.
     */
    private TapATInitManager initManager;
    /**
     * Package-private so that TapInterstitialLoadListener can assign it on load. isAdReady reports
     * whether it is non-null, and destory disposes it and clears it.
     */
    TapInterstitialAd interstitialAd;
    /**
     * SDK loader made for the latest request. It is kept only so that destory can dispose it after
     * the ad itself.
     */
    private TapAdNative nativeAd;

    /**
     * Sets the starting state through a string-keyed state loop: status 0, biddingStarted false,
     * and initManager from BaiduImpressionHelper.getInstance().
     */
    public TapATInterstitialAdapter() {
        TapATInitManager manager = null;
        String s = "\u06e5\u06e5\u06e0";
        while (true) {
            // On each pass, CsjAdHelper.stateOf turns the state string into an int, and the
            // matching case sets the next string. The loop ends only in the case that returns. The
            // default case copies whatever the local manager holds at that moment. initManager is
            // therefore non-null only if the case that fetches the instance has already run.
            switch (CsjAdHelper.stateOf(s)) {
                case 1746786:
                    return;
                case 1752492:
                    this.biddingStarted = false;
                    s = "\u06df\u06e2\u06e5";
                    continue;
                case 1752640:
                    manager = BaiduImpressionHelper.getInstance();
                    s = "\u06e1\u06e8\u06e3";
                    continue;
                case 1753516:
                    this.status = 0;
                    s = "\u06e5\u06e0\u06e7";
                    continue;
                default:
                    this.initManager = manager;
                    s = "\u06e6\u06e2\u06e8";
                    continue;
            }
        }
    }

    /**
     * Sends a close event to the impression listener, and does nothing when no listener is set.
     */
    private void notifyAdClosed() {
        CustomInterstitialEventListener listener = getListener(this);
        int i = 1616;
        while (true) {
            // 1616 XOR 0x661 gives 49, the null test. With a listener, i becomes 1709, which XORs
            // to 204. Without one, the break sets 1678, which XORs to 239 and returns.
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Falls through into the return case, so the event is sent once and the loop
                    // ends.
                    notifyClose(listener);
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Builds and sends one interstitial request for this adapter. It gets the SDK manager and
     * creates a TapAdNative for the context, which it keeps in nativeAd. It builds an AdRequest
     * from the init manager, status and the given map, then loads it with a new
     * TapInterstitialLoadListener bound to this adapter.
     */
    private void loadInterstitial(Context context, Map<String, Object> map) {
        TapAdNative.InterstitialAdListener adListener = null;
        String s = "\u06e0\u06e8\u06e1";
        int i = 0;
        TapATInitManager manager = null;
        TapAdNative tan = null;
        TapAdManager tapAdManager = null;
        AdRequest request = null;
        while (true) {
            // Data dependencies set the useful order. tapAdManager must exist before
            // createAdNative runs, and manager and i before buildAdRequest runs. A step that runs
            // too early passes on the starting null or 0.
            switch (CsjAdHelper.stateOf(s)) {
                case 56295:
                    this.nativeAd = tan;
                    s = "\u06e4\u06e2\u06e1";
                    continue;
                case 1749756:
                    tan = createAdNative(tapAdManager, context);
                    s = "\u06df\u06e6";
                    continue;
                case 1749856:
                    // Here i holds the status value, the same int that getNetworkPlacementId
                    // reports.
                    request = buildAdRequest(manager, i, map);
                    s = "\u06e5\u06e1\u06e1";
                    continue;
                case 1751587:
                    manager = getInitManager(this);
                    s = "\u06e8\u06e7\u06e2";
                    continue;
                case 1752517:
                    adListener = new TapInterstitialLoadListener(this);
                    s = "\u06e5\u06e5\u06df";
                    continue;
                case 1752639:
                    // The outcome is reported to the listener's onError or onInterstitialAdLoad,
                    // not returned here.
                    loadAd(tan, request, adListener);
                    s = "\u06e8\u06e1\u06df";
                    continue;
                case 1755398:
                    return;
                case 1755587:
                    i = getStatus(this);
                    s = "\u06e2\u06e8\u06e6";
                    continue;
                default:
                    tapAdManager = getAdManager();
                    s = "\u06e2\u06e5\u06df";
                    continue;
            }
        }
    }

    // Entry point used by the init callback's main-thread task to start the load.
    static void dispatchLoad(TapATInterstitialAdapter adapter, Context context, Map map) {
        // Runs the same steps as loadInterstitial on the adapter passed in, so a static caller in
        // another class can start the load. nativeAd is written on that adapter.
        TapAdNative.InterstitialAdListener adListener = null;
        String s = "\u06e8\u06e3\u06e3";
        int i = 0;
        TapATInitManager manager = null;
        TapAdNative tan = null;
        TapAdManager tapAdManager = null;
        AdRequest request = null;
        while (true) {
            switch (CsjAdHelper.stateOf(s)) {
                case 56289:
                    adapter.nativeAd = tan;
                    s = "\u06e2\u06e4\u06df";
                    continue;
                case 1747745:
                    loadAd(tan, request, adListener);
                    s = "\u06e1\u06e5\u06df";
                    continue;
                case 1748615:
                    request = buildAdRequest(manager, i, map);
                    s = "\u06e8\u06df\u06e1";
                    continue;
                case 1748711:
                    tan = createAdNative(tapAdManager, context);
                    s = "\u06df\u06e0";
                    continue;
                case 1748795:
                    return;
                case 1748861:
                    i = getStatus(adapter);
                    s = "\u06e1\u06df\u06e5";
                    continue;
                case 1749725:
                    manager = getInitManager(adapter);
                    s = "\u06e1\u06e7\u06e3";
                    continue;
                case 1755464:
                    tapAdManager = getAdManager();
                    s = "\u06e1\u06e2\u06e8";
                    continue;
                default:
                    adListener = new TapInterstitialLoadListener(adapter);
                    s = "\u06e0\u06e2\u06e3";
                    continue;
            }
        }
    }

    /**
     * Reports a display error to the impression listener. BaiduImpressionHelper.errorKey() is the
     * code and message is the text.
     */
    private void notifyError(String message) {
        // Set before the listener check, so the dismiss type becomes 99 even when no listener
        // receives the error.
        mDismissType = 99;
        CustomInterstitialEventListener listener = getListener(this);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Falls through into the return case after the single report.
                    notifyVideoError(listener, BaiduImpressionHelper.errorKey(), message);
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Sends an impression event to the impression listener, only when one is set. It walks the
     * same XOR states as notifyAdClosed.
     */
    private void notifyAdShown() {
        CustomInterstitialEventListener listener = getListener(this);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    notifyShow(listener);
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Static form of notifyAdShown, used by TapInterstitialInteractionListener. The listener is
     * read from the adapter passed in.
     */
    static void dispatchAdShown(TapATInterstitialAdapter adapter) {
        CustomInterstitialEventListener listener = getListener(adapter);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    notifyShow(listener);
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Static form of notifyAdClosed. TapInterstitialInteractionListener.notifyAdClosed reaches it
     * when the SDK reports a close.
     */
    static void dispatchAdClosed(TapATInterstitialAdapter adapter) {
        CustomInterstitialEventListener listener = getListener(adapter);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    notifyClose(listener);
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Attaches the SDK interaction listener to a TapInterstitialAd passed as Object, so that
     * display events reach this adapter. It acts only when AnythinkToutiaoUtils.guard() returns
     * zero or more. A negative value returns without attaching.
     */
    public static void setInteractionListener(Object o, Object o1) {
        int i = AnythinkToutiaoUtils.guard();
        int i1 = 1616;
        while (true) {
            // Every gated helper walks the same way. 1616 becomes 49, where the guard value is
            // tested. A pass sets 1709, which XORs to 204 and does the work. A fail sets 1678,
            // which XORs to 239.
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapInterstitialAd) o)
                                .setInteractionListener((TapInterstitialAd.InterstitialAdInteractionListener) o1);
                        break;
                    case 239:
                        {
                            // Failing branch: 1740 XOR 0x6dd gives 17, which sets 1771, and 1771
                            // XOR 0x6dd gives 54, which returns. The value-returning helpers below
                            // return null, 0 or false from this branch.
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Disposes a TapAdNative passed as Object, only when AdInvokeHelper.guard() is zero or less. A
     * positive value leaves the loader alive. destory uses this to release nativeAd.
     */
    public static void disposeNative(Object o) {
        int i = AdInvokeHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i <= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapAdNative) o).dispose();
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls onInterstitialAdShow on the listener passed in, only when AdSdkBridge.guard() is
     * negative. Otherwise the impression is not forwarded.
     */
    public static void notifyShow(Object o) {
        int i = AdSdkBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) o).onInterstitialAdShow();
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Starts the SDK interstitial load on the given TapAdNative with the request and listener,
     * only when AdapterHelper.guard() is positive. If the gate fails, no request goes out and no
     * listener callback follows.
     */
    public static void loadAd(Object o, Object o1, Object o2) {
        int i = AdapterHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapAdNative) o).loadInterstitialAd((AdRequest) o1, (TapAdNative.InterstitialAdListener) o2);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Lets TapInterstitialInteractionListener and show reach the private notifyError, only when
     * ArrayUtils.guard() is zero or more.
     */
    public static void reportErrorOn(Object o, Object o1) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapATInterstitialAdapter) o).notifyError((String) o1);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Fails the framework load through notifyATLoadFail(code, message), only when
     * BaiduAdapterUtil.guard() is positive. loadCustomNetworkAd relies on it for both of its early
     * failures.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int i = BaiduAdapterUtil.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the adapter's initManager when AnythinkToutiaoUtils.guard() is positive, and null
     * otherwise. Callers then pass that null on to the SDK init, the request build or the name
     * lookups.
     */
    public static TapATInitManager getInitManager(Object o) {
        int i = AnythinkToutiaoUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapATInitManager manager;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        manager = ((TapATInterstitialAdapter) o).initManager;
                        break;
                    case 239:
                        {
                            manager = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return manager;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return manager;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the framework's mLoadListener when ArrayUtils.guard() is positive, and null
     * otherwise. TapInterstitialLoadListener hands it to handleAdLoadedCallback.
     */
    public static ATCustomLoadListener getLoadListener(Object o) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                ATCustomLoadListener loadListener;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        loadListener = ((ATBaseAdAdapter) o).mLoadListener;
                        break;
                    case 239:
                        {
                            loadListener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return loadListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return loadListener;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls initSDK(context, serverExtra, callback) on the init manager, only when
     * ToutiaoAdBridge.guard() is negative. If the gate fails, the callback never runs, so no ad is
     * requested.
     */
    public static void initSdk(Object o, Object o1, Object o2, Object o3) {
        int i = ToutiaoAdBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapATInitManager) o).initSDK((Context) o1, (Map) o2, (MediationInitCallback) o3);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls show(activity) on the TapInterstitialAd, only when AnythinkToutiaoUtils.guard() is
     * zero or more.
     */
    public static void showAd(Object o, Object o1) {
        int i = AnythinkToutiaoUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapInterstitialAd) o).show((Activity) o1);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClose on the listener passed in, only when AdInvokeHelper.guard() is
     * negative.
     */
    public static void notifyClose(Object o) {
        int i = AdInvokeHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) o).onInterstitialAdClose();
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Disposes a TapInterstitialAd, only when CsjAdHelper.guard() is positive.
     */
    public static void disposeAd(Object o) {
        int i = CsjAdHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TapInterstitialAd) o).dispose();
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns interstitialAd when ToutiaoAdBridge.guard() is negative, and null otherwise.
     * isAdReady, show and destory all read the ad through it, so a failing gate makes them behave
     * as if nothing is loaded.
     */
    public static TapInterstitialAd getInterstitialAd(Object o) {
        int i = ToutiaoAdBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapInterstitialAd ad;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ad = ((TapATInterstitialAdapter) o).interstitialAd;
                        break;
                    case 239:
                        {
                            ad = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns status when AnythinkToutiaoUtils.guard() is positive, and 0 otherwise. That 0 then
     * becomes the placement id and the value passed to getAdRequest.
     */
    public static int getStatus(Object o) {
        int i = AnythinkToutiaoUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                int value;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        value = ((TapATInterstitialAdapter) o).status;
                        break;
                    case 239:
                        {
                            value = 0;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            i1 = 1678;
        }
    }

    /**
     * Creates a TapAdNative for the context from the TapAdManager, only when
     * BaiduAdapterUtil.guard() is zero or more. Otherwise it returns null.
     */
    public static TapAdNative createAdNative(Object o, Object o1) {
        int i = BaiduAdapterUtil.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapAdNative tan;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        tan = ((TapAdManager) o).createAdNative((Context) o1);
                        break;
                    case 239:
                        {
                            tan = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return tan;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tan;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns this class's packed message table when BaiduAdapterUtil.guard() is zero or more, and
     * null otherwise.
     */
    public static short[] getEncodedTable() {
        int i = BaiduAdapterUtil.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                short[] table;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        table = TapATInterstitialAdapter.encodedTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns TapAdManager.get() when CodeSource.guard() is zero or more, and null otherwise.
     */
    public static TapAdManager getAdManager() {
        int i = CodeSource.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapAdManager manager;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        manager = TapAdManager.get();
                        break;
                    case 239:
                        {
                            manager = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return manager;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return manager;
            }
            i1 = 1678;
        }
    }

    /**
     * Asks the init manager for an AdRequest built from the status int and the extras map, only
     * when CodeSource.guard() is positive. Otherwise it returns null.
     */
    public static AdRequest buildAdRequest(Object o, int i, Object o1) {
        int i1 = CodeSource.guard();
        int i2 = 1616;
        while (true) {
            i2 ^= 0x661;
            l2: {
                AdRequest adRequest;
                switch (i2) {
                    case 14:
                        break l2;
                    case 49:
                        if (i1 > 0) {
                            i2 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adRequest = ((TapATInitManager) o).getAdRequest(i, (Map) o1);
                        break;
                    case 239:
                        {
                            adRequest = null;
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 0x6dd;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
                                        continue;
                                    case 54:
                                        return adRequest;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adRequest;
            }
            i2 = 1678;
        }
    }

    /**
     * Returns biddingStarted when BaiduAdapterUtil.guard() is zero or more, and false otherwise.
     */
    public static boolean isBiddingStarted(Object o) {
        int i = BaiduAdapterUtil.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                boolean started;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        started = ((TapATInterstitialAdapter) o).biddingStarted;
                        break;
                    case 239:
                        {
                            started = false;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return started;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return started;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns nativeAd when AnythinkToutiaoUtils.guard() is positive, and null otherwise.
     */
    public static TapAdNative getNativeAd(Object o) {
        int i = AnythinkToutiaoUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapAdNative tan;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        tan = ((TapATInterstitialAdapter) o).nativeAd;
                        break;
                    case 239:
                        {
                            tan = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return tan;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tan;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the adapter's mImpressListener, the target of show, close and error events, when
     * ArrayUtils.guard() is zero or more. Otherwise it returns null, and those events are dropped
     * by the null checks of their callers.
     */
    public static CustomInterstitialEventListener getListener(Object o) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                CustomInterstitialEventListener listener;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = ((CustomInterstitialAdapter) o).mImpressListener;
                        break;
                    case 239:
                        {
                            listener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoError(code, message) on the listener, only when
     * ArrayUtils.guard() is zero or more.
     */
    public static void notifyVideoError(Object o, Object o1, Object o2) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomInterstitialEventListener) o).onInterstitialAdVideoError((String) o1, (String) o2);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Releases the loaded ad, then the loader. Each is disposed only if present, and its field is
     * cleared so that a later isAdReady call returns false.
     */
    @Override
    public void destory() {
        TapInterstitialAd ad = getInterstitialAd(this);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (ad != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The field is cleared right after dispose. The case then falls through into
                    // the loader cleanup, so both parts run when an ad exists.
                    disposeAd(ad);
                    this.interstitialAd = null;
                case 239:
                    {
                        TapAdNative tAd = getNativeAd(this);
                        // 1740 XOR 0x6dd gives 17, the null test. A loader sets 1833, which XORs
                        // to 500, where it is disposed and cleared. No loader sets 1802, which
                        // XORs to 471 and returns.
                        int i1 = 1740;
                        while (true) {
                            i1 ^= 0x6dd;
                            switch (i1) {
                                case 17:
                                    if (tAd != null) {
                                        i1 = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    disposeNative(tAd);
                                    this.nativeAd = null;
                                case 471:
                                    return;
                                default:
                                    continue;
                            }
                            i1 = 1802;
                        }
                    }
                default:
                    continue;
            }
            i = 1678;
        }
    }

    @Override
    public String getNetworkName() {
        // The name comes from ArrayUtils.networkName applied to the init manager, which may be
        // null if its gate fails.
        return ArrayUtils.networkName(getInitManager(this));
    }

    @Override
    public String getNetworkPlacementId() {
        // Turns status into a string with AdSdkBridge.idToString, so the value read from
        // serverExtra at load time serves as the placement id.
        return AdSdkBridge.idToString(getStatus(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return ToutiaoAdBridge.sdkVersion(getInitManager(this));
    }

    /**
     * Returns true only when getInterstitialAd yields a non-null ad. Case 204 returns true and
     * case 239 returns false.
     */
    @Override
    public boolean isAdReady() {
        TapInterstitialAd ad = getInterstitialAd(this);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            boolean v;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (ad != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    v = true;
                    return v;
                case 239:
                    v = false;
                    return v;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Checks the preconditions, then starts SDK initialisation. The ad request itself happens
     * later from the init callback, so a normal return here does not mean an ad is loaded.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Every failure here uses BaiduImpressionHelper.errorKey() as its code. A non-Activity
        // context fails before any SDK work.
        boolean isActivity = context instanceof Activity;
        String s = BaiduImpressionHelper.errorKey();
        int i = 1616;
        while (true) {
            i ^= 0x661;
            l2: {
                switch (i) {
                    case 14:
                        break l2;
                    case 49:
                        if (!isActivity) {
                            i = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // A non-Activity context fails the load with the 44-entry slice at index 0
                        // as the message.
                        notifyLoadFail(this, s, AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 0, 44, 3030));
                        break;
                    case 239:
                        {
                            TapATInitManager manager = getInitManager(this);
                            // Written straight to the field before the zero test reads it. Later
                            // getStatus calls and the placement id then reflect this load.
                            this.status = AdSdkBridge.loadStatus(manager, serverExtra);
                            int i1 = 1740;
                            while (true) {
                                i1 ^= 0x6dd;
                                switch (i1) {
                                    case 17:
                                        // Zero sets 1833, which XORs to 500, the failure branch.
                                        // Any other value sets 1802, which XORs to 471, the init
                                        // branch.
                                        if (this.status == 0) {
                                            i1 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        // serverExtra goes to the SDK init. localExtra travels
                                        // inside the callback and later becomes the map passed to
                                        // getAdRequest.
                                        initSdk(getInitManager(this), context, serverExtra,
                                                new TapInterstitialInitCallback(this, context, localExtra));
                                        return;
                                    case 500:
                                        {
                                            // The message is the 48-entry slice at index 44
                                            // followed by the status. This branch runs only when
                                            // status is 0, and getStatus also returns 0 when its
                                            // gate fails, so the appended number is 0 in every
                                            // case.
                                            StringBuilder sb = new StringBuilder(AdSdkBridge.decodeShorts(getEncodedTable(), 44, 48, 2868));
                                            ArrayUtils.appendInt(sb, getStatus(this));
                                            notifyLoadFail(this, s, CsjAdHelper.toStringOf(sb));
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                                i1 = 1802;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }

    /**
     * Shows the loaded ad on the given activity. With no ad or no activity, it reports a display
     * error through reportErrorOn instead of calling the SDK.
     */
    @Override
    public void show(Activity activity) {
        TapInterstitialAd ad = getInterstitialAd(this);
        int i = 1616;
        while (true) {
            i ^= 0x661;
            l2: {
                switch (i) {
                    case 14:
                        break l2;
                    case 49:
                        // A non-null ad goes to 204 for the activity check. A null ad goes to 239.
                        // Every path inside 204 returns, so control never falls through into 239.
                        if (ad != null) {
                            i = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        {
                            int i1 = 1740;
                            while (true) {
                                i1 ^= 0x6dd;
                                switch (i1) {
                                    case 17:
                                        // A null activity reports an error with the 49-entry slice
                                        // at index 92.
                                        if (activity == null) {
                                            i1 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        // The interaction listener is attached before show, so the
                                        // show, close and error events of this display come back
                                        // to this adapter.
                                        setInteractionListener(ad, new TapInterstitialInteractionListener(this));
                                        showAd(getInterstitialAd(this), activity);
                                        return;
                                    case 500:
                                        reportErrorOn(this, AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 92, 49, 448));
                                        return;
                                    default:
                                        continue;
                                }
                                i1 = 1802;
                            }
                        }
                    case 239:
                        // No loaded ad: reports an error with the 58-entry slice at index 141.
                        reportErrorOn(this, AdSdkBridge.decodeShorts(getEncodedTable(), 141, 58, 2293));
                        break;
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }

    /**
     * Marks this adapter as bidding and hands the context and both extras maps to
     * CsjAdHelper.startBidding. The steps run in the order CsjAdHelper.stateOf gives.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
            ATBiddingListener biddingListener) {
        String s = "\u06e1\u06e8";
        while (true) {
            switch (CsjAdHelper.stateOf(s)) {
                case 1748644:
                    return true;
                case 1755526:
                    // The method's only exit returns true, so the framework is told the bid
                    // request started whatever this call does.
                    CsjAdHelper.startBidding(this, context, serverExtra, localExtra);
                    s = "\u06e1\u06e0\u06e3";
                    continue;
                default:
                    this.biddingStarted = true;
                    s = "\u06e8\u06e5\u06e3";
                    continue;
            }
        }
    }
}
