/*
 * Receives the result of a mediation SDK initialization for one rewarded-video adapter, and then
 * either starts the ad load or reports a load failure. The constructor stores the adapter, the
 * context and both extras maps. onSuccess reads them back through static accessors and passes them
 * to TTATRewardedVideoAdapter.startLoadOf. onFail, and any throwable raised while starting the
 * load, goes through invokeFail to the adapter's notifyATLoadFail. Every accessor checks a guard
 * value from a helper class before it touches a stored field.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;

import java.util.Map;

/**
 * Keeps the values needed to start a load until initialization reports back, so the callback can
 * act on its own.
 */
final class RewardedVideoInitCallback implements MediationInitCallback {
    final TTATRewardedVideoAdapter rewardedVideoAdapter;
    final Context capturedContext;
    final Map localExtras;
    final Map serverExtras;

    /**
     * The third argument becomes localExtras and the fourth becomes serverExtras.
     * RewardedVideoLoadRunnable's constructor takes them in the opposite order, so check the order
     * when wiring the two together.
     */
    RewardedVideoInitCallback(TTATRewardedVideoAdapter tTATRewardedVideoAdapter, Context context, Map map, Map map2) {
        this.rewardedVideoAdapter = tTATRewardedVideoAdapter;
        this.capturedContext = context;
        this.localExtras = map;
        this.serverExtras = map2;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String str) {
        // adapter and errorCode start as null and are filled by their own state cases. The
        // reporting case reads both, so it has to run after those two cases.
        String errorCode = null;
        String state = "\u06e8\u06e5\u06e1";
        TTATRewardedVideoAdapter adapter = null;
        // Steps through fetching the adapter and the error code, then reports the failure.
        while (true) {
            // Each case sets the next state string before continuing. The loop ends only when it
            // reaches the case that returns.
            switch (CsjAdHelper.stateCode(state)) {
                case 56420:
                    // Reports with the fetched error code as the first argument and the
                    // SDK-supplied message str as the second.
                    invokeFail(adapter, errorCode, str);
                    state = "\u06e6\u06e8";
                    continue;
                case 56514:
                    return;
                case 1755524:
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                default:
                    // Every state key that matches no explicit case lands here and fetches the
                    // error code text.
                    errorCode = BaiduImpressionHelper.getErrorMessage();
                    state = "\u06e3\u06e7";
                    continue;
            }
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        try {
            // Java evaluates the four accessors left to right before invokeLoad runs. An accessor
            // whose guard does not pass supplies null for its argument.
            invokeLoad(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
        } catch (Throwable th) {
            TTATRewardedVideoAdapter adapter = getAdapter(this);
            String message = AdInvokeHelper.describe(th);
            invokeFail(adapter, BaiduImpressionHelper.getErrorMessage(), message);
        }
    }

    // Each helper below only acts when its guard value permits; otherwise it does nothing or returns null.
    public static void invokeLoad(Object obj, Object obj2, Object obj3, Object obj4) {
        // Requires a strictly positive guard, while the accessors below accept zero or negative
        // values depending on their own checks.
        if (ToutiaoFlowGuard.getGuardValue() > 0) {
            // Arguments arrive as Object and are cast back here: adapter, context, local extras
            // and then server extras.
            TTATRewardedVideoAdapter.startLoadOf((TTATRewardedVideoAdapter) obj, (Context) obj2, (Map) obj3, (Map) obj4);
        }
    }

    public static Context getContext(Object obj) {
        if (CsjAdHelper.getGuardValue() >= 0) {
            return ((RewardedVideoInitCallback) obj).capturedContext;
        }
        return null;
    }

    public static Map getServerExtras(Object obj) {
        if (ArrayUtils.getGuardValue() >= 0) {
            return ((RewardedVideoInitCallback) obj).serverExtras;
        }
        return null;
    }

    public static Map getLocalExtras(Object obj) {
        if (ToutiaoFlowCheck.getGuardValue() > 0) {
            return ((RewardedVideoInitCallback) obj).localExtras;
        }
        return null;
    }

    /**
     * Reports only when the AdSdkBridge guard is negative. Otherwise the failure is silently
     * dropped. obj2 is the error code and obj3 is the message.
     */
    public static void invokeFail(Object obj, Object obj2, Object obj3) {
        if (AdSdkBridge.getGuardValue() < 0) {
            ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
        }
    }

    public static TTATRewardedVideoAdapter getAdapter(Object obj) {
        // Passes only on a negative guard. With any other value it returns null, and both onFail
        // and onSuccess then work with a null adapter.
        if (AdInvokeHelper.getGuardValue() < 0) {
            return ((RewardedVideoInitCallback) obj).rewardedVideoAdapter;
        }
        return null;
    }
}
