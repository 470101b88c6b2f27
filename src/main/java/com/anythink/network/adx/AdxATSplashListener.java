/*
 * Relays splash-ad events from the base ad tracking listener to the splash event listener held by
 * the owning AdxATSplashAdapter. Each override calls the superclass first where it does so at all,
 * then reaches the adapter through getOwningAdapter. It fetches the adapter's splash listener once
 * as a null check and fetches it again to fire the matching callback. Every lookup and callback
 * runs through a static helper that steps a small integer state machine and does its work only
 * when a seed read from another class passes a sign test. A failed show becomes an AdError from
 * ErrorCode.getErrorCode and is followed by a dismiss.
 */
package com.anythink.network.adx;

import com.anythink.basead.listener.TrackingAdListener;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.core.common.f.l;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

/**
 * The base listener's callbacks carry no adapter, so this subclass keeps one and uses its splash
 * listener as the target of every forwarded event.
 */
final class AdxATSplashListener extends TrackingAdListener {
    /**
     * Set once in the constructor and read only inside getOwningAdapter; the splash listener and
     * dismiss type are both looked up from it.
     */
    final AdxATSplashAdapter adapter;


    /**
     * The second and third arguments go straight to TrackingAdListener. The adapter is stored only
     * after super returns, so it is still unset while the superclass constructor runs.
     */
    AdxATSplashListener(AdxATSplashAdapter adapter, l l, TrackingInfo h) {
        super(l, h);
        this.adapter = adapter;
    }

    /**
     * Read only through getTable. onShowFailed passes it to BaiduImpressionHelper.decodeChars with
     * 0, 4 and 2509, and the result becomes the first argument of buildError.
     */
    private static final short[] table = {2553,2557,2557,2555};

    /**
     * super.onAdClick runs first and unconditionally, so click tracking still happens when no
     * splash listener is set or a guard blocks forwarding.
     */
    @Override
    public final  void onAdClick(AdEventInfo adEventInfo) {
        super.onAdClick(adEventInfo);
        // The listener is looked up twice: listenerForClickCheck serves only as the null check,
        // and the click goes to whatever listenerForClick returns. Each lookup has its own guard
        // and yields null when that guard fails.
        CustomSplashEventListener listener = listenerForClickCheck(getOwningAdapter(this));
        if (listener != null) {
            callClick(listenerForClick(getOwningAdapter(this)));
        }
    }

    /**
     * Unlike onAdClick and onAdShow, no super call is made here, so a close reaches only the
     * splash listener, as onSplashAdDismiss.
     */
    @Override
    public final  void onAdClosed() {
        CustomSplashEventListener listener = listenerForClose(getOwningAdapter(this));
        if (listener != null) {
            callDismiss(listenerForDismiss(getOwningAdapter(this)));
        }
    }

    /**
     * Impression tracking runs in super first. The splash listener then gets onSplashAdShow
     * through callShow when listenerForShow finds a non-null listener.
     */
    @Override
    public final  void onAdShow(AdEventInfo adEventInfo) {
        super.onAdShow(adEventInfo);
        CustomSplashEventListener listener = listenerForShow(getOwningAdapter(this));
        if (listener != null) {
            callShow(listenerForShowCall(getOwningAdapter(this)));
        }
    }

    /**
     * The boolean from the base listener is passed through unchanged to the splash listener's
     * onDeeplinkCallback. No super call is made.
     */
    @Override
    public final  void onDeeplinkCallback(boolean z) {
        CustomSplashEventListener listener = listenerForDeeplinkCheck(getOwningAdapter(this));
        if (listener != null) {
            callDeeplink(listenerForDeeplink(getOwningAdapter(this)), z);
        }
    }

    /**
     * A show failure is reported in two steps, onSplashAdShowFail and then onSplashAdDismiss. Both
     * happen only when listenerForShowFailed returns a non-null listener.
     */
    @Override
    public final  void onShowFailed(com.anythink.basead.error.BaseAdError adShowError) {
        getSplashInt(getOwningAdapter(this));
        CustomSplashEventListener listener = listenerForShowFailed(getOwningAdapter(this));
        if (listener != null) {
            CustomSplashEventListener failureListener = listenerForFailure(getOwningAdapter(this));
            // Code and description come from the BaseAdError through getCode and getDesc. Either
            // is null when its helper's guard fails, and that null goes into buildError as it is.
            String code = getShowErrorCode(adShowError);
            String message = getShowErrorMessage(adShowError);
            // The three strings go to ErrorCode.getErrorCode in this order: the one decoded from
            // table, then the code, then the description.
            callShowFail(failureListener, buildError(BaiduImpressionHelper.decodeChars(getTable(),0,4,2509), code, message));
            // The dismiss follows the failure callback in the same call, so a listener receives
            // both, in that order.
            callDismiss(listenerForDismissAfterFailure(getOwningAdapter(this)));
        }
    }

    // Each helper below does its work only when its guard value passes the check;
    // otherwise it returns null, 0 or nothing.
    public static CustomSplashEventListener listenerForShow(Object target) {
        // The guard here is AdSdkBridge.seed(). This helper proceeds only when the seed is zero or
        // negative and otherwise returns null.
        int guard = AdSdkBridge.seed();
        // Trace: 1616 ^ 1633 is 49, so the first pass always lands on case 49. The guard test
        // there either returns at once or sets 1709, and 1709 ^ 1633 is 204, the case that does
        // the work. Every helper below uses the same constants and the same walk.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                // The cast requires target to be an AdxATSplashAdapter. The overrides pass the
                // result of getOwningAdapter(this).
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdInvokeHelper.seed() is strictly negative, so a zero seed returns null.
     * In onShowFailed this result is used only as the null check.
     */
    public static CustomSplashEventListener listenerForShowFailed(Object target) {
        int guard = AdInvokeHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when BaiduAdapterUtil.seed() is zero or positive. In onShowFailed the listener
     * it returns is the one that receives onSplashAdShowFail.
     */
    public static CustomSplashEventListener listenerForFailure(Object target) {
        int guard = BaiduAdapterUtil.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdapterHelper.seed() is zero or positive. onAdClosed uses the result only
     * to decide whether to dismiss.
     */
    public static CustomSplashEventListener listenerForClose(Object target) {
        int guard = AdapterHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Runs the callback only when CsjAdHelper.seed() is zero or positive. target is cast to
     * CustomSplashEventListener, so it must be one.
     */
    public static void callDeeplink(Object target, boolean arg) {
        int guard = CsjAdHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return;
                    }
                    continue;
                // After the callback, break leaves the switch, and state is set to 1678 below.
                case 204: ((CustomSplashEventListener) target).onDeeplinkCallback(arg); break;
                // Reached only after the callback: 1678 ^ 1633 is 239. Inside, 1740 ^ 0x6dd is 17,
                // which sets 1771, and 1771 ^ 0x6dd is 54, which returns, so the callback fires
                // exactly once per call.
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when ArrayUtils.seed() is zero or positive. onAdClosed passes its result to
     * callDismiss.
     */
    public static CustomSplashEventListener listenerForDismiss(Object target) {
        int guard = ArrayUtils.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdSdkBridge.seed() is zero or negative. onDeeplinkCallback uses it only
     * as the null check.
     */
    public static CustomSplashEventListener listenerForDeeplinkCheck(Object target) {
        int guard = AdSdkBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when the ArrayUtils seed is zero or positive. It casts target to BaseAdError
     * and returns getCode(); a failed guard gives null.
     */
    public static String getShowErrorCode(Object target) {
        int guard = com.anythink.network.directly.ArrayUtils.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return ((com.anythink.basead.error.BaseAdError) target).getCode();
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when ArrayUtils.seed() is zero or positive. Its result is the listener
     * callClick invokes.
     */
    public static CustomSplashEventListener listenerForClick(Object target) {
        int guard = ArrayUtils.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdSdkBridge.seed() is zero or negative. It returns the adapter's
     * getDismissType value, and 0 when the guard fails.
     */
    public static int getSplashInt(Object target) {
        int guard = AdSdkBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return 0;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return 0;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getDismissType((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return 0;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when ToutiaoAdBridge.seed() is strictly negative. Its result is the listener
     * callShow invokes.
     */
    public static CustomSplashEventListener listenerForShowCall(Object target) {
        int guard = ToutiaoAdBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when BaiduAdapterUtil.seed() is zero or positive. onAdClick uses it only as
     * the null check before forwarding.
     */
    public static CustomSplashEventListener listenerForClickCheck(Object target) {
        int guard = BaiduAdapterUtil.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Runs onSplashAdShow only when ToutiaoAdBridge.seed() is zero or negative.
     * listenerForShowCall reads the same seed, so a negative seed lets both proceed.
     */
    public static void callShow(Object target) {
        int guard = ToutiaoAdBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return;
                    }
                    continue;
                case 204: ((CustomSplashEventListener) target).onSplashAdShow(); break;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when CsjAdHelper.seed() is zero or positive. It returns the shared static
     * array itself rather than a copy, so writes through the result change table for every later
     * call.
     */
    public static short[] getTable() {
        int guard = com.anythink.network.csj.CsjAdHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return table;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Runs only when BaiduAdapterUtil.seed() is strictly positive. arg is cast to AdError and
     * handed to onSplashAdShowFail.
     */
    public static void callShowFail(Object target, Object arg) {
        int guard = BaiduAdapterUtil.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                    } else {
                        return;
                    }
                    continue;
                case 204: ((CustomSplashEventListener) target).onSplashAdShowFail((AdError) arg); break;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdInvokeHelper.seed() is zero or negative. Its result is the listener
     * callDeeplink invokes with the boolean.
     */
    public static CustomSplashEventListener listenerForDeeplink(Object target) {
        int guard = AdInvokeHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Runs onSplashAdClicked only when AnythinkToutiaoUtils.seed() is strictly positive; a zero or
     * negative seed returns without a callback.
     */
    public static void callClick(Object target) {
        int guard = AnythinkToutiaoUtils.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                    } else {
                        return;
                    }
                    continue;
                case 204: ((CustomSplashEventListener) target).onSplashAdClicked(); break;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdapterHelper.seed() is strictly positive. onShowFailed passes its result
     * to callDismiss after the failure callback.
     */
    public static CustomSplashEventListener listenerForDismissAfterFailure(Object target) {
        int guard = AdapterHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard > 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) target);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdSdkBridge.seed() is strictly negative and otherwise returns null. The
     * three arguments are cast to String and passed in order to ErrorCode.getErrorCode.
     */
    public static AdError buildError(Object arg0, Object arg1, Object arg2) {
        int guard = AdSdkBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return ErrorCode.getErrorCode((String) arg0, (String) arg1, (String) arg2);
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Runs onSplashAdDismiss only when AdSdkBridge.seed() is zero or negative. Both onAdClosed and
     * onShowFailed end with this call.
     */
    public static void callDismiss(Object target) {
        int guard = AdSdkBridge.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                    } else {
                        return;
                    }
                    continue;
                case 204: ((CustomSplashEventListener) target).onSplashAdDismiss(); break;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AnythinkToutiaoUtils.seed() is zero or positive. It casts target to
     * BaseAdError and returns getDesc(), or null when the guard fails.
     */
    public static String getShowErrorMessage(Object target) {
        int guard = AnythinkToutiaoUtils.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return ((com.anythink.basead.error.BaseAdError) target).getDesc();
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }

    /**
     * Proceeds only when AdapterHelper.seed() is zero or positive. It casts target to
     * AdxATSplashListener and returns its adapter field; every override passes this.
     */
    public static AdxATSplashAdapter getOwningAdapter(Object target) {
        int guard = AdapterHelper.seed();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14: return null;
                case 49:
                    if (guard >= 0) {
                        state = 1709;
                    } else {
                        return null;
                    }
                    continue;
                case 204: return ((AdxATSplashListener) target).adapter;
                case 239: {
                    int guard2 = 1740;
                    while (true) {
                        guard2 ^= 0x6dd;
                        switch (guard2) {
                            case 17: guard2 = 1771; break;
                            case 54: return null;
                        }
                    }
                }
            }
            state = 1678;
        }
    }
}
