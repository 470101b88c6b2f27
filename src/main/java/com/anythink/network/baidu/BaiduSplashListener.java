/*
 * Bridges Baidu splash SDK callbacks to the owning splash adapter and its splash event listener.
 * Each callback first fetches the adapter through getAdapter and then forwards the event through
 * small static helpers. The adapter's cached flag is the shared state: onAdCacheSuccess sets it,
 * and the two failure callbacks read it to choose between reporting a load failure and reporting a
 * show failure followed by a dismiss. Every static helper reads a guard value from another class
 * and acts only when that value lies in its own expected range. Otherwise it returns null, false
 * or 0, or does nothing.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

final class BaiduSplashListener implements SplashInteractionListener {
    /**
     * Set once by the constructor; every callback reaches the adapter's cached flag and listeners
     * through this field.
     */
    final BaiduATSplashAdapter adapter;

    BaiduSplashListener(BaiduATSplashAdapter baiduAtSplashAdapter) {
        this.adapter = baiduAtSplashAdapter;
    }

    // Encoded string table, decoded by offset and length
    private static final short[] encodedTable = {2916, 2917, 2890, 2927, 2888, 2922, 2920, 2915, 2926, 2893, 2922, 2914, 2919, 2926, 2927, 2997, 2996, 2971, 3006, 2972, 3003, 2995, 2998, 3007, 3006, 3040, 3066, 378, 382, 382, 376};

    /**
     * Returns the shared table only when CsjErrorUtils.guard() is zero or negative. Callers slice
     * it as offset 0 length 15, offset 15 length 12, and offset 27 length 4, which together cover
     * all 31 entries.
     */
    public static short[] getEncodedTable() {
        int n = CsjErrorUtils.guard();
        if (n <= 0) {
            return BaiduSplashListener.encodedTable;
        }
        return null;
    }

    @Override
    public final void onAdFailed(String s) {
        // Until onAdCacheSuccess has set cached, any SDK failure counts as a load failure; once an
        // ad is cached, the same callback is reported as a show failure.
        BaiduATSplashAdapter baiduATSplashAdapter = getAdapter(this);
        boolean cacheReady = isCacheReady(baiduATSplashAdapter);
        String errorCode = ImpressionTextUtils.emptyText();
        if (!cacheReady) {
            // The code comes from ImpressionTextUtils.emptyText() and the SDK message becomes the
            // description; returning here keeps the show-fail and dismiss callbacks from firing.
            notifyLoadFail(baiduATSplashAdapter, errorCode, s);
            return;
        }
        getAdapterTag(baiduATSplashAdapter);
        String logMessage = CsjObjectUtils.valueOf(s);
        // Logs the SDK message under a tag decoded from table entries 15 through 26.
        DirectlyToutiaoUtils.logInfo(com.anythink.network.adx.AdxBridge.decodeChars(getEncodedTable(), 15, 12, 3034), logMessage);
        // Runs the adapter's setDismissTypeFailed helper before either listener callback is made.
        getAdapterCode(getAdapter(this));
        // A null listener, or a guard out of range, skips both callbacks; otherwise show-fail is
        // sent before dismiss.
        CustomSplashEventListener checkListener = getCheckListener(getAdapter(this));
        if (checkListener != null) {
            // The AdError combines a code decoded from the last four table entries, the empty-text
            // value and the SDK message.
            notifyShowFail(getShowFailListener(getAdapter(this)), buildError(com.anythink.network.adx.AdxBridge.decodeChars(getEncodedTable(), 27, 4, 334), errorCode, s));
            notifyDismiss(getFailDismissListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdCacheSuccess() {
        BaiduATSplashAdapter baiduATSplashAdapter = getAdapter(this);
        // The flag must be set before markCached, so any failure callback arriving later takes the
        // show-failure branch instead of reporting a load failure.
        baiduATSplashAdapter.cached = true;
        markCached(baiduATSplashAdapter);
    }

    @Override
    public final void onAdDismissed() {
        CustomSplashEventListener dismissListener = getDismissListener(getAdapter(this));
        if (dismissListener != null) {
            notifyDismiss(getDismissCallListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdClick() {
        CustomSplashEventListener clickListener = getClickListener(getAdapter(this));
        if (clickListener != null) {
            notifyClick(getClickCallListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdCacheFailed() {
        BaiduATSplashAdapter baiduATSplashAdapter = getAdapter(this);
        boolean cacheReady = isCacheReady(baiduATSplashAdapter);
        if (!cacheReady) {
            // Fires only while nothing is cached; the description is decoded from the first
            // fifteen table entries.
            notifyLoadFail(baiduATSplashAdapter, ImpressionTextUtils.emptyText(), BaiduAdapterUtil.decodeChars(getEncodedTable(), 0, 15, 2827));
        }
    }

    @Override
    public final void onAdPresent() {
        // The null check and the later call draw on different guard sources, so both must be in
        // range for onSplashAdShow to be delivered; onAdDismissed and onAdClick follow the same
        // pattern.
        CustomSplashEventListener presentListener = getPresentListener(getAdapter(this));
        if (presentListener != null) {
            notifyShow(getPresentCallListener(getAdapter(this)));
        }
    }

    /**
     * No action here, because the load is reported from onAdCacheSuccess through markCached.
     */
    @Override
    public final void onADLoaded() {
    }

    @Override
    public final void onLpClosed() {
    }

    public static CustomSplashEventListener getPresentCallListener(Object o) {
        int n = DirectlyToutiaoUtils.guard();
        if (n >= 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getDismissListener(Object o) {
        int n = CsjNumberUtils.guard();
        if (n < 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getDismissCallListener(Object o) {
        int n = DirectlyToutiaoUtils.guard();
        if (n >= 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getFailDismissListener(Object o) {
        int n = CsjNumberUtils.guard();
        if (n < 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getPresentListener(Object o) {
        int n = CsjNumberUtils.guard();
        if (n < 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getCheckListener(Object o) {
        int n = ToutiaoStateGuard.guard();
        if (n > 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getClickListener(Object o) {
        int n = CsjErrorUtils.guard();
        if (n <= 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener getClickCallListener(Object o) {
        int n = ToutiaoErrorLog.guard();
        if (n > 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static void notifyShow(Object o) {
        int n = CsjNumberUtils.guard();
        if (n <= 0) {
            ((CustomSplashEventListener) o).onSplashAdShow();
        }
    }

    public static String getAdapterTag(Object o) {
        int n = AdxCommonUtils.guard();
        if (n <= 0) {
            return BaiduATSplashAdapter.slotIdOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    /**
     * A guard out of range yields false, which makes both failure callbacks take the load-failure
     * branch.
     */
    public static boolean isCacheReady(Object o) {
        int n = CsjObjectUtils.guard();
        if (n >= 0) {
            return ((BaiduATSplashAdapter) o).cached;
        }
        return false;
    }

    /**
     * Reports the load to the mediation layer through the adapter's static notifyAdLoaded helper.
     */
    public static void markCached(Object o) {
        int n = ToutiaoStateGuard.guard();
        if (n >= 0) {
            BaiduATSplashAdapter.notifyAdLoaded((BaiduATSplashAdapter) o);
        }
    }

    /**
     * Both strings are cast from Object and forwarded unchanged, including null.
     */
    public static void notifyLoadFail(Object o, Object o2, Object o3) {
        int n = CsjObjectUtils.guard();
        if (n >= 0) {
            ((ATBaseAdAdapter) o).notifyATLoadFail((String) o2, (String) o3);
        }
    }

    public static void notifyDismiss(Object o) {
        int n = OnlineApiGuard.guard();
        if (n > 0) {
            ((CustomSplashEventListener) o).onSplashAdDismiss();
        }
    }

    public static void notifyClick(Object o) {
        int n = ToutiaoErrorLog.guard();
        if (n > 0) {
            ((CustomSplashEventListener) o).onSplashAdClicked();
        }
    }

    /**
     * Returns the helper's int result, or 0 when OnlineApiGuard.guard() is negative.
     */
    public static int getAdapterCode(Object o) {
        int n = OnlineApiGuard.guard();
        if (n >= 0) {
            return BaiduATSplashAdapter.setDismissTypeFailed((BaiduATSplashAdapter) o);
        }
        return 0;
    }

    /**
     * Builds the error only for a negative guard; otherwise the null result is what notifyShowFail
     * receives.
     */
    public static AdError buildError(Object o, Object o2, Object o3) {
        int n = CsjNumberUtils.guard();
        if (n < 0) {
            return ErrorCode.getErrorCode((String) o, (String) o2, (String) o3);
        }
        return null;
    }

    public static CustomSplashEventListener getShowFailListener(Object o) {
        int n = CsjObjectUtils.guard();
        if (n > 0) {
            return BaiduATSplashAdapter.impressionListenerOf((BaiduATSplashAdapter) o);
        }
        return null;
    }

    public static void notifyShowFail(Object o, Object o2) {
        int n = CsjObjectUtils.guard();
        if (n > 0) {
            ((CustomSplashEventListener) o).onSplashAdShowFail((AdError) o2);
        }
    }

    /**
     * Every callback starts here; it returns null whenever AdxCommonUtils.guard() is positive.
     */
    public static BaiduATSplashAdapter getAdapter(Object o) {
        int n = AdxCommonUtils.guard();
        if (n <= 0) {
            return ((BaiduSplashListener) o).adapter;
        }
        return null;
    }
}
