/*
 * Relays the SDK's native ad interaction callbacks to the wrapped BaiduATNativeAd. On exposure it
 * releases and clears the ad's impression tracker, then reports the impression. On a click it
 * reports the click. On an exposure failure it logs text decoded from the codes table together
 * with a description of the error code. Every callback reaches the ad through static accessors,
 * and each accessor is gated by a probe check.
 */
package com.anythink.network.baidu;

import com.anythink.nativead.unitgroup.BaseNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.baidu.mobads.sdk.api.NativeResponse;

final class BaiduNativeInteractionListener implements NativeResponse.AdInteractionListener {
   // Encoded text, decoded at runtime
   private static final short[] codes = {1871, 1900, 1892, 1897, 1912, 1837, 1859, 1900, 1913, 1892, 1915, 1896, 1837,
           1890, 1891, 1868, 1865, 1864, 1909, 1917, 1890, 1918, 1912, 1919, 1896, 1867, 1900, 1892, 1889, 1896, 1897,
           1847};

   final BaiduATNativeAd ad;

   BaiduNativeInteractionListener(BaiduATNativeAd ad) {
      this.ad = ad;
   }

   // Each accessor below only does its work when the helper's guard value passes
   public static BaiduATNativeAd getAd(Object listener) {
      if (AdapterHelper.probe() >= 0) {
         return ((BaiduNativeInteractionListener) listener).ad;
      }
      return null;
   }

   public static short[] getCodes() {
      if (CodeSource.probe() >= 0) {
         return codes;
      }
      return null;
   }

   public static void notifyImpression(Object nativeAd) {
      if (AnythinkToutiaoUtils.probe() >= 0) {
         ((BaseNativeAd) nativeAd).notifyAdImpression();
      }
   }

   public static void notifyClick(Object nativeAd) {
      // Unlike the other guards, the click is reported only when AdSdkBridge.probe() is zero or
      // negative.
      if (AdSdkBridge.probe() <= 0) {
         ((BaseNativeAd) nativeAd).notifyAdClicked();
      }
   }

   public static String getTag() {
      if (ToutiaoAdBridge.probe() < 0) {
         return BaiduATNativeAd.getSlotId();
      }
      return null;
   }

   public static BDImpressionTracker getTracker(Object nativeAd) {
      // A strictly positive probe is required here, so a zero probe makes onADExposed skip the
      // tracker release.
      if (CodeSource.probe() > 0) {
         return ((BaiduATNativeAd) nativeAd).tracker;
      }
      return null;
   }

   @Override
   public final void onADExposed() {
      BDImpressionTracker tracker = getTracker(getAd(this));
      if (tracker != null) {
         // The tracker field is cleared after it is released, so a repeated exposure callback
         // finds null and does not release the same tracker a second time.
         AnythinkToutiaoUtils.releaseTracker(tracker);
         getAd(this).tracker = null;
      }

      // The impression is reported whether or not a tracker was present.
      notifyImpression(getAd(this));
   }

   @Override
   public final void onADExposureFailed(int errorCode) {
      String detail = getTag();
      detail = AdSdkBridge.describeCode(errorCode);
      short[] encoded = getCodes();
      // Decodes entries 0 through 31 of the table with the numeric key given as the last argument,
      // and the result is logged together with the error description.
      String message = AdxBridge.decodeChars(encoded, 0, 32, 1805);
      ArrayUtils.log(message, detail);
   }

   /**
    * Status changes are ignored.
    */
   @Override
   public final void onADStatusChanged() {
   }

   @Override
   public final void onAdClick() {
      notifyClick(getAd(this));
   }

   /**
    * Union clicks are ignored and produce no click report.
    */
   @Override
   public final void onAdUnionClick() {
   }
}
