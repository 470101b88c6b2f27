/*
 * Receives the result of a native express ad request made for a NativeLoadRunnable and hands it to
 * that runnable's TTATAdapter. An error is turned into an error-code string and reported through
 * notifyATLoadFail. Loaded ads are passed to TTATAdapter.loadExpressAdsOf together with the
 * runnable's context and the preload flag. The static helpers read the fields or make these calls,
 * and each does so only when a check on a value from another class holds.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class ExpressFeedLoadListener implements TTAdNative.NativeExpressAdListener {
   final NativeLoadRunnable outer;
   /**
    * Set at construction and passed unchanged to loadExpressAdsOf when ads load.
    */
   final boolean preload;

   ExpressFeedLoadListener(NativeLoadRunnable outer, boolean preload) {
      this.outer = outer;
      this.preload = preload;
   }

   @Override
   public final void onError(int code, String message) {
      NativeLoadRunnable outer = getOuter(this);
      TTATAdapter adapter = getAdapter(outer);
      // The numeric SDK code is converted to a string because notifyATLoadFail takes its code as a
      // string.
      String errorCode = AdSdkBridge.toErrorCode(code);
      notifyLoadFail(adapter, errorCode, message);
   }

   @Override
   public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
      NativeLoadRunnable outer = getOuter(this);
      TTATAdapter adapter = getAdapter(outer);
      Context context = getContext(outer);
      boolean preload = isPreload(this);
      // This listener always passes false as the last argument; only the preload flag varies
      // between instances.
      loadExpressAds(adapter, context, ads, preload, false);
   }

   // Each accessor below only reads or calls through when its flag check passes;
   // otherwise it returns the type's default value.
   public static Context getContext(Object outer) {
      if(AdapterHelper.getHelperFlag() >= 0) {
         return ((NativeLoadRunnable)outer).context;
      }
      return null;
   }

   public static TTATAdapter getAdapter(Object outer) {
      if(BaiduAdapterUtil.getBaiduFlag() > 0) {
         return ((NativeLoadRunnable)outer).adapter;
      }
      return null;
   }

   /**
    * When the check fails, the failure is dropped and the adapter hears nothing about this
    * request.
    */
   public static void notifyLoadFail(Object target, Object errorCode, Object errorMessage) {
      if(AdapterHelper.getHelperFlag() > 0) {
         ((ATBaseAdAdapter)target).notifyATLoadFail((String)errorCode, (String)errorMessage);
      }
   }

   /**
    * When the AdxBridge value is not negative, the loaded ads are not forwarded at all.
    */
   public static void loadExpressAds(Object target, Object context, Object ads, boolean preload, boolean flag) {
      if(AdxBridge.getAdxFlag() < 0) {
         TTATAdapter.loadExpressAdsOf((TTATAdapter)target, (Context)context, (List)ads, preload, flag);
      }
   }

   public static NativeLoadRunnable getOuter(Object listener) {
      if(AdapterHelper.getHelperFlag() > 0) {
         return ((ExpressFeedLoadListener)listener).outer;
      }
      return null;
   }

   public static boolean isPreload(Object listener) {
      if(AdSdkBridge.getAdSdkFlag() < 0) {
         return ((ExpressFeedLoadListener)listener).preload;
      }
      return false;
   }
}
