/*
 * Finishes a Baidu splash load once mediation SDK initialization reports back. It captures the
 * adapter, both contexts and both extras maps at construction, and static accessors read them
 * back. Each accessor runs only when a guard value from another class passes its own sign test,
 * and otherwise returns null, false or 0. On failure the SDK message goes to the adapter's load
 * listener. On success the adapter's mixed-format ad type picks the third-party load or the splash
 * load.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

final class BaiduSplashInitCallback implements MediationInitCallback {
    /**
     * Adapter whose listener and load flag are used on both the failure and success paths.
     */
    final BaiduATSplashAdapter splashAdapter;
    /**
     * Application context, used only on the third-party load path.
     */
    final Context appContext;
    final Map localExtraMap;
    final Map serverExtraMap;
    /**
     * Activity context, used only on the direct splash load path.
     */
    final Context activityContext;

    /**
     * Server extras come before local extras here, while the field declarations list local first.
     */
    BaiduSplashInitCallback(BaiduATSplashAdapter splashAdapter, Context applicationContext, Map serverExtras, Map localExtras, Context singleATActivity) {
        this.splashAdapter = splashAdapter;
        this.appContext = applicationContext;
        this.serverExtraMap = serverExtras;
        this.localExtraMap = localExtras;
        this.activityContext = singleATActivity;
    }

    // Each helper below only acts when its guard value passes; otherwise it does nothing or returns a default.

    public static void notifyLoadError(Object listener, Object errorCode, Object message) {
        // The error is forwarded only for a negative guard; zero or positive drops it without any
        // callback.
        int guard = ToutiaoAdBridge.guardValue();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) message);
        }
    }

    public static void startLoad(Object adapter, Object context, boolean loadFlag, Object serverExtras, Object localExtras) {
        int guard = AdxBridge.guardValue();
        // Zero or negative guard starts the load; a positive guard skips it.
        if (guard <= 0) {
            BaiduATSplashAdapter.startLoadOf((BaiduATSplashAdapter) adapter, (Context) context, loadFlag, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int guard = CodeSource.guardValue();
        // A zero guard returns null here, whereas lookUpLoadListener accepts zero.
        if (guard > 0) {
            return BaiduATSplashAdapter.loadListenerOf((BaiduATSplashAdapter) adapter);
        }
        return null;
    }

    public static boolean getLoadFlag(Object adapter) {
        int guard = CsjAdHelper.guardValue();
        if (guard > 0) {
            return ((BaiduATSplashAdapter) adapter).loadFlag;
        }
        return false;
    }

    public static int mixedFormatAdTypeOf(Object adapter) {
        int guard = ToutiaoAdBridge.guardValue();
        // A positive guard yields 0, which onSuccess treats as the third-party path.
        if (guard <= 0) {
            return ((ATBaseAdAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    public static Context getSingleATActivity(Object callback) {
        int guard = AdapterHelper.guardValue();
        if (guard >= 0) {
            return ((BaiduSplashInitCallback) callback).activityContext;
        }
        return null;
    }

    public static void callThirdPartyLoad(Object adapter, Object baseAdapter, Object context, Object serverExtras, Object localExtras) {
        int guard = ToutiaoAdBridge.guardValue();
        if (guard < 0) {
            ((ATBaseAdAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static Map getServerExtras(Object callback) {
        int guard = CsjAdHelper.guardValue();
        if (guard >= 0) {
            return ((BaiduSplashInitCallback) callback).serverExtraMap;
        }
        return null;
    }

    public static Map getLocalExtras(Object callback) {
        int guard = CsjAdHelper.guardValue();
        if (guard >= 0) {
            return ((BaiduSplashInitCallback) callback).localExtraMap;
        }
        return null;
    }

    public static BaiduATSplashAdapter getAdapter(Object callback) {
        int guard = CsjAdHelper.guardValue();
        if (guard >= 0) {
            return ((BaiduSplashInitCallback) callback).splashAdapter;
        }
        return null;
    }

    public static ATCustomLoadListener lookUpLoadListener(Object adapter) {
        int guard = AdapterHelper.guardValue();
        if (guard >= 0) {
            return BaiduATSplashAdapter.loadListenerOf((BaiduATSplashAdapter) adapter);
        }
        return null;
    }

    public static Context getApplicationContext(Object callback) {
        int guard = AdapterHelper.guardValue();
        if (guard > 0) {
            return ((BaiduSplashInitCallback) callback).appContext;
        }
        return null;
    }

    @Override
    public final void onFail(String s) {
        // An error is reported only if the adapter has a listener; the SDK's failure text becomes
        // the message and the code comes from BaiduImpressionHelper.
        ATCustomLoadListener loadListener = lookUpLoadListener(getAdapter(this));
        if (loadListener != null) {
            notifyLoadError(getLoadListener(getAdapter(this)), BaiduImpressionHelper.getErrorCode(), s);
        }
    }

    @Override
    public final void onSuccess() {
        int mixedFormatAdType = mixedFormatAdTypeOf(getAdapter(this));
        // Type 0 hands loading to thirdPartyLoad with a new BaiduATAdapter and the application
        // context; the return keeps the splash load below from also running.
        if (mixedFormatAdType == 0) {
            callThirdPartyLoad(getAdapter(this), new BaiduATAdapter(), getApplicationContext(this), getServerExtras(this), getLocalExtras(this));
            return;
        }
        BaiduATSplashAdapter adapter = getAdapter(this);
        // Any nonzero type loads the splash directly with the activity context and the adapter's
        // own load flag.
        startLoad(adapter, getSingleATActivity(this), getLoadFlag(adapter), getServerExtras(this), getLocalExtras(this));
    }
}
