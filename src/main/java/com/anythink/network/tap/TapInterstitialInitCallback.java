/*
 * Receives the outcome of the SDK initialisation that TapATInterstitialAdapter.loadCustomNetworkAd
 * starts, and either fails that adapter's load or schedules the ad request. It carries the
 * adapter, the load context and the localExtra map. On success it posts a TapInterstitialLoadTask
 * wrapping itself to the adapter's main thread. On failure it calls notifyATLoadFail with
 * BaiduImpressionHelper.errorKey() and the init message.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

final class TapInterstitialInitCallback implements MediationInitCallback {
    final TapATInterstitialAdapter adapter;
    final Context context;
    /**
     * localExtra from the load call. It later becomes the map passed to getAdRequest, while the
     * SDK init gets serverExtra.
     */
    final Map localExtra;

    TapInterstitialInitCallback(TapATInterstitialAdapter adapter, Context context, Map localExtra) {
        this.adapter = adapter;
        this.context = context;
        this.localExtra = localExtra;
    }

    /**
     * Returns the adapter this callback serves when AdSdkBridge.guard() is zero or more, and null
     * otherwise.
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
     * Posts the runnable through BaseAdAdapter.postOnMainThread, only when AdxBridge.guard() is
     * positive. Otherwise the task never runs.
     */
    public static void postOnMainThread(Object o, Object o1) {
        int i = AdxBridge.guard();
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
                        ((BaseAdAdapter) o).postOnMainThread((Runnable) o1);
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
     * Fails the adapter's load through notifyATLoadFail(code, message), only when
     * CodeSource.guard() is zero or more.
     */
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        int i = CodeSource.guard();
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

    @Override
    public final void onFail(String message) {
        // Fails the pending load with errorKey as the code and the init message as the text. The
        // code and the adapter must be fetched before the notify step uses them; the order comes
        // from CsjAdHelper.stateOf.
        String s = null;
        String s1 = "\u06e5\u06e4\u06e1";
        TapATInterstitialAdapter owner = null;
        while (true) {
            switch (CsjAdHelper.stateOf(s1)) {
                case 1752610:
                    owner = getAdapter(this);
                    s1 = "\u06e4\u06e4\u06e8";
                    continue;
                case 1753540:
                    return;
                case 1755407:
                    notifyLoadFail(owner, s, message);
                    s1 = "\u06e6\u06e3\u06e1";
                    continue;
                default:
                    s = BaiduImpressionHelper.errorKey();
                    s1 = "\u06e8\u06e1\u06e8";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // The load runs on the main thread as a TapInterstitialLoadTask. If postOnMainThread's
        // gate fails, no ad is requested and this method reports no failure.
        postOnMainThread(getAdapter(this), new TapInterstitialLoadTask(this));
    }
}
