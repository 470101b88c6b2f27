/*
 * Forwards a view-tracking request to record an impression into the ad SDK: recordImpression reads
 * the wrapped BaiduATNativeAd, then that ad's NativeResponse, through static accessors, and hands
 * the response and the view to BaiduAdapterUtil.bindImpression.
 */
package com.anythink.network.baidu;

import android.view.View;

import com.anythink.network.baidu.impression.BDImpressionController;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduNativeImpressionController extends BDImpressionController {
   final BaiduATNativeAd ad;

   BaiduNativeImpressionController(BaiduATNativeAd ad) {
      super();
      this.ad = ad;
   }

   public static NativeResponse getResponse(Object nativeAd) {
      // Each accessor here returns the field only when the helper's probe() is zero or more, and
      // otherwise returns null.
      if (AnythinkToutiaoUtils.probe() >= 0) {
         return ((BaiduATNativeAd) nativeAd).response;
      }
      return null;
   }

   public static BaiduATNativeAd getAd(Object controller) {
      if (AdapterHelper.probe() >= 0) {
         return ((BaiduNativeImpressionController) controller).ad;
      }
      return null;
   }

   @Override
   public final void recordImpression(View view) {
      // Every Throwable is swallowed, so a failed bind never reaches the caller, and a null
      // response or null view just skips binding.
      try {
         NativeResponse response = getResponse(getAd(this));
         if (response != null && view != null) {
            BaiduAdapterUtil.bindImpression(response, view);
         }
      } catch (Throwable ignored) {
      }
   }
}
