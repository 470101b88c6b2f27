/*
 * Forwards a Baidu dislike choice to the wrapped ad as a dislike click; the dislike window's show
 * and close events are ignored.
 */
package com.anythink.network.baidu;

import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.network.onlineapi.AdapterHelper;
import com.baidu.mobads.sdk.api.ExpressResponse;

final class BaiduExpressDislikeListener implements ExpressResponse.ExpressDislikeListener {
    final BaiduATNativeExpressFeedAd ad;

    BaiduExpressDislikeListener(BaiduATNativeExpressFeedAd ad) {
        super();
        this.ad = ad;
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressDislikeListener
    public final void onDislikeItemClick(String s) {
        // The chosen reason string is dropped, and only the fact of a dislike is reported.
        notifyDislikeClick(BaiduExpressDislikeListener.getAd(this));
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressDislikeListener
    public final void onDislikeWindowClose() {
    }

    @Override  // com.baidu.mobads.sdk.api.ExpressResponse$ExpressDislikeListener
    public final void onDislikeWindowShow() {
    }

    /**
     * Gives the wrapped ad only when AdapterHelper.bound() is positive, otherwise null.
     */
    public static BaiduATNativeExpressFeedAd getAd(Object object) {
        if (AdapterHelper.bound() > 0) {
            return ((BaiduExpressDislikeListener) object).ad;
        }
        return null;
    }

    /**
     * Fires only when BaiduAdapterUtil.bound() is positive, and the argument must be a
     * NativeAdNotifier.
     */
    public static void notifyDislikeClick(Object object) {
        if (BaiduAdapterUtil.bound() > 0) {
            ((NativeAdNotifier) object).notifyAdDislikeClick();
        }
    }
}
