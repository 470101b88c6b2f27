/*
 * Continues a native load once mediation initialisation finishes. On success it reads back the
 * adapter, context and both parameter maps captured at construction and starts the load; on
 * failure it reports the init message as a load failure. The load type is 1 when the adapter's
 * biddingStarted flag is set, and otherwise the adapter's own load type. Each read and call goes
 * through a static accessor that checks a helper flag first.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;

import java.util.Map;

final class NativeInitCallback implements MediationInitCallback {
   final TTATAdapter adapter;
   final Context context;
   final Map params;
   final Map localParams;

   NativeInitCallback(TTATAdapter adapter, Context context, Map params, Map localParams) {
      this.adapter = adapter;
      this.context = context;
      this.params = params;
      this.localParams = localParams;
   }

   @Override
   public final void onFail(String message) {
      TTATAdapter adapter = getAdapter(this);
      // The error code comes from the shared helper, not from the init failure; only the message
      // is passed through unchanged.
      String errorCode = BaiduImpressionHelper.getErrorCode();
      notifyLoadFail(adapter, errorCode, message);
   }

   @Override
   public final void onSuccess() {
      TTATAdapter adapter = getAdapter(this);
      Context context = getContext(this);
      Map params = getParams(this);
      Map localParams = getLocalParams(this);
      // A started bidding request forces load type 1 whatever getLoadType would return.
      if(isBiddingStarted(adapter)) {
         startLoad(adapter, context, params, localParams, 1);
      } else {
         startLoad(adapter, context, params, localParams, loadType(adapter));
      }

   }

   // Each accessor below only reads or calls through when its flag check passes;
   // otherwise it returns the type's default value.
   public static Map getParams(Object callback) {
      // Each accessor has its own flag source and comparison. Params need a positive flag.
      // Context, local params, adapter and startLoad need zero or less. isBiddingStarted, loadType
      // and notifyLoadFail need zero or more.
      if(CodeSource.getCodeSourceFlag() > 0) {
         return ((NativeInitCallback)callback).params;
      }
      return null;
   }

   public static Context getContext(Object callback) {
      if(ToutiaoAdBridge.getBridgeFlag() <= 0) {
         return ((NativeInitCallback)callback).context;
      }
      return null;
   }

   public static Map getLocalParams(Object callback) {
      if(AdxBridge.getAdxFlag() <= 0) {
         return ((NativeInitCallback)callback).localParams;
      }
      return null;
   }

   public static boolean isBiddingStarted(Object target) {
      if(AdapterHelper.getHelperFlag() >= 0) {
         return ((TTATAdapter)target).biddingStarted;
      }
      return false;
   }

   public static int loadType(Object target) {
      if(ArrayUtils.getArrayFlag() >= 0) {
         return TTATAdapter.getLoadType((TTATAdapter)target);
      }
      return 0;
   }

   public static void notifyLoadFail(Object target, Object errorCode, Object errorMessage) {
      if(CodeSource.getCodeSourceFlag() >= 0) {
         ((ATBaseAdAdapter)target).notifyATLoadFail((String)errorCode, (String)errorMessage);
      }
   }

   public static void startLoad(Object target, Object context, Object params, Object localParams, int loadType) {
      // If this flag check fails, no load starts and no failure is reported, so nothing is called
      // on the adapter.
      if(AdSdkBridge.getAdSdkFlag() <= 0) {
         TTATAdapter.startLoadOf((TTATAdapter)target, (Context)context, (Map)params, (Map)localParams, loadType);
      }
   }

   public static TTATAdapter getAdapter(Object callback) {
      if(ToutiaoAdBridge.getBridgeFlag() <= 0) {
         return ((NativeInitCallback)callback).adapter;
      }
      return null;
   }
}
