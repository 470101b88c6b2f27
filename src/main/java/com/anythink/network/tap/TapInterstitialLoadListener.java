/*
 * Receives the result of one tapad interstitial request made by
 * TapATInterstitialAdapter.dispatchLoad or loadInterstitial. On an SDK error it fails the
 * framework load, using the SDK code as text. On a non-null ad it stores the ad in the adapter and
 * passes the bidding flag, the ad's media extra info and both framework listeners to the init
 * manager's handleAdLoadedCallback. On a null ad it fails the load with a fixed message. Each
 * access goes through a static helper gated by another class's guard value.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

final class TapInterstitialLoadListener implements TapAdNative.InterstitialAdListener {
    /**
     * 53 entries, all decoded as the failure message when the SDK returns a null ad.
     */
    private static final short[] encodedTable = {1924, 1955, 1977, 1960, 1983, 1982, 1977, 1956, 1977, 1956, 1964, 1953, 1932,
            1961, 2029, 1953, 1954, 1964, 1961, 2029, 1963, 1964, 1956, 1953, 1960, 1961, 2017, 2029, 1977, 1964, 1981,
            1924, 1955, 1977, 1960, 1983, 1982, 1977, 1956, 1977, 1956, 1964, 1953, 1932, 1961, 2029, 2032, 2029, 1955,
            1976, 1953, 1953, 2019};
    /**
     * The adapter that started the request. Every result is written to it or reported through it.
     */
    final TapATInterstitialAdapter adapter;

    TapInterstitialLoadListener(TapATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Fails the adapter's load through notifyATLoadFail(code, message), only when
     * AdxBridge.guard() is negative.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int i = AdxBridge.guard();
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
     * Reads the loaded ad's media extra info when ArrayUtils.guard() is positive, and returns null
     * otherwise.
     */
    public static Map getMediaExtraInfo(Object o) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                Map<String, Object> mediaExtraInfo;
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
                        mediaExtraInfo = ((TapInterstitialAd) o).getMediaExtraInfo();
                        break;
                    case 239:
                        {
                            mediaExtraInfo = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return mediaExtraInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return mediaExtraInfo;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns this class's table when CsjAdHelper.guard() is zero or more, and null otherwise.
     */
    public static short[] getEncodedTable() {
        int i = CsjAdHelper.guard();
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
                        table = TapInterstitialLoadListener.encodedTable;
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
     * Reads the framework's mBiddingListener when ToutiaoAdBridge.guard() is zero or less, and
     * returns null otherwise.
     */
    public static ATBiddingListener getBiddingListener(Object o) {
        int i = ToutiaoAdBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                ATBiddingListener biddingListener;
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
                        biddingListener = ((ATBaseAdAdapter) o).mBiddingListener;
                        break;
                    case 239:
                        {
                            biddingListener = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return biddingListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return biddingListener;
            }
            i1 = 1678;
        }
    }

    /**
     * Gets the load listener through the adapter's own helper, only when AdxBridge.guard() is
     * negative. That helper has a separate gate, so a non-null result needs both to pass.
     */
    public static ATCustomLoadListener getLoadListener(Object o) {
        int i = AdxBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                ATCustomLoadListener listener;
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
                        listener = TapATInterstitialAdapter.getLoadListener((TapATInterstitialAdapter) o);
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
     * Gets the adapter's init manager through its static helper when AdSdkBridge.guard() is zero
     * or less. It returns null when either this gate or the adapter's gate fails.
     */
    public static TapATInitManager getInitManager(Object o) {
        int i = AdSdkBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapATInitManager manager;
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
                        manager = TapATInterstitialAdapter.getInitManager((TapATInterstitialAdapter) o);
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
     * Passes the load result to the init manager's handleAdLoadedCallback, only when
     * AdInvokeHelper.guard() is negative. If the gate fails, neither listener hears about the
     * loaded ad.
     */
    public static void handleAdLoaded(Object o, boolean z, Object o1, Object o2, Object o3, Object o4) {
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
                        ((TapATInitManager) o)
                                .handleAdLoadedCallback(z, (Map) o1, (ATBiddingListener) o2, (ATCustomLoadListener) o3,
                                (BaseAd[]) o4);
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
     * Stores the ad in the adapter and returns it, only when AdSdkBridge.guard() is negative. If
     * the gate fails, nothing is stored, so isAdReady stays false even though the SDK delivered an
     * ad.
     */
    public static TapInterstitialAd setInterstitialAd(Object o, Object o1) {
        int i = AdSdkBridge.guard();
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
                        ad = ((TapATInterstitialAdapter) o).interstitialAd = (TapInterstitialAd) o1;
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
     * Returns the bound adapter when AdSdkBridge.guard() is negative, and null otherwise.
     */
    public static TapATInterstitialAdapter getAdapter(Object o) {
        int i = AdSdkBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapATInterstitialAdapter owner;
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
                        owner = ((TapInterstitialLoadListener) o).adapter;
                        break;
                    case 239:
                        {
                            owner = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return owner;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return owner;
            }
            i1 = 1678;
        }
    }

    /**
     * Reads the adapter's bidding flag through its helper when AdInvokeHelper.guard() is zero or
     * less. It returns false when either this gate or the adapter's gate fails.
     */
    public static boolean isBiddingStarted(Object o) {
        int i = AdInvokeHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                boolean started;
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
                        started = TapATInterstitialAdapter.isBiddingStarted((TapATInterstitialAdapter) o);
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

    @Override
    public final void onError(int code, String message) {
        // The numeric SDK code becomes the failure code string through AdSdkBridge.idToString; for
        // example, code 40000 is passed as "40000" together with the SDK message. The adapter and
        // the code must be fetched before the notify step.
        String s = null;
        String s1 = "\u06e7\u06e2\u06e5";
        TapATInterstitialAdapter owner = null;
        while (true) {
            switch (CsjAdHelper.stateOf(s1)) {
                case 56288:
                    s = AdSdkBridge.idToString(code);
                    s1 = "\u06e3\u06df\u06df";
                    continue;
                case 1748801:
                    return;
                case 1750531:
                    notifyLoadFail(owner, s, message);
                    s1 = "\u06e1\u06e5\u06e5";
                    continue;
                default:
                    owner = getAdapter(this);
                    s1 = "\u06df\u06df";
                    continue;
            }
        }
    }

    /**
     * A non-null ad goes to 204 and is stored and reported. A null ad goes to 239 and fails the
     * load. Both branches return.
     */
    @Override
    public final void onInterstitialAdLoad(TapInterstitialAd ad) {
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
                    {
                        // The ad is stored first, so isAdReady and show can already use it when
                        // the framework listeners hear about the load.
                        setInterstitialAd(getAdapter(this), ad);
                        TapATInitManager manager = getInitManager(getAdapter(this));
                        boolean bidding = isBiddingStarted(getAdapter(this));
                        Map mediaExtraInfo = getMediaExtraInfo(ad);
                        TapATInterstitialAdapter owner = getAdapter(this);
                        // An empty BaseAd array is passed. The loaded ad is not wrapped for the
                        // framework and stays in the adapter's interstitialAd for show.
                        handleAdLoaded(manager, bidding, mediaExtraInfo, getBiddingListener(owner), getLoadListener(owner), new BaseAd[0]);
                        return;
                    }
                case 239:
                    // A null ad counts as a failed load. It gets the errorKey code and the message
                    // decoded from the whole table.
                    notifyLoadFail(getAdapter(this), BaiduImpressionHelper.errorKey(),
                            AdSdkBridge.decodeShorts(getEncodedTable(), 0, 53, 1997));
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }
}
