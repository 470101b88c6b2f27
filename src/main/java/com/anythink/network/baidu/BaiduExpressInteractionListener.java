/*
 * Turns Baidu express interaction callbacks into notifier calls on the wrapped ad: a click becomes
 * notifyAdClicked and an exposure becomes notifyAdImpression. Render success, render failure and
 * union clicks are ignored. Each step goes through a static helper that acts only when a separate
 * helper's bound() value passes its check.
 */
package com.anythink.network.baidu;

import android.view.View;

import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdInvokeHelper;
import com.baidu.mobads.sdk.api.ExpressResponse;

final class BaiduExpressInteractionListener implements ExpressResponse.ExpressInteractionListener {
    final BaiduATNativeExpressFeedAd ad;

    BaiduExpressInteractionListener(BaiduATNativeExpressFeedAd ad) {
        super();
        this.ad = ad;
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressInteractionListener
    public final void onAdClick() {
        notifyClick(BaiduExpressInteractionListener.getAd(this));
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressInteractionListener
    public final void onAdExposed() {
        notifyImpression(BaiduExpressInteractionListener.getAd(this));
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressInteractionListener
    public final void onAdRenderFail(View view, String s, int i) {
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressInteractionListener
    public final void onAdRenderSuccess(View view, float f, float f1) {
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressInteractionListener
    public final void onAdUnionClick() {
    }

    /**
     * Reports the impression only when CsjAdHelper.bound() is positive.
     */
    public static void notifyImpression(Object object) {
        if (CsjAdHelper.bound() > 0) {
            ((NativeAdNotifier) object).notifyAdImpression();
        }
    }

    /**
     * Returns the wrapped ad only when BaiduAdapterUtil.bound() is positive, otherwise null.
     */
    public static BaiduATNativeExpressFeedAd getAd(Object object) {
        if (BaiduAdapterUtil.bound() > 0) {
            return ((BaiduExpressInteractionListener) object).ad;
        }
        return null;
    }

    /**
     * Unlike the other gates, this one needs AdInvokeHelper.bound() to be negative before the
     * click is reported.
     */
    public static void notifyClick(Object object) {
        if (AdInvokeHelper.bound() < 0) {
            ((NativeAdNotifier) object).notifyAdClicked();
        }
    }
}
