/*
 * Passes the SDK's shake-view dismissal on to the ATShakeViewListener supplied at construction:
 * onDismiss fetches that listener and forwards onDismiss to it if one is present.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.network.directly.ArrayUtils;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduNativeShakeViewListener implements NativeResponse.AdShakeViewListener {
   final BaiduATNativeAd ad;
   final ATShakeViewListener listener;

   BaiduNativeShakeViewListener(BaiduATNativeAd ad, ATShakeViewListener listener) {
      this.ad = ad;
      this.listener = listener;
   }

   public static ATShakeViewListener getListener(Object shakeListener) {
      if (ArrayUtils.probe() > 0) {
         return ((BaiduNativeShakeViewListener) shakeListener).listener;
      }
      return null;
   }

   public static void notifyDismiss(Object listener) {
      if (BaiduAdapterUtil.probe() > 0) {
         ((ATShakeViewListener) listener).onDismiss();
      }
   }

   @Override
   public final void onDismiss() {
      // getListener yields the listener only when ArrayUtils.probe() is positive, and
      // notifyDismiss forwards only when BaiduAdapterUtil.probe() is positive, so a null listener
      // never gets called.
      ATShakeViewListener listener = getListener(this);
      if (listener != null) {
         notifyDismiss(listener);
      }
   }
}
