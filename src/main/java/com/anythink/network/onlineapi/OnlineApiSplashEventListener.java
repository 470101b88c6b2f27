/*
 * Turns ad events into splash callbacks on the listener held by an OnlineApiATSplashAdapter. Each
 * event method reaches the adapter through adapterOf(this) and fetches the listener once to test
 * for null. It then fetches the listener again for the static notify helper. A click first copies
 * the event's primary and secondary values into the adapter's tracking info. All static helpers
 * share one switch walk: state 1616 XOR 1633 gives 49, where a comparison on a flag read from
 * another class either sets the encoded state for case 204, which does the work, or returns 0,
 * null or nothing.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.event.AdEventListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.ToutiaoAdUtils;
import com.anythink.network.toutiao.CodeSource;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

/**
 * Forwards base ad events to the adapter's splash event listener. Each static helper
 * performs its action only when its flag check passes, otherwise it returns the default value.
 */
final class OnlineApiSplashEventListener implements AdEventListener {
    /**
     * Four short values read only through getShortTable, which hands the whole array to
     * AdSdkBridge.decodeShorts when onShowFailed builds the error it reports.
     */
    private static final short[] shortTable = {1300, 1296, 1296, 1302};
    /**
     * The adapter whose listener receives every forwarded callback; it is set once in the
     * constructor because the field is final, and is read only through adapterOf, which returns
     * null instead when its AdSdkBridge flag check fails.
     */
    final OnlineApiATSplashAdapter adapter;

    /**
     * Binds this listener to one adapter for its whole life; no check is made on the argument
     * here.
     */
    OnlineApiSplashEventListener(OnlineApiATSplashAdapter adapter2) {
        this.adapter = adapter2;
    }

    /**
     * Reads AdEventInfo.primaryValue from obj when the ToutiaoAdBridge flag is zero or negative,
     * and returns 0 otherwise. For example, a flag of -1 leads to case 204 and the field's value,
     * while a flag of 3 returns 0 at once. When the check passes, obj must be an AdEventInfo or
     * the cast throws ClassCastException.
     */
    public static int primaryValueOf(Object obj) {
        int flag = ToutiaoAdBridge.getFlag();
        // From the entry case 49, storing 1709 leads to case 204 (1709 ^ 1633 = 204), and storing
        // 1678 would lead to case 239 (1678 ^ 1633 = 239).
        int state = 1616;
        int i = 0;
        while (true) {
            // The XOR runs before each switch, so every value stored into state is an encoded form
            // of the next case label rather than the label itself.
            state ^= 1633;
            switch (state) {
                case 14:
                    return i;
                case 49:
                    // Zero counts as passing here; only a strictly positive flag makes the method
                    // return the default 0.
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return i;
                case 204:
                    return ((AdEventInfo) obj).primaryValue;
                case 239:
                    // Inner walk: 1740 ^ 1757 = 17, which stores 1771, and 1771 ^ 1757 = 54
                    // returns the default 0; nothing else happens on this path.
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                continue;
                            case 54:
                                return i;
                        }
                    }
            }
        }
    }

    /**
     * Same walk as primaryValueOf, but gated on the AdSdkBridge flag being at most zero and
     * returning AdEventInfo.secondaryValue. The same AdSdkBridge flag also gates adapterOf, which
     * needs it strictly negative, and deeplinkListener.
     */
    public static int secondaryValueOf(Object obj) {
        int flag = AdSdkBridge.getFlag();
        int state = 1616;
        int i = 0;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return i;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return i;
                case 204:
                    return ((AdEventInfo) obj).secondaryValue;
                case 239:
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                continue;
                            case 54:
                                return i;
                        }
                    }
            }
        }
    }

    /**
     * Handles a click in two independent stages. First, when tracking info exists, the event's
     * primary and secondary values are copied into it. Then the adapter's listener is told about
     * the click. Because the tracking step runs first, the tracking info already holds both values
     * when onSplashAdClicked is called.
     */
    @Override
    public final void onAdClick(AdEventInfo adEventInfo) {
        // The adapter and its tracking info are looked up once. The result is null when
        // getTrackingInfo returns null, or when trackingInfoOf's own AdapterHelper check fails.
        TrackingInfo trackingInfo = trackingInfoOf(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // Non-null tracking info goes to case 204 (1709 ^ 1633); null goes to case 239
                    // (1678 ^ 1633), skipping straight to the listener step.
                    if (trackingInfo != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    // primaryValueOf and secondaryValueOf return 0 when their own flag check
                    // fails, and the record helpers may skip the write under theirs. So a stored 0
                    // can come either from a real zero or from a skipped read.
                    recordPrimaryValue(trackingInfo, primaryValueOf(adEventInfo));
                    recordSecondaryValue(trackingInfo, secondaryValueOf(adEventInfo));
                    // the listener is notified whether or not tracking info exists
                case 239: {
                    // This listener is fetched only to test for null. The listener actually
                    // notified below is fetched again through clickListener, whose AdInvokeHelper
                    // check is separate from this BaiduAdapterUtil one.
                    CustomSplashEventListener listener = adClickListener(adapterOf(this));
                    int inner = 1740;
                    while (true) {
                        // Inner walk: 1740 ^ 1757 = 17 reaches the null test. 1833 ^ 1757 = 500
                        // notifies and falls into case 471, while 1802 ^ 1757 = 471 returns
                        // without notifying.
                        inner ^= 1757;
                        switch (inner) {
                            case 17:
                                if (listener != null) {
                                    inner = 1833;
                                    continue;
                                }
                                inner = 1802;
                                continue;
                            case 54:
                                inner = 1802;
                                continue;
                            case 500:
                                // After notifying, control falls through into case 471, so the
                                // method returns in both outcomes.
                                notifyClicked(clickListener(adapterOf(this)));
                            case 471:
                                return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards a show event only when adShowListener yields a listener. Both adShowListener and
     * notifyShow read the ArrayUtils flag, but the first needs it above zero and the second needs
     * it at least zero. So a flag of 0 makes the lookup return null and the show is dropped, while
     * a flag of 1 passes both checks.
     */
    @Override
    public final void onAdShow(AdEventInfo adEventInfo) {
        CustomSplashEventListener listener = adShowListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    // A null listener sends the state to case 239, which returns, so the event is
                    // dropped without any callback.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    // Case 204 falls through into case 239, so the method returns right after this
                    // single notification.
                    notifyShow(showListener(adapterOf(this)));
                case 239:
                    return;
            }
        }
    }

    /**
     * Reports the close as onSplashAdDismiss on the adapter's listener. The null test uses
     * adClosedListener, which needs the ArrayUtils flag at least zero. The listener handed to
     * notifyDismiss comes from a second lookup through closeListener, which needs the
     * AdInvokeHelper flag at most zero. notifyDismiss itself acts only when the AdxBridge flag is
     * at most zero.
     */
    @Override
    public final void onAdClosed() {
        CustomSplashEventListener listener = adClosedListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    notifyDismiss(closeListener(adapterOf(this)));
                case 239:
                    return;
            }
        }
    }

    /**
     * Passes the deeplink result z unchanged to the listener's onDeeplinkCallback. The null test
     * uses deeplinkListener, gated on the AdSdkBridge flag. The notified listener is looked up
     * again through deeplinkCallbackListener, which needs the ArrayUtils flag above zero, and
     * notifyDeeplink then acts only when the ToutiaoAdBridge flag is at most zero.
     */
    @Override
    public final void onDeeplinkCallback(boolean z) {
        CustomSplashEventListener listener = deeplinkListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204:
                    notifyDeeplink(deeplinkCallbackListener(adapterOf(this)), z);
                case 239:
                    return;
            }
        }
    }

    /**
     * Turns a BaseAdError into an AdError and reports it through onSplashAdShowFail. The AdError
     * is built from three strings: one decoded by AdSdkBridge.decodeShorts from the class's short
     * table, then the error's own code, then its description. Nothing is built or sent when
     * showFailedListener finds no listener.
     */
    @Override
    public final void onShowFailed(BaseAdError error) {
        CustomSplashEventListener listener = showFailedListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    state = 1678;
                    continue;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
                case 204: {
                    // The listener to notify is fetched a second time through failedListener,
                    // which is gated on the CsjAdHelper flag rather than the CodeSource flag
                    // tested above.
                    CustomSplashEventListener showFailListener = failedListener(adapterOf(this));
                    // Either string is null when errorCodeOf or errorDescOf fails its flag check,
                    // and that null is passed on to ErrorCode.getErrorCode unchanged.
                    String code = errorCodeOf(error);
                    String desc = errorDescOf(error);
                    // Argument order matters here. buildError passes its three arguments to
                    // ErrorCode.getErrorCode in the same order, so the decoded string comes first,
                    // then the platform code, then the description. When getShortTable fails its
                    // own check it returns null, and decodeShorts receives that null.
                    notifyShowFail(showFailListener, buildError(AdSdkBridge.decodeShorts(getShortTable(), 0, 4, 1312), code, desc));
                }
                case 239:
                    return;
            }
        }
    }

    /**
     * Returns the static shortTable when the AdxBridge flag is zero or negative, and null
     * otherwise. The array returned is the field itself, so a caller writing into it changes every
     * later read.
     */
    public static short[] getShortTable() {
        int flag = AdxBridge.getFlag();
        int state = 1616;
        short[] sArr = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return sArr;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return sArr;
                case 204:
                    return shortTable;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return sArr;
                        }
                    }
            }
        }
    }

    /**
     * Returns the adapter's tracking info via BaseAdAdapter.getTrackingInfo when the AdapterHelper
     * flag is zero or positive, and null otherwise. Once the check passes, obj is cast to
     * BaseAdAdapter, so any other type throws ClassCastException.
     */
    public static TrackingInfo trackingInfoOf(Object obj) {
        int flag = AdapterHelper.getFlag();
        int state = 1616;
        TrackingInfo trackingInfo = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return trackingInfo;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return trackingInfo;
                case 204:
                    return ((BaseAdAdapter) obj).getTrackingInfo();
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return trackingInfo;
                        }
                    }
            }
        }
    }

    /**
     * Stores i as the tracking info's primary value only when the ToutiaoAdBridge flag is strictly
     * negative. primaryValueOf reads that same flag with a looser test (at most zero), so a flag
     * of 0 reads the value but never stores it.
     */
    public static void recordPrimaryValue(Object obj, int i) {
        int flag = ToutiaoAdBridge.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((TrackingInfo) obj).setPrimaryValue(i);
                    return;
                case 239:
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Stores i as the secondary value when the ToutiaoAdUtils flag is zero or positive, and does
     * nothing otherwise. Unlike the primary path, the read and the write here consult different
     * classes' flags, so either one can be skipped on its own.
     */
    public static void recordSecondaryValue(Object obj, int i) {
        int flag = ToutiaoAdUtils.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((TrackingInfo) obj).setSecondaryValue(i);
                    return;
                case 239:
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Calls onSplashAdClicked on obj only when the AdxBridge flag is strictly negative. For a flag
     * of 0 or above, the click is not delivered even though onAdClick found a listener.
     */
    public static void notifyClicked(Object obj) {
        int flag = AdxBridge.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomSplashEventListener) obj).onSplashAdClicked();
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Calls onSplashAdShow when the ArrayUtils flag is zero or positive. obj is cast to
     * CustomSplashEventListener only inside the passing branch, so on a failed check the argument
     * is never touched.
     */
    public static void notifyShow(Object obj) {
        int flag = ArrayUtils.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomSplashEventListener) obj).onSplashAdShow();
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Delivers obj2, cast to AdError, through onSplashAdShowFail when the ArrayUtils flag is zero
     * or positive. It reads the same flag with the same test as notifyShow, so for a given flag
     * value both callbacks are delivered or both are skipped.
     */
    public static void notifyShowFail(Object obj, Object obj2) {
        int flag = ArrayUtils.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomSplashEventListener) obj).onSplashAdShowFail((AdError) obj2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Returns this listener's adapter field when the AdSdkBridge flag is strictly negative, and
     * null otherwise. Every event method starts here, so this result feeds each listener lookup
     * and trackingInfoOf.
     */
    public static OnlineApiATSplashAdapter adapterOf(Object obj) {
        int flag = AdSdkBridge.getFlag();
        int state = 1616;
        OnlineApiATSplashAdapter onlineApiATSplashAdapter = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return onlineApiATSplashAdapter;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    return onlineApiATSplashAdapter;
                case 204:
                    return ((OnlineApiSplashEventListener) obj).adapter;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return onlineApiATSplashAdapter;
                        }
                    }
            }
        }
    }

    /**
     * Returns BaseAdError.getCode() when the CodeSource flag is strictly positive, and null
     * otherwise. The same CodeSource flag gates showFailedListener with an at-least-zero test, so
     * a flag of 0 lets the failure through with a null code.
     */
    public static String errorCodeOf(Object obj) {
        int flag = CodeSource.getFlag();
        int state = 1616;
        String str = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return str;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return str;
                case 204:
                    return ((BaseAdError) obj).getCode();
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return str;
                        }
                    }
            }
        }
    }

    /**
     * Returns BaseAdError.getDesc() when the BaiduAdapterUtil flag is strictly positive, and null
     * otherwise. adClickListener checks that flag with the same test, so both succeed together or
     * fail together.
     */
    public static String errorDescOf(Object obj) {
        int flag = BaiduAdapterUtil.getFlag();
        int state = 1616;
        String str = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return str;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return str;
                case 204:
                    return ((BaseAdError) obj).getDesc();
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return str;
                        }
                    }
            }
        }
    }

    /**
     * Builds the reported AdError by passing the three strings, cast from Object, to
     * ErrorCode.getErrorCode when the AdxBridge flag is strictly negative, and returns null
     * otherwise. getShortTable reads the same flag but passes at zero or below. So with a flag of
     * -1 both pass, while with 0 the table is returned but no AdError is built.
     */
    public static AdError buildError(Object obj, Object obj2, Object obj3) {
        int flag = AdxBridge.getFlag();
        int state = 1616;
        AdError adError = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return adError;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    return adError;
                case 204:
                    return ErrorCode.getErrorCode((String) obj, (String) obj2, (String) obj3);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return adError;
                        }
                    }
            }
        }
    }

    /**
     * Fetches the adapter's listener through OnlineApiATSplashAdapter.getListener when the
     * CsjAdHelper flag is strictly positive, and returns null otherwise. onShowFailed notifies the
     * listener it returns.
     */
    public static CustomSplashEventListener failedListener(Object obj) {
        int flag = CsjAdHelper.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the adapter's listener when the BaiduAdapterUtil flag is strictly positive, and null
     * otherwise. onAdClick uses it only for its null test.
     */
    public static CustomSplashEventListener adClickListener(Object obj) {
        int flag = BaiduAdapterUtil.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener when the ArrayUtils flag is zero or positive, and null otherwise.
     * onAdClosed uses it to decide whether to notify at all.
     */
    public static CustomSplashEventListener adClosedListener(Object obj) {
        int flag = ArrayUtils.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener when the ArrayUtils flag is strictly positive, and null otherwise.
     * onAdShow drops the event when this returns null.
     */
    public static CustomSplashEventListener adShowListener(Object obj) {
        int flag = ArrayUtils.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener handed to notifyShow, gated on the AdxBridge flag being at most zero.
     * This is a different flag from the ArrayUtils one that adShowListener checks for the same
     * event.
     */
    public static CustomSplashEventListener showListener(Object obj) {
        int flag = AdxBridge.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Calls onSplashAdDismiss when the AdxBridge flag is zero or negative. It is the only step of
     * onAdClosed that reaches the listener itself.
     */
    public static void notifyDismiss(Object obj) {
        int flag = AdxBridge.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomSplashEventListener) obj).onSplashAdDismiss();
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener passed to notifyDismiss when the AdInvokeHelper flag is zero or
     * negative, and null otherwise.
     */
    public static CustomSplashEventListener closeListener(Object obj) {
        int flag = AdInvokeHelper.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener when the AdSdkBridge flag is zero or negative, and null otherwise.
     * onDeeplinkCallback uses it only to test for null before a second lookup.
     */
    public static CustomSplashEventListener deeplinkListener(Object obj) {
        int flag = AdSdkBridge.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener handed to notifyDeeplink when the ArrayUtils flag is strictly positive,
     * and null otherwise.
     */
    public static CustomSplashEventListener deeplinkCallbackListener(Object obj) {
        int flag = ArrayUtils.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener when the CodeSource flag is zero or positive, and null otherwise. When
     * it returns null, onShowFailed builds no error at all.
     */
    public static CustomSplashEventListener showFailedListener(Object obj) {
        int flag = CodeSource.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the listener actually notified of a click, gated on the AdInvokeHelper flag being
     * strictly negative. closeListener reads the same flag but needs it at most zero, so a flag of
     * 0 yields a close listener but no click listener.
     */
    public static CustomSplashEventListener clickListener(Object obj) {
        int flag = AdInvokeHelper.getFlag();
        int state = 1616;
        CustomSplashEventListener customSplashEventListener = null;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return customSplashEventListener;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    return customSplashEventListener;
                case 204:
                    return OnlineApiATSplashAdapter.getListener((OnlineApiATSplashAdapter) obj);
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return customSplashEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Passes the deeplink result z to onDeeplinkCallback when the ToutiaoAdBridge flag is zero or
     * negative. z is forwarded unchanged, whichever value it has.
     */
    public static void notifyDeeplink(Object obj, boolean z) {
        int flag = ToutiaoAdBridge.getFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                case 204:
                    ((CustomSplashEventListener) obj).onDeeplinkCallback(z);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                continue;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }
}
