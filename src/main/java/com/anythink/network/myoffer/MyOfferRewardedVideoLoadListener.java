/*
 * Relays load callbacks from the basead ad loader to the rewarded video adapter's
 * ATCustomLoadListener. When the ad is cached, it copies the loaded ad's extras into the adapter
 * and then reports success with an empty BaseAd array. When loading fails, it forwards the error's
 * code and description. Every step goes through a static accessor that takes Object and casts it,
 * so callers must pass the matching type or a ClassCastException is thrown, and each accessor
 * checks its own guard value first.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.AdExtraHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.basead.f.f_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

final class MyOfferRewardedVideoLoadListener implements AdLoadListener {
    /**
     * The adapter whose load listener and ad state these callbacks act on; it is set once in the
     * constructor and read only through getAdapter.
     */
    final MyOfferATRewardedVideoAdapter adapter;

    MyOfferRewardedVideoLoadListener(MyOfferATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor only does its work when its guard value passes; otherwise it returns null or does nothing.
    public static MyOfferATRewardedVideoAdapter getAdapter(Object obj) {
        int guard = CsjErrorUtils.guard();
        if (guard < 0) {
            return ((MyOfferRewardedVideoLoadListener) obj).adapter;
        }
        return null;
    }

    public static Map toMap(Object obj) {
        int guard = OnlineApiGuard.guard();
        if (guard > 0) {
            // The argument must be a c_2 instance; in onAdCacheLoaded it is the f_2 result of
            // adInfoOf.
            Map<String, Object> result = AdExtraHelper.getExtras((com.anythink.basead.f.c_2) obj);
            return result;
        }
        return null;
    }

    public static f_2 adInfoOf(Object obj) {
        int guard = DirectlyToutiaoUtils.guard();
        if (guard >= 0) {
            return MyOfferATRewardedVideoAdapter.getAd((MyOfferATRewardedVideoAdapter) obj);
        }
        return null;
    }

    /**
     * The four listener accessors return the same adapter listener and differ only in which guard
     * they consult and whether a guard value of zero passes.
     */
    public static ATCustomLoadListener getListener(Object obj) {
        int guard = ToutiaoStateGuard.guard();
        if (guard >= 0) {
            return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadListener(Object obj) {
        int guard = BaiduGuard.guard();
        if (guard >= 0) {
            return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        int guard = DirectlyToutiaoUtils.guard();
        if (guard > 0) {
            return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object obj) {
        int guard = ToutiaoErrorLog.guard();
        if (guard > 0) {
            return MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void callAdCacheLoaded(Object obj, Object base) {
        int guard = ToutiaoStateGuard.guard();
        // The base argument must be a BaseAd array; onAdCacheLoaded always passes a zero-length
        // one.
        if (guard >= 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) base);
        }
    }

    public static String getErrorMessage(Object obj) {
        int guard = DirectlyToutiaoUtils.guard();
        if (guard > 0) {
            return ((BaseAdError) obj).getDesc();
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        int guard = CsjNumberUtils.guard();
        if (guard <= 0) {
            return ((BaseAdError) obj).getCode();
        }
        return null;
    }

    public static void callAdLoadError(Object obj, Object base, Object base2) {
        int guard = ToutiaoNegativeGuard.guard();
        if (guard <= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) base, (String) base2);
        }
    }

    @Override
    public final void onAdDataLoaded() {
    }

    @Override
    public final void onAdCacheLoaded() {
        MyOfferATRewardedVideoAdapter adapter = getAdapter(this);
        // The extras map is stored on the adapter before the listener is notified, so code that
        // reads the adapter during the success callback already sees it.
        adapter.b = toMap(adInfoOf(adapter));
        // The null check and the notification use different accessors, but both return the
        // adapter's same load listener when their guards pass.
        ATCustomLoadListener listener = getCacheLoadListener(getAdapter(this));
        if (listener != null) {
            callAdCacheLoaded(getListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdLoadFailed(BaseAdError adError) {
        // If the adapter has no load listener, the failure is not reported anywhere.
        ATCustomLoadListener listener = getCacheListener(getAdapter(this));
        if (listener != null) {
            // The value from getErrorCode goes in the first string slot and the one from
            // getErrorMessage in the second.
            callAdLoadError(getLoadListener(getAdapter(this)), getErrorCode(adError), getErrorMessage(adError));
        }
    }
}
