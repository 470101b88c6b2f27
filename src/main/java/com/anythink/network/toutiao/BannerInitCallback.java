/*
 * Bridges a mediation SDK's init result to a banner load on TTATBannerAdapter. On success,
 * onSuccess reads the adapter, its context and the two stored maps through guarded static
 * accessors and passes them to loadBannerAd; any Throwable on that path becomes a load failure. On
 * failure, onFail reports a load failure that carries the SDK's message. The adapter and both maps
 * are set once at construction and only read afterward.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.Map;

final class BannerInitCallback implements MediationInitCallback {

    final TTATBannerAdapter adapter;
    final Map configMap;
    final Map extraMap;

    /**
     * Keeps the adapter and both maps so that the init callback, which runs later, can pass them
     * on to loadBannerAd unchanged.
     */
    BannerInitCallback(TTATBannerAdapter adapter, Map configMap, Map extraMap) {
        this.adapter = adapter;
        this.configMap = configMap;
        this.extraMap = extraMap;
    }

    // Each accessor below is guarded by a value from a helper class; a failed guard yields null or does nothing.
    public static TTATBannerAdapter getAdapter(Object obj) {
        return ArrayUtils.seed() > 0 ? ((BannerInitCallback) obj).adapter : null;
    }

    /**
     * Takes the adapter, not the callback: it casts obj to TTATBannerAdapter and reads that
     * adapter's context field.
     */
    public static Context getContext(Object obj) {
        return CodeBlockRefactoring.seed() >= 0 ? ((TTATBannerAdapter) obj).context : null;
    }

    public static Map getConfigMap(Object obj) {
        return BaiduAdapterUtil.seed() >= 0 ? ((BannerInitCallback) obj).configMap : null;
    }

    public static Map getExtraMap(Object obj) {
        return AnythinkToutiaoUtils.seed() > 0 ? ((BannerInitCallback) obj).extraMap : null;
    }

    /**
     * The argument order must match loadBannerAd: the adapter first, then the context, the config
     * map and the extra map.
     */
    public static void loadBanner(Object obj, Object obj1, Object obj2, Object obj3) {
        if (ArrayUtils.seed() < 0) return;
        ((TTATBannerAdapter) obj).loadBannerAd((Context) obj1, (Map) obj2, (Map) obj3);
    }

    public static void notifyLoadFail(Object obj, Object obj1, Object obj2) {
        if (BaiduAdapterUtil.seed() >= 0) 
            ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj1, (String) obj2);
    }

    @Override
    public final void onSuccess() {
        try {
            TTATBannerAdapter adapter;
            Context context;
            Map configMap;
            Map extraMap;
            adapter = getAdapter(this);
            context = getContext(adapter);
            configMap = getConfigMap(this);
            extraMap = getExtraMap(this);
            loadBanner(adapter, context, configMap, extraMap);
        } catch (Throwable th) {
            // The adapter is read from this callback again for the report; the first string is the
            // helper's error message and the second is the Throwable's stack trace text.
            TTATBannerAdapter adapter2 = getAdapter(this);
            String exceptionName = AdInvokeHelper.stackTraceOf(th);
            notifyLoadFail(adapter2, BaiduImpressionHelper.getErrorMessage(), exceptionName);
        }
    }

    // State machine: fetches the error code, resolves the adapter, then reports the load failure.
    @Override
    public final void onFail(String message) {
        String errorMessage = null;
        String str = "\u06e3\u06e6\u06e8";
        TTATBannerAdapter adapter = null;
        // Loops until the key maps to 56414, where the method returns; each other case does one
        // step and sets str to the next key.
        while (true)
            switch (CsjAdHelper.switchKey(str)) {
            case 56414:
                return;
            case 1748741:
                notifyLoadFail(adapter, errorMessage, message);
                str = "\u06e3\u06e1";
                break;
            case 1750757:
                adapter = getAdapter(this);
                str = "\u06e8\u06e8\u06e2";
                break;
            default:
                errorMessage = BaiduImpressionHelper.getErrorMessage();
                str = "\u06e1\u06e3\u06e7";
            }
    }
}
