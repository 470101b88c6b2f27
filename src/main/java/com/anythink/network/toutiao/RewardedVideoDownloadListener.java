/*
 * Passes the ad SDK's TTAppDownloadListener callbacks for one TTATRewardedVideoAdapter on to a
 * CustomAdapterDownloadListener. Each callback gets the adapter through getAdapter and asks static
 * helpers for the adapter's event interface. It forwards only when that interface is non-null and
 * is a CustomAdapterDownloadListener. The event, the type check and the listener each come from a
 * separate helper call, and each helper re-reads its own guard from a static getter, so the
 * lookups for one callback can return different results. onDownloadActive picks the start or
 * update path from isReady. The only state kept is the final adapter field.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

// The static helpers run a flattened state machine: each forwards its call only when
// its guard value passes the check, otherwise it returns null/false or does nothing.
final class RewardedVideoDownloadListener implements TTAppDownloadListener {
   /**
    * Set once by the constructor and read only through getAdapter, which returns it only when
    * AdapterHelper.getRank() is zero or more.
    */
   final TTATRewardedVideoAdapter adapter;

   /**
    * Stores the adapter without a null check, so a null adapter makes getAdapter return null even
    * when its guard passes.
    */
   RewardedVideoDownloadListener(TTATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Returns the adapter's event interface when BaiduAdapterUtil.getOffset() is strictly positive,
    * and null otherwise; onDownloadFinished uses it only for its instanceof test.
    */
   public static ATEventInterface getEventInterface(Object adapter) {
      int guard = BaiduAdapterUtil.getOffset();
      // 1616 ^ 1633 = 49, so the first pass of the loop always lands on case 49, where the guard
      // is tested.
      int state = 1616;

      while(true) {
         // Each pass XORs the state with 1633 before switching, so the value stored in a case only
         // takes effect on the next pass.
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // A passing guard stores 1709, and 1709 ^ 1633 = 204 on the next pass. For example, an
            // offset of 3 goes 49 then 204 and forwards, while an offset of 0 returns null at
            // once.
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            // The cast accepts null or a TTATRewardedVideoAdapter; any other object throws
            // ClassCastException here.
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            // In this inner loop 1740 ^ 1757 = 17, then the stored 1771 ^ 1757 = 54, so it returns
            // the local result, which is still null.
            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Reports whether the adapter is ready when ToutiaoAdBridge.getSeed() is negative; any other
    * seed gives false, which sends onDownloadActive down its start path.
    */
   public static boolean isReady(Object adapter) {
      int guard = ToutiaoAdBridge.getSeed();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return false;
         case 49:
            // Only a strictly negative seed moves on to case 204. A seed of 0 or more returns
            // false without calling checkReady.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return false;
         case 204:
            // The boolean comes straight from TTATRewardedVideoAdapter.checkReady; nothing here
            // caches it, so each call asks again.
            return TTATRewardedVideoAdapter.checkReady((TTATRewardedVideoAdapter)adapter);
         case 239:
            boolean result = false;
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Same lookup as getEventInterface, but the offset test is ">= 0". An offset of 0 passes here
    * and fails in getUpdateListener, which needs it above zero.
    */
   public static ATEventInterface getUpdateEventForType(Object adapter) {
      int guard = BaiduAdapterUtil.getOffset();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // Zero counts as passing for this helper.
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Forwards the lookup when AdxBridge.getCode() is zero or negative. getFailEvent needs the code
    * strictly negative, so a code of 0 stops onDownloadFailed before this helper is reached.
    */
   public static ATEventInterface getFailEventForType(Object adapter) {
      int guard = AdxBridge.getCode();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Returns the listener for the pause path when ToutiaoCounter.getCount() is strictly positive,
    * and null when the count is 0 or less.
    */
   public static ATEventInterface getPauseListener(Object adapter) {
      int guard = ToutiaoCounter.getCount();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Gives onDownloadFailed its listener only when AdSdkBridge.getIndex() is strictly negative;
    * otherwise it returns null.
    */
   public static ATEventInterface getFailListener(Object adapter) {
      int guard = AdSdkBridge.getIndex();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadUpdate on the listener when AdxBridge.getCode() is zero or negative;
    * otherwise it returns without doing anything.
    */
   public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = AdxBridge.getCode();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            // A code of 0 passes here, unlike the strictly negative test in getFailEvent.
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return;
         // The casts let a null listener through, but calling onDownloadUpdate on it throws
         // NullPointerException. Null fileName or appName values pass through the String casts
         // unchanged.
         case 204:
            ((CustomAdapterDownloadListener)listener).onDownloadUpdate(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadStart on the listener only when ToutiaoCounter.getCount() is strictly
    * positive.
    */
   public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = ToutiaoCounter.getCount();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            // A count of 0 returns here, so the start event is dropped even if the lookup helpers
            // returned a listener.
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)listener).onDownloadStart(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadPause when ToutiaoCounter.getCount() is zero or more. With a count of 0 this
    * helper forwards, while getPauseListener returns null for the same count.
    */
   public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = ToutiaoCounter.getCount();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)listener).onDownloadPause(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Forwards the install type-check lookup only when ToutiaoAdBridge.getSeed() is strictly
    * negative.
    */
   public static ATEventInterface getInstallEventForType(Object adapter) {
      int guard = ToutiaoAdBridge.getSeed();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Returns the fail-path event interface only when AdxBridge.getCode() is strictly negative. A
    * null result ends onDownloadFailed at once.
    */
   public static ATEventInterface getFailEvent(Object adapter) {
      int guard = AdxBridge.getCode();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // Strictly negative only, so a code of 0 passes getFailEventForType's test but fails
            // here.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Uses AdapterHelper.getRank() with ">= 0", the same test as getAdapter. A rank that lets
    * getAdapter return the adapter also lets this helper forward, if getRank returns the same
    * value for both calls.
    */
   public static ATEventInterface getFinishListener(Object adapter) {
      int guard = AdapterHelper.getRank();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Decides whether onDownloadActive's start path continues: it forwards only when
    * CsjAdHelper.getLevel() is strictly positive.
    */
   public static ATEventInterface getStartEvent(Object adapter) {
      int guard = CsjAdHelper.getLevel();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // A level of 0 returns null here, while getStartEventForType still forwards for a
            // level of 0.
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadFail when BaiduAdapterUtil.getOffset() is zero or more; a negative offset
    * drops the failure.
    */
   public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
      int guard = BaiduAdapterUtil.getOffset();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)listener).onDownloadFail(totalBytes, currBytes, (String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Used only for the instanceof test on the start path; it forwards when CsjAdHelper.getLevel()
    * is zero or more.
    */
   public static ATEventInterface getStartEventForType(Object adapter) {
      int guard = CsjAdHelper.getLevel();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Supplies the start-path listener only when BaiduAdapterUtil.getOffset() is strictly positive,
    * so an offset of 0 gives notifyDownloadStart a null listener.
    */
   public static ATEventInterface getStartListener(Object adapter) {
      int guard = BaiduAdapterUtil.getOffset();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Opens the update path of onDownloadActive, forwarding only when AdSdkBridge.getIndex() is
    * strictly negative.
    */
   public static ATEventInterface getUpdateEvent(Object adapter) {
      int guard = AdSdkBridge.getIndex();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // Any index of 0 or more returns null, and the update branch then forwards nothing.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Opens onDownloadFinished, forwarding when ToutiaoCounter.getCount() is zero or more and
    * returning null for a negative count.
    */
   public static ATEventInterface getFinishEvent(Object adapter) {
      int guard = ToutiaoCounter.getCount();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Every callback reaches the adapter through this method. A negative AdapterHelper.getRank()
    * makes it return null, so every lookup below then receives null. When the guard passes, owner
    * must be a RewardedVideoDownloadListener: a null owner throws NullPointerException and any other
    * type throws ClassCastException.
    */
   public static TTATRewardedVideoAdapter getAdapter(Object owner) {
      int guard = AdapterHelper.getRank();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // A rank of exactly 0 passes; only a negative rank makes this return null.
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            // Reads the field of the passed owner, not of any particular instance, so each
            // callback passes this.
            return ((RewardedVideoDownloadListener)owner).adapter;
         case 239:
            int innerState = 1740;
            TTATRewardedVideoAdapter result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Opens onInstalled, forwarding when AdxBridge.getCode() is zero or negative; a positive code
    * ends the callback with no install event.
    */
   public static ATEventInterface getInstallEvent(Object adapter) {
      int guard = AdxBridge.getCode();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Returns the install listener when AdSdkBridge.getIndex() is zero or negative, the same test
    * as notifyInstalled uses.
    */
   public static ATEventInterface getInstallListener(Object adapter) {
      int guard = AdSdkBridge.getIndex();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // Matches notifyInstalled's test, so when both see the same index, a listener returned
            // here is also forwarded there.
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Forwards only the two names to onInstalled, with no byte counts, when AdSdkBridge.getIndex()
    * is zero or negative.
    */
   public static void notifyInstalled(Object listener, Object fileName, Object appName) {
      int guard = AdSdkBridge.getIndex();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)listener).onInstalled((String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * Used only for the instanceof test on the pause path; it forwards when CsjAdHelper.getLevel()
    * is zero or more.
    */
   public static ATEventInterface getPauseEventForType(Object adapter) {
      int guard = CsjAdHelper.getLevel();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard >= 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Supplies the update-path listener only for a strictly positive BaiduAdapterUtil.getOffset(),
    * so an offset of 0 or below gives null.
    */
   public static ATEventInterface getUpdateListener(Object adapter) {
      int guard = BaiduAdapterUtil.getOffset();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Opens onDownloadPaused, forwarding only when ToutiaoAdBridge.getSeed() is strictly negative.
    */
   public static ATEventInterface getPauseEvent(Object adapter) {
      int guard = ToutiaoAdBridge.getSeed();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return null;
         case 49:
            // A seed of 0 or more returns null, so the pause callback stops before any type check.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return null;
         case 204:
            return TTATRewardedVideoAdapter.findEventInterface((TTATRewardedVideoAdapter)adapter);
         case 239:
            int innerState = 1740;
            ATEventInterface result = null;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Returns markDownloadStarted's result only when AdxBridge.getCode() is negative, and false otherwise.
    */
   public static boolean isAdapterEnabled(Object adapter) {
      int guard = AdxBridge.getCode();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return false;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return false;
         case 204:
            // The cast follows the same rules as the lookup helpers; onDownloadActive discards
            // this boolean.
            return TTATRewardedVideoAdapter.markDownloadStarted((TTATRewardedVideoAdapter)adapter);
         case 239:
            boolean result = false;
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return result;
               }
            }
         }
      }
   }

   /**
    * Calls onDownloadFinish with total bytes and names when AdSdkBridge.getIndex() is strictly
    * negative; there is no current-bytes value on this path.
    */
   public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
      int guard = AdSdkBridge.getIndex();
      int state = 1616;

      while(true) {
         state ^= 1633;

         switch(state) {
         case 14:
            return;
         case 49:
            // An index of 0 returns without forwarding, even though getFinishListener and the
            // other lookups may have passed.
            if (guard < 0) {
               state = 1709;
               continue;
            }

            return;
         case 204:
            ((CustomAdapterDownloadListener)listener).onDownloadFinish(totalBytes, (String)fileName, (String)appName);
            return;
         case 239:
            int innerState = 1740;

            while(true) {
               innerState ^= 1757;
               switch(innerState) {
               case 17:
                  innerState = 1771;
                  break;
               case 54:
                  return;
               }
            }
         }
      }
   }

   /**
    * getAdapter runs again for every helper call, so each lookup re-reads AdapterHelper.getRank()
    * and can get null independently.
    */
   @Override
   public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
      // Not ready yet: report the start; otherwise report progress
      if(!isReady(getAdapter(this))) {
         // Runs before the start lookups, so whatever markDownloadStarted does to the adapter
         // happens before the start event is looked up. Its return value is ignored.
         isAdapterEnabled(getAdapter(this));
         // A null event, from the level guard or from the adapter, skips the start notification
         // entirely.
         ATEventInterface event = getStartEvent(getAdapter(this));
         if(event != null) {
            // The type check uses a separate lookup from the listener cast below, with its own
            // guard, so passing one does not prove the other returns the same object.
            boolean isListener = getStartEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if(isListener) {
               // Casting null is allowed in Java, so a null from getStartListener still reaches
               // notifyDownloadStart, which uses it only if its own guard passes.
               CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getStartListener(getAdapter(this));
               notifyDownloadStart(listener, totalBytes, currBytes, fileName, appName);
            }
         }
      } else {
         // Reached when isReady reported true; progress is forwarded only if the event, the type
         // check and the listener lookups all succeed.
         ATEventInterface event = getUpdateEvent(getAdapter(this));
         if(event != null && getUpdateEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            // For example, an offset of 0 makes getUpdateListener return null even though
            // getUpdateEventForType passed the instanceof test with the same offset.
            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getUpdateListener(getAdapter(this));
            notifyDownloadUpdate(listener, totalBytes, currBytes, fileName, appName);
         }
      }
   }

   /**
    * Follows the same three-lookup pattern as the active path, with no readiness test; failures
    * are forwarded whatever isReady would report.
    */
   @Override
   public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
      // Each getAdapter(this) call here is separate, so the adapter used for the event and for the
      // listener can differ if getRank changes between calls.
      ATEventInterface event = getFailEvent(getAdapter(this));
      if(event != null) {
         boolean isListener = getFailEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
         if(isListener) {
            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getFailListener(getAdapter(this));
            // Passes both byte counts on as the SDK reported them.
            notifyDownloadFail(listener, totalBytes, currBytes, fileName, appName);
         }
      }
   }

   /**
    * Unlike the other callbacks, the instanceof test here goes through getEventInterface rather
    * than a helper named for this event.
    */
   @Override
   public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
      ATEventInterface event = getFinishEvent(getAdapter(this));
      if(event != null) {
         // getEventInterface needs a strictly positive offset, so an offset of 0 skips the finish
         // notification even when getFinishEvent succeeded.
         boolean isListener = getEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
         if(isListener) {
            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getFinishListener(getAdapter(this));
            // notifyDownloadFinish has its own index guard, so a listener found here may still not
            // be called.
            notifyDownloadFinish(listener, totalBytes, fileName, appName);
         }
      }
   }

   /**
    * The pause event, type check and listener use the seed, level and counter guards in turn, so
    * all three must pass before notifyDownloadPause is reached.
    */
   @Override
   public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
      ATEventInterface event = getPauseEvent(getAdapter(this));
      if(event != null) {
         boolean isListener = getPauseEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
         if(isListener) {
            // A count of 0 gives a null listener here while notifyDownloadPause's ">= 0" test
            // passes, so the null listener reaches the onDownloadPause call.
            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getPauseListener(getAdapter(this));
            notifyDownloadPause(listener, totalBytes, currBytes, fileName, appName);
         }
      }
   }

   /**
    * The idle callback is not forwarded; nothing reaches the custom listener for this state.
    */
   @Override
   public final void onIdle() {
   }

   /**
    * Only the two names are available here, and they reach notifyInstalled unchanged once the
    * event, type check and listener lookups succeed.
    */
   @Override
   public final void onInstalled(String fileName, String appName) {
      // A positive AdxBridge.getCode() makes this null and ends the callback.
      ATEventInterface event = getInstallEvent(getAdapter(this));
      if(event != null) {
         boolean isListener = getInstallEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
         if(isListener) {
            // getInstallListener and notifyInstalled share the same index test, so when both see
            // the same index, a listener returned here is also forwarded.
            CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getInstallListener(getAdapter(this));
            notifyInstalled(listener, fileName, appName);
         }
      }
   }
}
