/*
 * Forwards TapSDK reward-video callbacks to a TapATRewardVideoAdapter and the
 * CustomRewardedVideoEventListener that adapter exposes. Each callback reads the adapter stored at
 * construction through getAdapter, then passes it or its listener to a static helper. Each helper
 * runs its single call only if a guard value from another class passes its check; otherwise it
 * does nothing or returns null. Show and close go straight to adapter methods. Completion, error
 * and reward first check that a listener is present, then fetch it again through a second helper
 * and dispatch to it. A skipped video is ignored.
 */
package com.anythink.network.tap;

import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapRewardVideoAd;

/**
 * One instance serves one adapter, and every callback reaches that adapter only through
 * getAdapter(this).
 */
final class TapRewardVideoInteractionListener
  implements TapRewardVideoAd.RewardAdInteractionListener
{
  // Encoded text, decoded in onVideoError()
  private static final short[] codes = { 1812, 1825, 1840, 1888, 1810, 1829, 1847, 1825, 1842, 1828, 1814, 1833, 1828, 1829, 1839, 1793, 1828, 1888, 1840, 1836, 1825, 1849, 1888, 1830, 1825, 1833, 1836, 1829, 1828, 1900, 1888, 1839, 1838, 1814, 1833, 1828, 1829, 1839, 1797, 1842, 1842, 1839, 1842, 1896, 1897, 1888, 1827, 1825, 1836, 1836, 1829, 1828, 1902 };
  /**
   * Assigned once in the constructor, and read only by getAdapter.
   */
  final TapATRewardVideoAdapter adapter;

  // Each helper is a flattened state machine: state 204 runs the call only when the guard value passes, state 239 returns.
  public static void dispatchPlayEnd(Object paramObject)
  {
    // The guard is read once, before the loop, so the state visited after 49 is fixed by this
    // single value.
    int i = ToutiaoStateGuard.guard();
    int j = 1616;
    while (true)
    {
      // Worked trace: 1616 ^ 0x661 = 49, the test state. A passing guard sets 1709, and 1709 ^
      // 0x661 = 204. A failing guard sets 1678, and 1678 ^ 0x661 = 239, which returns.
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i > 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return;
      case 204:
        ((CustomRewardedVideoEventListener)paramObject).onRewardedVideoAdPlayEnd();
        // Without a break, control leaves the switch. Then 239 ^ 0x661 = 1678 matches no case, so
        // default sets 1678, and the next XOR gives 239, which returns. The call therefore runs at
        // most once.
        j = 239;
      }
    }
  }

  public static void notifyShow(Object paramObject)
  {
    // Unlike dispatchPlayEnd, the play-start notice goes out only when the guard value is zero or
    // negative.
    int i = ToutiaoNegativeGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i <= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return;
      case 204:
        TapATRewardVideoAdapter.notifyPlayStart((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static void notifyClose(Object paramObject)
  {
    // The close notice goes out only when BaiduGuard.guard() is zero or positive.
    int i = BaiduGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i >= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return;
      case 204:
        TapATRewardVideoAdapter.notifyClosed((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getPlayEndListener(Object paramObject)
  {
    // This null is returned when the guard is zero or positive, so the caller sees the same result
    // as a missing listener.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = CsjNumberUtils.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i < 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        // The listener comes from the adapter through its accessor. It can itself be null, which
        // the callbacks check.
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getVideoCompleteListener(Object paramObject)
  {
    // Starts as null and is returned unchanged unless BaiduGuard.guard() is positive.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = BaiduGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i > 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static void dispatchReward(Object paramObject)
  {
    // onReward fires only when AdxCommonUtils.guard() is zero or negative.
    int i = AdxCommonUtils.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i <= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return;
      case 204:
        ((CustomRewardedVideoEventListener)paramObject).onReward();
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getVerifyListener(Object paramObject)
  {
    // Stays null unless CsjErrorUtils.guard() is zero or negative. A null here makes
    // onRewardVerify skip the reward.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = CsjErrorUtils.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i <= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getVideoErrorListener(Object paramObject)
  {
    // Uses the same guard and the same test as getVerifyListener, so both give the same null or
    // non-null result for a given guard value.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = CsjErrorUtils.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i <= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getPlayFailedListener(Object paramObject)
  {
    // Returns the listener only when ToutiaoStateGuard.guard() is zero or positive, a different
    // test from the one used by dispatchPlayFailed.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = ToutiaoStateGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i >= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static CustomRewardedVideoEventListener getRewardGrantListener(Object paramObject)
  {
    // Uses the same guard and test as notifyClose: the listener is returned only when
    // BaiduGuard.guard() is zero or positive.
    CustomRewardedVideoEventListener localCustomRewardedVideoEventListener = null;
    int i = BaiduGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i >= 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localCustomRewardedVideoEventListener;
      case 204:
        localCustomRewardedVideoEventListener = TapATRewardVideoAdapter.accessImpressionListener((TapATRewardVideoAdapter)paramObject);
        j = 239;
      }
    }
  }

  public static short[] getCodes()
  {
    // Returns the shared static array itself, not a copy. A caller that writes into it changes the
    // text for every later error.
    short[] arrayOfShort = null;
    int i = ToutiaoStateGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i > 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return arrayOfShort;
      case 204:
        arrayOfShort = codes;
        j = 239;
      }
    }
  }

  /**
   * The argument must be a TapRewardVideoInteractionListener; any other object throws ClassCastException.
   */
  public static TapATRewardVideoAdapter getAdapter(Object paramObject)
  {
    TapATRewardVideoAdapter localTapATRewardVideoAdapter = null;
    // Yields null unless OnlineApiGuard.guard() is positive. Every callback passes this result on
    // without checking it.
    int i = OnlineApiGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i > 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return localTapATRewardVideoAdapter;
      case 204:
        // The cast is why the argument must be this listener type.
        localTapATRewardVideoAdapter = ((TapRewardVideoInteractionListener)paramObject).adapter;
        j = 239;
      }
    }
  }

  /**
   * The first argument is cast to the listener type, and the next two are cast to String as the
   * error code and message.
   */
  public static void dispatchPlayFailed(Object paramObject1, Object paramObject2, Object paramObject3)
  {
    int i = ToutiaoStateGuard.guard();
    int j = 1616;
    while (true)
    {
      j ^= 0x661;
      switch (j)
      {
      default:
        j = 1678;
        break;
      case 49:
        if (i > 0)
          j = 1709;
        else
          j = 1678;
        break;
      case 239:
        return;
      case 204:
        ((CustomRewardedVideoEventListener)paramObject1).onRewardedVideoAdPlayFailed((String)paramObject2, (String)paramObject3);
        j = 239;
      }
    }
  }

  @Override
  public final void onAdShow()
  {
    // Play start is reported to the adapter itself, not to its event listener.
    notifyShow(getAdapter(this));
  }

  @Override
  public final void onVideoError()
  {
    // The null check and the dispatch each fetch the listener through a different guarded helper.
    // The code argument is empty text, and the message is decoded from all 53 entries of codes
    // with key 1856.
    if (getVideoErrorListener(getAdapter(this)) != null)
      dispatchPlayFailed(getPlayFailedListener(getAdapter(this)), ImpressionTextUtils.emptyText(), AnythinkToutiaoUtils.decodeChars(getCodes(), 0, 53, 1856));
  }

  @Override
  public final void onAdClose()
  {
    // Close, like show, goes to the adapter and not to its listener.
    notifyClose(getAdapter(this));
  }

  @Override
  public final void onVideoComplete()
  {
    // The listener is checked here, then fetched again through getPlayEndListener before
    // onRewardedVideoAdPlayEnd is dispatched.
    if (getVideoCompleteListener(getAdapter(this)) != null)
      dispatchPlayEnd(getPlayEndListener(getAdapter(this)));
  }

  /**
   * A skip reaches neither the adapter nor its listener.
   */
  @Override
  public final void onSkippedVideo()
  {
  }

  @Override
  public final void onRewardVerify(boolean paramBoolean, int paramInt, String paramString1, int paramInt1, String paramString2)
  {
    // Only the first flag is used. A false value never grants a reward, and the amount, name and
    // other arguments are ignored.
    if (paramBoolean && getVerifyListener(getAdapter(this)) != null)
      dispatchReward(getRewardGrantListener(getAdapter(this)));
  }

  TapRewardVideoInteractionListener(TapATRewardVideoAdapter paramTapATRewardVideoAdapter)
  {
    // The adapter given here is the only state this listener keeps.
    this.adapter = paramTapATRewardVideoAdapter;
  }
}
