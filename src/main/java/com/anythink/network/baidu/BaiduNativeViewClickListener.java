/*
 * Turns a click on the SDK's XNativeView into a click report on the wrapped BaiduATNativeAd, by
 * way of a static getter and a static notifier.
 */
package com.anythink.network.baidu;

import com.anythink.nativead.unitgroup.BaseNativeAd;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.baidu.mobads.sdk.api.XNativeView;

final class BaiduNativeViewClickListener implements XNativeView.INativeViewClickListener {
   final BaiduATNativeAd ad;

   BaiduNativeViewClickListener(BaiduATNativeAd ad) {
      this.ad = ad;
   }

   public static BaiduATNativeAd getAd(Object listener) {
      if (AnythinkToutiaoUtils.probe() >= 0) {
         return ((BaiduNativeViewClickListener) listener).ad;
      }
      return null;
   }

   public static void notifyClick(Object nativeAd) {
      // The click is reported only when AdInvokeHelper.probe() is negative, while getAd separately
      // requires AnythinkToutiaoUtils.probe() to be zero or more.
      if (AdInvokeHelper.probe() < 0) {
         ((BaseNativeAd) nativeAd).notifyAdClicked();
      }
   }

   @Override
   public final void onNativeViewClick(XNativeView view) {
      notifyClick(getAd(this));
   }
}
