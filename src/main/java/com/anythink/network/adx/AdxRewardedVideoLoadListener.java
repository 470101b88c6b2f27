/*
 * Relays load events from the rewarded-video ad loader to the listener that the enclosing
 * AdxATRewardedVideoAdapter holds. The three overridden callbacks each fetch that listener through
 * static helpers and forward the event only when the listener is non-null. On a cache load, the
 * loader's extras are copied onto the adapter before forwarding. Each static helper runs a small
 * XOR-driven state walk. When its guard check passes, it does one cast-and-call step. Otherwise it
 * returns null, or returns without acting.
 */
package com.anythink.network.adx;

import com.anythink.basead.AdExtraHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.RewardedVideoAdLoader;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

/**
 * Callback object bound to one adapter instance; every override reaches the adapter only through
 * getAdapter(this), so the field below must be set before any callback fires.
 */
final class AdxRewardedVideoLoadListener implements AdLoadListener {
  /**
   * Enclosing adapter whose listener, loader and extras the callbacks read and write; it is final
   * and assigned once by the constructor.
   */
  final AdxATRewardedVideoAdapter adapter;

  /**
   * Stores the owning adapter; nothing else is initialised, so callbacks depend entirely on the
   * adapter's own state at the time they run.
   */
  AdxRewardedVideoLoadListener(AdxATRewardedVideoAdapter outer) {
    this.adapter = outer;
  }

  /**
   * Returns the adapter's ATCustomLoadListener when AdapterHelper.seed() is positive, otherwise
   * null; onAdLoadFailed uses the result only as a null check before forwarding an error.
   */
  public static ATCustomLoadListener failListener(Object object) {
    int state;
    Object result = null;
    // The walk starts at 1616 ^ 1633 = 49, the guard step; a passing guard sets 1709, and 1709 ^
    // 1633 = 204 runs the real work, while a failing guard sets 1678, and 1678 ^ 1633 = 239 enters
    // the fallback loop.
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdapterHelper.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        // Fallback loop: 1740 ^ 1757 = 17, then 1771 ^ 1757 = 54, which returns result; result is
        // never reassigned, so this path yields null.
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      // Reached only after a case breaks out of the switch; forcing 1678 makes the next pass land
      // on 239 so the method exits through the fallback loop.
      state = 1678;
    }
  }

  /**
   * Calls onAdDataLoaded on the given listener when AnythinkToutiaoUtils.seed() is zero or more;
   * otherwise does nothing. A null argument on the acting path would fail at the call on the cast
   * result.
   */
  public static void notifyDataLoaded(Object object) {
    int state;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AnythinkToutiaoUtils.seed() >= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          ATCustomLoadListener.class.cast(object).onAdDataLoaded();
          // Breaking here rather than returning sends control to the 1678 assignment below, so the
          // method ends through the 239 fallback loop after the callback has run.
          break;
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return;
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Returns the description text of a BaseAdError when AdapterHelper.seed() is non-negative,
   * otherwise null; its result becomes the message argument of onAdLoadError.
   */
  public static String errorMessage(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdapterHelper.seed() >= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return BaseAdError.class.cast(object).getDesc();
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((String)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Pulls the extras map for a BaseAdLoader through AdExtraHelper; unlike the other helpers, this
   * guard acts when AdSdkBridge.seed() is zero or below, and yields null otherwise.
   */
  public static Map extrasOf(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdSdkBridge.seed() <= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdExtraHelper.getExtras(BaseAdLoader.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((Map)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Same lookup as failListener but guarded by CsjAdHelper.seed() > 0; onAdDataLoaded uses it only
   * to decide whether to forward.
   */
  public static ATCustomLoadListener dataListener(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(CsjAdHelper.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Fetches the adapter's listener again, guarded by ArrayUtils.seed() > 0, to be the target of
   * the data-loaded notification; a null here after a non-null check would break notifyDataLoaded.
   */
  public static ATCustomLoadListener loadedDataListener(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(ArrayUtils.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Forwards a load error as onAdLoadError(code, message) when CsjAdHelper.seed() is non-negative.
   * The first argument is the listener, the second the code and the third the description; both
   * strings are cast, so non-String values throw.
   */
  public static void notifyLoadError(Object object, Object object2, Object object3) {
    int state;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(CsjAdHelper.seed() >= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          ATCustomLoadListener.class.cast(object).onAdLoadError(String.class.cast(object2), ((String)object3));
          break;
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return;
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Listener lookup used as the error-notification target; this guard acts only when
   * AdInvokeHelper.seed() is negative, the reverse of most other helpers.
   */
  public static ATCustomLoadListener failedListener(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdInvokeHelper.seed() < 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Listener lookup used as the cache-loaded notification target, acting when CodeSource.seed() is
   * positive.
   */
  public static ATCustomLoadListener loadedCacheListener(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(CodeSource.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Listener lookup that gates onAdCacheLoaded; it acts only when AdxGuard.seed() is negative, so
   * any other result suppresses the cache-loaded notification.
   */
  public static ATCustomLoadListener cacheListener(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdxGuard.seed() < 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.getLoadListener(AdxATRewardedVideoAdapter.class.cast(object));
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((ATCustomLoadListener)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Unwraps the adapter field from a callback object when BaiduAdapterUtil.seed() is positive,
   * else returns null; every override starts from this value.
   */
  public static AdxATRewardedVideoAdapter getAdapter(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(BaiduAdapterUtil.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          // A direct cast, so passing anything other than this listener type throws
          // ClassCastException.
          return ((AdxRewardedVideoLoadListener)object).adapter;
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((AdxATRewardedVideoAdapter)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Reads the adapter's adInfo loader when AnythinkToutiaoUtils.seed() is non-negative;
   * onAdCacheLoaded passes it to extrasOf to fill the adapter's extras.
   */
  public static RewardedVideoAdLoader getAdInfo(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AnythinkToutiaoUtils.seed() >= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return AdxATRewardedVideoAdapter.class.cast(object).adInfo;
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((RewardedVideoAdLoader)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Calls onAdCacheLoaded on the listener with the given BaseAd array, guarded by
   * AdInvokeHelper.seed() <= 0; the array argument is cast, so it must be a BaseAd[].
   */
  public static void notifyCacheLoaded(Object object, Object object2) {
    int state;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AdInvokeHelper.seed() <= 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          ATCustomLoadListener.class.cast(object).onAdCacheLoaded(BaseAd[].class.cast(object2));
          break;
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return;
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Returns the BaseAdError code string when AnythinkToutiaoUtils.seed() is positive, otherwise
   * null; it is passed as the code argument of onAdLoadError.
   */
  public static String errorCode(Object object) {
    int state;
    Object result = null;
    for(state = 1616; true; ) {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(AnythinkToutiaoUtils.seed() > 0) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          return BaseAdError.class.cast(object).getCode();
        }
        case 239: {
          state = 1740;
          do {
            state = state ^ 1757;
            switch(state) {
              case 17: {
                state = 1771;
                continue;
              }
              case 54: {
                return ((String)result);
              }
              default: {
                continue;
              }
            }
          }
          while(true);
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
  }

  /**
   * Copies extras first, then checks for a listener; the copy happens even when nobody is told of
   * the load.
   */
  @Override
  public final void onAdCacheLoaded() {
    AdxATRewardedVideoAdapter outer = getAdapter(this);
    // Writes onto the shared adapter field; if getAdInfo or extrasOf takes its null path, extras
    // is set to null.
    outer.extras = extrasOf(getAdInfo(outer));
    // A null result here, from a missing listener or a failed guard, makes the method return
    // without notifying.
    ATCustomLoadListener listener = cacheListener(getAdapter(this));
    int state = 1616;
    do {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          // Starting from 49, a non-null listener leads to 204, which notifies; null leads to 239,
          // which returns quietly.
          if(listener != null) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          // The listener is looked up again rather than reused, and receives an empty BaseAd
          // array, so no ad objects are handed upward with this event.
          notifyCacheLoaded(loadedCacheListener(getAdapter(this)), new BaseAd[0]);
          return;
        }
        case 239: {
          return;
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
    while(true);
  }

  /**
   * Forwards the data-loaded event only when a listener can be found; there is no other side
   * effect.
   */
  @Override
  public final void onAdDataLoaded() {
    // Looked up through dataListener purely for the null check; the notification target comes from
    // a second lookup below.
    ATCustomLoadListener listener = dataListener(getAdapter(this));
    int state = 1616;
    do {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(listener != null) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          // The notify helper and this second lookup each pass their own guard; if the listener
          // lookup returns null here, the call inside notifyDataLoaded fails.
          notifyDataLoaded(loadedDataListener(getAdapter(this)));
          return;
        }
        case 239: {
          return;
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
    while(true);
  }

  /**
   * Translates a BaseAdError into the listener's string-based error callback, unpacking the code
   * and the description separately.
   */
  @Override
  public final void onAdLoadFailed(BaseAdError error) {
    // A missing listener means the error is dropped without being reported anywhere.
    ATCustomLoadListener listener = failListener(getAdapter(this));
    int state = 1616;
    do {
      state = state ^ 1633;
      switch(state) {
        case 14: {
          break;
        }
        case 49: {
          if(listener != null) {
            state = 1709;
          }
          else {
            state = 1678;
          }

          continue;
        }
        case 204: {
          // Each argument passes its own guard, so the code or message may arrive as null even
          // when a listener exists; the listener itself is fetched again instead of reusing the
          // checked value.
          notifyLoadError(failedListener(getAdapter(this)), errorCode(error), errorMessage(error));
          return;
        }
        case 239: {
          return;
        }
        default: {
          continue;
        }
      }
      state = 1678;
    }
    while(true);
  }
}
