/*
 * Runnable that TapInterstitialInitCallback.onSuccess posts to the main thread once the tapad SDK
 * has initialised. run reads the adapter, context and localExtra map from the callback it wraps
 * and starts the request through TapATInterstitialAdapter.dispatchLoad. Each read and the final
 * call go through a static helper gated by another class's guard value. A failing gate therefore
 * gives the load a null input or skips it.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;

import java.util.Map;

final class TapInterstitialLoadTask implements Runnable {
    /**
     * The init callback that created this task. It holds everything the load needs.
     */
    final TapInterstitialInitCallback callback;

    TapInterstitialLoadTask(TapInterstitialInitCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads the callback's localExtra when AdInvokeHelper.guard() is negative, and returns null
     * otherwise. The result becomes the map passed to getAdRequest.
     */
    public static Map getLocalExtra(Object o) {
        int i = AdInvokeHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                Map extra;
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
                        extra = ((TapInterstitialInitCallback) o).localExtra;
                        break;
                    case 239:
                        {
                            extra = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return extra;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return extra;
            }
            i1 = 1678;
        }
    }

    /**
     * Reads the callback's adapter when BaiduAdapterUtil.guard() is zero or more, and returns null
     * otherwise.
     */
    public static TapATInterstitialAdapter getAdapter(Object o) {
        int i = BaiduAdapterUtil.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapATInterstitialAdapter owner;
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
                        owner = ((TapInterstitialInitCallback) o).adapter;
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
     * Returns the wrapped callback when AdapterHelper.guard() is zero or more, and null otherwise.
     * A null here leaves the other three reads with nothing to read from.
     */
    public static TapInterstitialInitCallback getCallback(Object o) {
        int i = AdapterHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapInterstitialInitCallback initCallback;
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
                        initCallback = ((TapInterstitialLoadTask) o).callback;
                        break;
                    case 239:
                        {
                            initCallback = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return initCallback;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return initCallback;
            }
            i1 = 1678;
        }
    }

    /**
     * Starts the load through TapATInterstitialAdapter.dispatchLoad, only when ArrayUtils.guard()
     * is positive. Otherwise no ad request is made for this init.
     */
    public static void loadInterstitial(Object o, Object o1, Object o2) {
        int i = ArrayUtils.guard();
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
                        TapATInterstitialAdapter.dispatchLoad((TapATInterstitialAdapter) o, (Context) o1, (Map) o2);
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
     * Reads the callback's context when AdSdkBridge.guard() is zero or less, and returns null
     * otherwise. createAdNative later receives that context.
     */
    public static Context getContext(Object o) {
        int i = AdSdkBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                Context ctx;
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
                        ctx = ((TapInterstitialInitCallback) o).context;
                        break;
                    case 239:
                        {
                            ctx = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return ctx;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ctx;
            }
            i1 = 1678;
        }
    }

    @Override
    public final void run() {
        // The callback must be fetched before the other three reads, and adapter, context and map
        // must all be set before loadInterstitial runs. The order comes from CsjAdHelper.stateOf.
        // Any state with no matching case hits the default return, which ends the run.
        Map map = null;
        String s = "\u06e5\u06e2\u06e8";
        Context context = null;
        TapATInterstitialAdapter adapter = null;
        // Typed as MediationInitCallback but filled with the TapInterstitialInitCallback from
        // getCallback. The read helpers cast it back to that class.
        MediationInitCallback initCallback = null;
        while (true) {
            switch (CsjAdHelper.stateOf(s)) {
                case 56289:
                    context = getContext(initCallback);
                    s = "\u06e3\u06e7\u06e5";
                    continue;
                case 1746815:
                    adapter = getAdapter(initCallback);
                    s = "\u06df\u06e0";
                    continue;
                case 1746875:
                    loadInterstitial(adapter, context, map);
                    s = "\u06e6\u06e2\u06e6";
                    continue;
                case 1750785:
                    map = getLocalExtra(initCallback);
                    s = "\u06df\u06e5\u06e1";
                    continue;
                case 1752555:
                    initCallback = getCallback(this);
                    s = "\u06df\u06e3\u06e3";
                    continue;
                default:
                    return;
            }
        }
    }
}
