/*
 * Receives the ad SDK's express native-ad callbacks for one NativeLoadRunnable and hands the
 * outcome to that request's TTATAdapter. On error, CsjCalls.errorCodeToString converts the code to
 * text, which is reported with the SDK message through notifyATLoadFail. On success, the request's
 * context, the unwrapped SDK list, this listener's flag and a fixed true go to the adapter's
 * loadExpressAds. Both callbacks run as string-keyed state loops, and the static helpers guard
 * each field read or forwarded call with a guardValue check.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxCalls;
import com.anythink.network.baidu.BaiduCalls;
import com.anythink.network.csj.CsjCalls;
import com.anythink.network.csj.CsjGuards;
import com.anythink.network.csj.CsjStateKeys;
import com.anythink.network.directly.DirectlyCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class NativeExpressListener implements TTAdNative.NativeExpressAdListener {

    /**
     * The request whose adapter and context both callbacks look up.
     */
    final NativeLoadRunnable outer;
    /**
     * Passed to loadExpressAds as the first boolean, ahead of the fixed true.
     */
    final boolean flag;

    NativeExpressListener(NativeLoadRunnable request, boolean z) {
        this.outer = request;
        this.flag = z;
    }

    // The steps run in the order given by the state keys.
    @Override
    public final void onError(int i, String str) {
        // str2 holds the converted code, and the locals stay null until their cases set them.
        String str2 = null;
        String str3 = "\u06e1\u06e5\u06e8";
        TTATAdapter adapter = null;
        NativeLoadRunnable request = null;
        while (true) {
            // Each key selects one step and names the next, and the loop exits only in the case
            // that returns.
            switch (CsjStateKeys.keyOf(str3)) {
                case 1746751:
                    adapter = getAdapter(request);
                    str3 = "\u06e8\u06e3\u06df";
                    continue;
                case 1748804:
                    request = getOuter(this);
                    str3 = "\u06df\u06e1\u06e1";
                    continue;
                case 1755460:
                    // Turns the numeric SDK code into the text passed as the first argument to
                    // notifyATLoadFail.
                    str2 = CsjCalls.errorCodeToString(i);
                    str3 = "\u06e3\u06e0\u06e6";
                    continue;
                case 1755622:
                    return;
                default:
                    notifyLoadFailure(adapter, str2, str);
                    str3 = "\u06e8\u06e8\u06e6";
                    continue;
            }
        }
    }

    // The steps run in the order given by the state keys.
    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // These locals start as null or false. invokeLoadExpressAds uses whatever request,
        // adapter, context and flag the other cases have stored by then.
        Context context = null;
        boolean z = false;
        String str = "\u06e7\u06df\u06e8";
        TTATAdapter adapter = null;
        NativeLoadRunnable request = null;
        while (true) {
            switch (CsjStateKeys.keyOf(str)) {
                case 1747713:
                    // The second boolean is always true here, and the SDK list is passed on
                    // without wrapping.
                    invokeLoadExpressAds(adapter, context, list, z, true);
                    str = "\u06e5\u06e5\u06e3";
                    continue;
                case 1749633:
                    z = getFlag(this);
                    str = "\u06e0\u06e1\u06e2";
                    continue;
                case 1752460:
                    adapter = getAdapter(request);
                    str = "\u06e4\u06df\u06e5";
                    continue;
                case 1752643:
                    return;
                case 1754384:
                    request = getOuter(this);
                    str = "\u06e5\u06df\u06e6";
                    continue;
                default:
                    context = getContext(request);
                    str = "\u06e2\u06e1\u06e0";
                    continue;
            }
        }
    }

    /**
     * Calls loadExpressAds only when CsjGuards.guardValue() is zero or less. The path is 1616 ^
     * 1633 = 49 for the check, then 1709 ^ 1633 = 204 for the call, and a positive value returns
     * without loading.
     */
    public static void invokeLoadExpressAds(Object obj, Object obj2, Object obj3, boolean z, boolean z2) {
        int i = CsjGuards.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return;
                case 49:
                    if (i <= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((TTATAdapter) obj).loadExpressAds((Context) obj2, (List) obj3, z, z2);
                    return;
            }
        }
    }

    /**
     * Reports the failure when BaiduCalls.guardValue() is positive. Zero or less drops it.
     */
    public static void notifyLoadFailure(Object obj, Object obj2, Object obj3) {
        int i = BaiduCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return;
                case 49:
                    if (i > 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
            }
        }
    }

    /**
     * Returns the flag field when AdxCalls.guardValue() is zero or less and false otherwise.
     */
    public static boolean getFlag(Object obj) {
        int i = AdxCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return false;
                case 49:
                    if (i <= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return false;
                    }
                case 204:
                    return ((NativeExpressListener) obj).flag;
            }
        }
    }

    /**
     * Returns the request's adapter when DirectlyCalls.guardValue() is zero or more and null
     * otherwise.
     */
    public static TTATAdapter getAdapter(Object obj) {
        int i = DirectlyCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i >= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((NativeLoadRunnable) obj).adapter;
            }
        }
    }

    /**
     * Returns the request's context when DirectlyCalls.guardValue() is zero or more and null
     * otherwise.
     */
    public static Context getContext(Object obj) {
        int i = DirectlyCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i >= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((NativeLoadRunnable) obj).context;
            }
        }
    }

    /**
     * Returns the owning request when BaiduCalls.guardValue() is zero or more and null otherwise.
     */
    public static NativeLoadRunnable getOuter(Object obj) {
        int i = BaiduCalls.guardValue();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            switch (i2) {
                case 14:
                    return null;
                case 49:
                    if (i >= 0) {
                        i2 = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((NativeExpressListener) obj).outer;
            }
        }
    }
}
