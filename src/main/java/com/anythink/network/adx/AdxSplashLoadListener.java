/*
 * Relays splash-ad load events from the basead loader to the ATCustomLoadListener held by the
 * adapter passed in at construction. Each callback fetches that adapter and looks up its listener;
 * only if the lookup is non-null does it forward the event. A failure goes on as code and
 * description strings, a data load as a bare notice, and a cache load as an empty BaseAd array
 * after extras are built from the adapter's SplashAdLoader. Every lookup and notice goes through a
 * static helper that reads an int from another class and acts only when that int passes a sign
 * test; otherwise the helper returns null or does nothing. The helpers take Object and cast it, so
 * an argument of the wrong type throws ClassCastException.
 */
package com.anythink.network.adx;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.SplashAdLoader;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

// Every helper runs a small state machine: state 49 checks the seed, 204 does the work, 239 gives up.
final class AdxSplashLoadListener implements AdLoadListener {
     /**
      * The adapter whose listener receives every forwarded event; it is set once here and read
      * only through getAdapter.
      */
     final AdxATSplashAdapter adapter;

     /**
      * Keeps the adapter so each callback can reach both its listener and its adDisplay loader.
      */
     AdxSplashLoadListener(AdxATSplashAdapter adapter) {
          this.adapter = adapter;
     }

     @Override
     public final void onAdLoadFailed(BaseAdError error) {
          // This lookup only feeds the null test; the notice at 44 fetches the listener again
          // through getErrorNotifyListener, whose seed comes from a different class, so the two
          // results can differ.
          ATCustomLoadListener listener = getErrorCheckListener(getAdapter(this));
          // Trace: 1616 ^ 1633 = 49, the test state; a pass sets 1709, and 1709 ^ 1633 = 204, the
          // notify state; a fail breaks to 1678, and 1678 ^ 1633 = 239, which returns.
          int i = 1616;
          while (true) {
               i ^= 1633;
               switch (i) {
                    // Unreachable from the start value 1616; if it were reached, the break would
                    // go through 1678 to 239 and end without notifying.
                    case 14:
                         break;
                    case 49:
                         if (listener != null) {
                              i = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         // Code and description each come from their own helper, so a failed seed
                         // test in either one passes null in that string's place.
                         notifyAdLoadError(getErrorNotifyListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                         return;
                    case 239:
                         return;
                    // No XOR from the fixed start lands here; a continue would XOR again and
                    // retry.
                    default:
                         continue;
               }
               // Reached when the listener is null; the next XOR gives 239 and the callback ends
               // silently.
               i = 1678;
          }
     }

     @Override
     public final void onAdDataLoaded() {
          // Same pattern as onAdLoadFailed: getLoadListener supplies the null test, and
          // getDataListener supplies the listener that is actually notified.
          ATCustomLoadListener listener = getLoadListener(getAdapter(this));
          int i = 1616;
          while (true) {
               i ^= 1633;
               switch (i) {
                    case 14:
                         break;
                    case 49:
                         if (listener != null) {
                              i = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         // The notice carries no data; it only tells the listener that ad data
                         // arrived.
                         notifyAdDataLoaded(getDataListener(getAdapter(this)));
                         return;
                    case 239:
                         return;
                    default:
                         continue;
               }
               i = 1678;
          }
     }

     @Override
     public final void onAdCacheLoaded() {
          // A null from getAdapter would throw NullPointerException at the next line, before any
          // listener check runs.
          AdxATSplashAdapter adapter = getAdapter(this);
          // Extras are written before the cache notice, so they are already set when
          // onAdCacheLoaded runs; if getAdDisplay returns null, toExtras receives null.
          adapter.extras = toExtras(getAdDisplay(adapter));
          ATCustomLoadListener listener = getCacheListener(getAdapter(this));
          int i = 1616;
          while (true) {
               i ^= 1633;
               switch (i) {
                    case 14:
                         break;
                    case 49:
                         if (listener != null) {
                              i = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         // An empty BaseAd array is passed, so the cache notice carries no ad
                         // objects.
                         notifyAdCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
                         return;
                    case 239:
                         return;
                    default:
                         continue;
               }
               i = 1678;
          }
     }

     /**
      * Casts obj to BaseAdError and returns getCode() only when the DirectlyToutiaoUtils value is
      * positive; otherwise it returns null.
      */
     public static String getErrorCode(Object obj) {
          int seed = DirectlyToutiaoUtils.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         // Strict test: a seed of 0 goes to 239 and returns null, unlike the
                         // helpers that accept zero.
                         if (seed > 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return ((BaseAdError) obj).getCode();
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Returns getDesc() of the BaseAdError only for a positive OnlineApiGuard value; zero or
      * negative gives null.
      */
     public static String getErrorMessage(Object obj) {
          int seed = OnlineApiGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed > 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return ((BaseAdError) obj).getDesc();
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Builds the extras map through AdExtraHelper.getExtras from a BaseAdLoader when the
      * BaiduGuard value is zero or more. A negative value returns null, and onAdCacheLoaded then
      * stores that null on the adapter.
      */
     public static Map toExtras(Object obj) {
          int seed = BaiduGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Reads the adapter's adDisplay loader and returns it only when the CsjNumberUtils value is
      * negative.
      */
     public static SplashAdLoader getAdDisplay(Object obj) {
          int seed = CsjNumberUtils.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         // This test is the reverse of most helpers: a seed of 0 or 5 goes 49 to
                         // 1678 to 239 and returns null, while -1 goes through 1709 to 204.
                         if (seed < 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return ((AdxATSplashAdapter) obj).adDisplay;
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Returns AdxATSplashAdapter.getListener for the adapter when the OnlineApiGuard value is
      * zero or more, else null; this is the listener that receives load errors.
      */
     public static ATCustomLoadListener getErrorNotifyListener(Object obj) {
          int seed = OnlineApiGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Yields the same listener as getErrorNotifyListener but gates on the ToutiaoErrorLog value;
      * onAdLoadFailed uses it only for the null test.
      */
     public static ATCustomLoadListener getErrorCheckListener(Object obj) {
          int seed = ToutiaoErrorLog.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Casts obj to the listener and obj2 and obj3 to String, then calls onAdLoadError(code,
      * desc). A negative ToutiaoStateGuard value drops the error without any call.
      */
     public static void notifyAdLoadError(Object obj, Object obj2, Object obj3) {
          int seed = ToutiaoStateGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
                         return;
                    case 239:
                         return;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Gives the listener that onAdDataLoaded null-checks, gated on a ToutiaoStateGuard value of
      * zero or more.
      */
     public static ATCustomLoadListener getLoadListener(Object obj) {
          int seed = ToutiaoStateGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Gives the listener that receives the data-loaded notice, gated on a BaiduGuard value of
      * zero or more.
      */
     public static ATCustomLoadListener getDataListener(Object obj) {
          int seed = BaiduGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Calls onAdDataLoaded on the cast listener when the DirectlyToutiaoUtils value is zero or
      * more; otherwise it returns with no call.
      */
     public static void notifyAdDataLoaded(Object obj) {
          int seed = DirectlyToutiaoUtils.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         ((ATCustomLoadListener) obj).onAdDataLoaded();
                         return;
                    case 239:
                         return;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Gives the listener that receives the cache notice, gated on a CsjObjectUtils value of zero
      * or more.
      */
     public static ATCustomLoadListener getCacheNotifyListener(Object obj) {
          int seed = CsjObjectUtils.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Gives the listener that onAdCacheLoaded null-checks; it shares its BaiduGuard seed with
      * toExtras and getDataListener.
      */
     public static ATCustomLoadListener getCacheListener(Object obj) {
          int seed = BaiduGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed >= 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return AdxATSplashAdapter.getListener((AdxATSplashAdapter) obj);
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Casts obj to the listener and obj2 to BaseAd[] and calls onAdCacheLoaded, but only when the
      * AdxCommonUtils value is negative.
      */
     public static void notifyAdCacheLoaded(Object obj, Object obj2) {
          int seed = AdxCommonUtils.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         // Like getAdDisplay, this passes only below zero: a seed of 0 reaches
                         // 239, so no cache notice is sent even though extras were already
                         // written.
                         if (seed < 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
                         return;
                    case 239:
                         return;
                    default:
                         continue;
               }
               state = 1678;
          }
     }

     /**
      * Returns the adapter field of a cast AdxSplashLoadListener only for a positive
      * OnlineApiGuard value. For zero or negative it returns null, and each callback then passes
      * that null to its other helpers as obj.
      */
     public static AdxATSplashAdapter getAdapter(Object obj) {
          int seed = OnlineApiGuard.value();
          int state = 1616;
          while (true) {
               state ^= 1633;
               switch (state) {
                    case 14:
                         break;
                    case 49:
                         if (seed > 0) {
                              state = 1709;
                              continue;
                         }
                         break;
                    case 204:
                         return ((AdxSplashLoadListener) obj).adapter;
                    case 239:
                         return null;
                    default:
                         continue;
               }
               state = 1678;
          }
     }
}
