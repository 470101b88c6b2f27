/*
 * Turns the result of a mediation SDK initialization into either a Baidu interstitial load or a
 * load error. The constructor stores an adapter, a context and a map. On success, all three go to
 * BaiduATInterstitialAdapter.startLoadOf. On failure, or if that load throws, an error goes to the
 * adapter's custom load listener, with ImpressionTextUtils.emptyText() as the code and a message.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

final class BaiduInterstitialInitCallback implements MediationInitCallback {
    /**
     * Adapter whose load starts on success and whose custom load listener receives every error
     * reported here.
     */
    final BaiduATInterstitialAdapter adapter;
    final Context context;
    /**
     * Raw Map passed unchanged to startLoadOf; this class never reads its contents.
     */
    final Map map;

    BaiduInterstitialInitCallback(BaiduATInterstitialAdapter baiduATInterstitialAdapter, Context context, Map map) {
        this.adapter = baiduATInterstitialAdapter;
        this.context = context;
        this.map = map;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String str) {
        // The listener is fetched through two differently guarded helpers, getListener4 for the
        // null test and getListener2 for the call, so each guard must pass for an error to be
        // reported.
        if (getListener4(getAdapter(this)) != null) {
            // The failure reason from the SDK becomes the error message as is.
            notifyLoadError(getListener2(getAdapter(this)), ImpressionTextUtils.emptyText(), str);
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        try {
            loadWithContext(getAdapter(this), getContext(this), getMap(this));
        } catch (Throwable th) {
            ToutiaoErrorLog.printStackTrace(th);
            if (getListener(getAdapter(this)) != null) {
                ATCustomLoadListener listener = getListener3(getAdapter(this));
                // The message starts with text decoded from the 19 entries of encodedTable, using
                // the arguments 0, 19 and 1422, followed by the throwable's message.
                StringBuilder sb = new StringBuilder(AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 0, 19, 1422));
                ImpressionTextUtils.append(sb, CsjErrorUtils.getMessage(th));
                String str = CsjObjectUtils.toText(sb);
                notifyLoadError(listener, ImpressionTextUtils.emptyText(), str);
            }
        }
    }

    // Each helper below only acts when its guard value passes; otherwise it does nothing or returns null.
    public static void loadWithContext(Object obj, Object obj2, Object obj3) {
        // Casts each argument back to its real type; a wrong type throws ClassCastException, which
        // onSuccess catches and reports.
        if (CsjObjectUtils.guard() >= 0) {
            BaiduATInterstitialAdapter.startLoadOf((BaiduATInterstitialAdapter) obj, (Context) obj2, (Map) obj3);
        }
    }

    public static Context getContext(Object obj) {
        if (DirectlyToutiaoUtils.guard() > 0) {
            return ((BaiduInterstitialInitCallback) obj).context;
        }
        return null;
    }

    public static Map getMap(Object obj) {
        if (ToutiaoStateGuard.guard() > 0) {
            return ((BaiduInterstitialInitCallback) obj).map;
        }
        return null;
    }

    public static BaiduATInterstitialAdapter getAdapter(Object obj) {
        if (ToutiaoStateGuard.guard() >= 0) {
            return ((BaiduInterstitialInitCallback) obj).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object obj) {
        if (AdxCommonUtils.guard() < 0) {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListener2(Object obj) {
        if (ToutiaoStateGuard.guard() > 0) {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListener3(Object obj) {
        if (ToutiaoStateGuard.guard() > 0) {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getListener4(Object obj) {
        if (AdxCommonUtils.guard() < 0) {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public static short[] getEncodedTable() {
        if (CsjErrorUtils.guard() < 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Casts and calls without a null test, so a null listener throws NullPointerException; callers
     * check for a listener first.
     */
    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (CsjObjectUtils.guard() >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    /**
     * Nineteen values, read only through getEncodedTable by the decode in onSuccess.
     */
    private static final short[] encodedTable = {1484, 1519, 1511, 1514, 1531, 1460, 1454, 1511, 1504, 1511, 1530, 1454, 1515, 1532, 1532, 1505, 1532, 1442, 1454};
}
