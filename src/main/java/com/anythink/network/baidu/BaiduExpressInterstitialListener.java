/*
 * Relays the Baidu SDK's express interstitial callbacks to the AnyThink adapter that owns this
 * listener. Each callback reads the adapter through getAdapter(this). Load results go to the
 * adapter's own notify methods. Display events go to the adapter's interstitial event listener,
 * and only when that listener is set. Error messages are sliced out of one shared short table by
 * offset, length and key. Video download and landing-page-closed callbacks do nothing.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

final class BaiduExpressInterstitialListener implements ExpressInterstitialListener {
    /**
     * Set once in the constructor; every callback reaches the adapter only through this field.
     */
    final BaiduATInterstitialAdapter adapter;

    @Override
    public final void onAdCacheSuccess() {
        // Success goes straight to the adapter's static notifyExpressLoaded, so no listener null
        // check is done here.
        handleCacheSuccess(getAdapter(this));
    }

    @Override
    public final void onAdCacheFailed() {
        // The SDK gives no code for a cache failure, so the code comes from BaiduImpressionHelper
        // and the message is table slice offset 27, length 22, key 3245.
        notifyLoadFail(getAdapter(this), BaiduImpressionHelper.getErrorCode(), AdxBridge.decodeChars(getEncodedTable(), 27, 22, 3245));
    }

    /**
     * Arguments are typed Object and cast, so passing anything other than the expected type throws
     * ClassCastException.
     */
    public static void handleCacheSuccess(Object object) {
        BaiduATInterstitialAdapter.notifyExpressLoaded((BaiduATInterstitialAdapter)object);
    }

    /**
     * Both the code and the message must be Strings, because they are cast before being handed to
     * notifyATLoadFail.
     */
    public static void notifyLoadFail(Object object, Object object2, Object object3) {
        ((ATBaseAdAdapter)object).notifyATLoadFail((String)object2, (String)object3);
    }

    BaiduExpressInterstitialListener(BaiduATInterstitialAdapter baiduATInterstitialAdapter) {
        this.adapter = baiduATInterstitialAdapter;
    }

    public static void notifyShow(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdShow();
    }

    public static void notifyDataLoaded(Object object) {
        ((ATCustomLoadListener)object).onAdDataLoaded();
    }

    public static CustomInterstitialEventListener getShowListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getExposureFailedListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    @Override
    public final void onAdClick() {
        // The listener is fetched once for the null test and again for the call; both getters
        // return the adapter's event listener, so the click reaches the object that was checked.
        CustomInterstitialEventListener customInterstitialEventListener = getClickListener(getAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyClickListener(getClickNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onADLoaded() {
        // Load data is reported only while a custom load listener is set; if it is null, the
        // callback is dropped.
        ATCustomLoadListener aTCustomLoadListener = getLoadCheckListener(getAdapter(this));
        if (aTCustomLoadListener != null) {
            notifyDataLoaded(getLoadListener(getAdapter(this)));
        }
    }

    public static ATCustomLoadListener getLoadCheckListener(Object object) {
        return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)object);
    }

    public static void notifyClickListener(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdClicked();
    }

    @Override
    public final void onADExposed() {
        // The SDK's exposure is what the framework counts as the interstitial being shown.
        CustomInterstitialEventListener customInterstitialEventListener = getExposedListener(getAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyShow(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onADExposureFailed() {
        CustomInterstitialEventListener customInterstitialEventListener = getExposureFailedListener(getAdapter(this));
        if (customInterstitialEventListener != null) {
            // A failed exposure is reported as a video error, with message slice offset 0, length
            // 27, key 2657.
            notifyVideoError(getVideoErrorListener(getAdapter(this)), BaiduImpressionHelper.getErrorCode(), AnythinkToutiaoUtils.decodeChars(getEncodedTable(), 0, 27, 2657));
        }
    }

    /**
     * The three slices in use are 0–26, 27–48 and 49–55, which together cover all 56 entries of
     * the table.
     */
    public static short[] getEncodedTable() {
        return encodedTable;
    }

    @Override
    public final void onAdClose() {
        // Close follows the same pattern: check the event listener, then forward.
        CustomInterstitialEventListener customInterstitialEventListener = getCloseCheckListener(getAdapter(this));
        if (customInterstitialEventListener != null) {
            notifyClose(getCloseNotifyListener(getAdapter(this)));
        }
    }

    public static void notifyClose(Object object) {
        ((CustomInterstitialEventListener)object).onInterstitialAdClose();
    }

    /**
     * Video download results and landing-page close are received but not forwarded.
     */
    @Override
    public final void onVideoDownloadFailed() {
    }

    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }

    /**
     * This getter and the others like it all return the same adapter event listener; only the name
     * differs per callback.
     */
    public static CustomInterstitialEventListener getVideoErrorListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getCloseCheckListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    public static void notifyVideoError(Object object, Object object2, Object object3) {
        ((CustomInterstitialEventListener)object).onInterstitialAdVideoError((String)object2, (String)object3);
    }

    public static CustomInterstitialEventListener getClickListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    /**
     * Callbacks pass this, so the cast always succeeds when the method is called from within the
     * class.
     */
    public static BaiduATInterstitialAdapter getAdapter(Object object) {
        return ((BaiduExpressInterstitialListener)object).adapter;
    }

    @Override
    public final void onAdFailed(int code, String message) {
        // The int code is turned into the String form notifyLoadFail needs; the message is passed
        // unchanged, unlike in onNoAd.
        notifyLoadFail(getAdapter(this), AdSdkBridge.valueOf(code), message);
    }

    @Override
    public final void onNoAd(int code, String message) {
        BaiduATInterstitialAdapter baiduATInterstitialAdapter = getAdapter(this);
        // A no-fill reuses the load-failure path, with the same code conversion as onAdFailed.
        String errorCode = AdSdkBridge.valueOf(code);
        // The message goes through CsjAdHelper.valueOf before being joined to the decoded prefix
        // (slice offset 49, length 7, key 2667).
        String messageText = CsjAdHelper.valueOf(message);
        // Encoded prefix followed by the SDK's message
        String errorMessage = ArrayUtils.concat(AdSdkBridge.decodeShorts(getEncodedTable(), 49, 7, 2667), messageText);
        notifyLoadFail(baiduATInterstitialAdapter, errorCode, errorMessage);
    }

    public static CustomInterstitialEventListener getExposedListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getCloseNotifyListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    public static ATCustomLoadListener getLoadListener(Object object) {
        return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)object);
    }

    public static CustomInterstitialEventListener getClickNotifyListener(Object object) {
        return BaiduATInterstitialAdapter.getEventListener((BaiduATInterstitialAdapter)object);
    }

    // Encoded string data, decoded by offset, length and key at each use
    private static final short[] encodedTable = {2595, 2560, 2568, 2565, 2580, 2651, 2625, 2574, 2575, 2592, 2597, 2596, 2585, 2577, 2574, 2578, 2580, 2579, 2564, 2599, 2560, 2568, 2573, 2564, 2565, 2633, 2632, 3311, 3276, 3268, 3273, 3288, 3223, 3213, 3266, 3267, 3308, 3273, 3310, 3276, 3278, 3269, 3272, 3307, 3276, 3268, 3265, 3272, 3273, 2564, 2565, 2597, 2564, 2602, 2575, 2641};
}
