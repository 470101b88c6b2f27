/*
 * Receives the result of a native ad request sent by NativeLoadRunnable and passes it to the
 * owning TTATAdapter. On success, each SDK ad is wrapped in a TTATNativeAd built from four values:
 * the runnable's context, the adapter's appId, and the express flag and bitmap captured at
 * construction, plus the captured response type. The wrapped array then goes to the adapter's
 * bidAds together with the raw SDK list. On error, the SDK code is turned into a message string
 * and reported as a load failure. Every field read and outgoing call goes through a static helper
 * that first checks a seed value; when the check fails, the helper returns the type's default or
 * does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class NativeFeedLoadListener implements TTAdNative.NativeAdListener {
    /**
     * Runnable that issued the request; the adapter and context are reached through it, read via
     * getParent.
     */
    final NativeLoadRunnable outerRunnable;
    /**
     * Bitmap taken from local params in NativeLoadRunnable.run, or null; the same instance is
     * handed to every ad wrapped from one response.
     */
    final Bitmap capturedBitmap;
    /**
     * Receives the runnable's listenerFlag, which is true unless local params held a real Boolean
     * under its key.
     */
    final boolean capturedIsExpress;
    /**
     * Receives the runnable's listenerValue, which is 0 unless local params held an Integer under
     * its key.
     */
    final int capturedResponseType;

    NativeFeedLoadListener(NativeLoadRunnable outer, boolean isExpress, Bitmap bitmap, int responseType) {
        this.outerRunnable = outer;
        this.capturedIsExpress = isExpress;
        this.capturedBitmap = bitmap;
        this.capturedResponseType = responseType;
    }

    @Override
    public final void onError(int code, String message) {
        // The chain goes listener, then runnable, then adapter. If getParent's check fails it
        // yields null, and reading the adapter field through getAdapter then throws
        // NullPointerException. The string from AdSdkBridge.errorMessage for the code becomes the
        // error code argument, and the SDK text becomes the error message.
        notifyLoadFail(getAdapter(getParent(this)), AdSdkBridge.errorMessage(code), message);
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        // Accumulates one TTATNativeAd per SDK ad returned by the iterator.
        List arrayList = new ArrayList();
        Iterator it = ArrayUtils.iterator(list);
        while (AdSdkBridge.hasNext(it)) {
            TTNativeAd nativeAd = (TTNativeAd) BaiduImpressionHelper.next(it);
            // The parent lookup runs its own seed check on every pass through the loop.
            NativeLoadRunnable parent = getParent(this);
            // Every wrapper gets the same express flag and bitmap. The last argument is the
            // captured responseType, since getIndex reads capturedResponseType.
            AdxBridge.add(arrayList, new TTATNativeAd(getContext(parent), getAppId(getAdapter(parent)), nativeAd, getExpress(this), getBitmap(this), getIndex(this)));
        }
        // The target array is created with the helper's count of the wrapped list before the copy.
        CustomNativeAd[] ads = (CustomNativeAd[]) ToutiaoAdBridge.toArray(arrayList, new CustomNativeAd[BaiduImpressionHelper.size(arrayList)]);
        // Both the raw SDK list and the wrapped array go to bidAds, so the adapter receives each
        // SDK ad alongside its wrapper.
        bidAds(getAdapter(getParent(this)), list, ads);
    }

    // The helpers below act only when their seed check passes; otherwise getters yield the default value and actions are skipped.
    public static NativeLoadRunnable getParent(Object obj) {
        // State machine: i starts at 1616 and is XORed with 1633 on each pass. Trace: 1616^1633 =
        // 49, the seed test. If the test passes, i becomes 1709 and 1709^1633 = 204 reads the
        // field. If it fails, i becomes 1678 and 1678^1633 = 239; the inner loop then goes
        // 1740^1757 = 17, then 1771^1757 = 54, and returns the default.
        int nextSeed = AdapterHelper.nextSeed();
        int i = 1616;
        NativeLoadRunnable value = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // A negative seed takes the default path and returns null; zero or positive
                    // reads the runnable.
                    if (nextSeed < 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    // obj must be a NativeFeedLoadListener, otherwise the cast throws ClassCastException.
                    value = ((NativeFeedLoadListener) obj).outerRunnable;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static TTATAdapter getAdapter(Object obj) {
        // Same 1616/1633 state machine as getParent, but the field is read only for a strictly
        // positive seed, so a zero seed also returns null.
        int nextSeed = CodeSource.nextSeed();
        int i = 1616;
        TTATAdapter value = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed <= 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    // obj must be a NativeLoadRunnable, not this listener. Passing the wrong level
                    // throws ClassCastException.
                    value = ((NativeLoadRunnable) obj).adapter;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static Context getContext(Object obj) {
        // A seed of zero or more reads the runnable's context; a negative seed returns null, and
        // that null is what each TTATNativeAd receives as its context.
        int nextSeed = ArrayUtils.nextSeed();
        int i = 1616;
        Context value = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed < 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    // Same cast rule as getAdapter: obj is the NativeLoadRunnable, not the adapter.
                    value = ((NativeLoadRunnable) obj).context;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static String getAppId(Object obj) {
        // The adapter's appId is read only for a positive seed; otherwise each wrapper is built
        // with a null app id.
        int nextSeed = AdapterHelper.nextSeed();
        int i = 1616;
        String value = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed <= 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    value = ((TTATAdapter) obj).appId;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static boolean getExpress(Object obj) {
        // Unlike the other helpers, the test here is inverted: the captured flag is read only when
        // the seed is negative, and a seed of zero or more returns false.
        int nextSeed = AdxBridge.nextSeed();
        int i = 1616;
        boolean value = false;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed >= 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    value = ((NativeFeedLoadListener) obj).capturedIsExpress;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static Bitmap getBitmap(Object obj) {
        // A seed of zero or more returns the captured bitmap, which can itself be null when local
        // params held no Bitmap.
        int nextSeed = CsjAdHelper.nextSeed();
        int i = 1616;
        Bitmap value = null;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed < 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    value = ((NativeFeedLoadListener) obj).capturedBitmap;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static int getIndex(Object obj) {
        // Returns the captured response type for a seed of zero or more, and 0 otherwise. Zero is
        // also the value the runnable uses when no Integer was supplied.
        int nextSeed = AdapterHelper.nextSeed();
        int i = 1616;
        int value = 0;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed < 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    value = ((NativeFeedLoadListener) obj).capturedResponseType;
                    return value;
                case 239:
                    i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return value;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        // Reports the failure only for a positive seed; otherwise the call is dropped and the
        // adapter is not told about this error. The casts require a String code and message, and
        // anything else throws ClassCastException.
        int nextSeed = ArrayUtils.nextSeed();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed <= 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
                    return;
                case 239:
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }

    public static void bidAds(Object adapter, Object nativeAds, Object ads) {
        // Forwards the ads only for a positive seed; with zero or a negative seed, the loaded ads
        // never reach the adapter.
        int nextSeed = BaiduAdapterUtil.nextSeed();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (nextSeed <= 0) {
                        i = 1678;
                        break;
                    }
                    i = 1709;
                    break;
                case 204:
                    ((TTATAdapter) adapter).bidAds((List) nativeAds, (CustomNativeAd[]) ads);
                    return;
                case 239:
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                        }
                    }
                default:
                    break;
            }
        }
    }
}
