/*
 * Relays Baidu full-screen video callbacks to the interstitial adapter that owns this listener.
 * The adapter can give two listeners: a load listener and an interstitial event listener. Most
 * callbacks read the stored adapter and fetch a listener through a static helper. If that listener
 * is non-null, they fetch a listener again through a second helper and fire the matching event.
 * Every helper is gated on a seed value read from another class: a failed gate makes a getter
 * return null and a notifier do nothing. The two failure callbacks build an error code and text in
 * a state-driven switch loop, then report a load failure on the adapter.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

/**
 * One instance is bound to one adapter, and the SDK calls it back for that adapter's full-screen
 * video.
 */
final class BaiduFullScreenVideoListener
  implements FullScreenVideoAd.FullScreenVideoAdListener
{
  /**
   * Shared read-only table of encoded values that the two failure callbacks decode. Those
   * callbacks read it through getEncodedStrings, with offset and count pairs 0,7 and 7,28, which
   * together span all 35 entries.
   */
  private static final short[] encodedStrings;

  static
  {
    short[] values = new short[35];
    values[0] = 2946;
    values[1] = 2977;
    values[2] = 2985;
    values[3] = 2980;
    values[4] = 2997;
    values[5] = 3066;
    values[6] = 3040;
    values[7] = 290;
    values[8] = 257;
    values[9] = 265;
    values[10] = 260;
    values[11] = 277;
    values[12] = 346;
    values[13] = 320;
    values[14] = 271;
    values[15] = 270;
    values[16] = 310;
    values[17] = 265;
    values[18] = 260;
    values[19] = 261;
    values[20] = 271;
    values[21] = 292;
    values[22] = 271;
    values[23] = 279;
    values[24] = 270;
    values[25] = 268;
    values[26] = 271;
    values[27] = 257;
    values[28] = 260;
    values[29] = 294;
    values[30] = 257;
    values[31] = 265;
    values[32] = 268;
    values[33] = 261;
    values[34] = 260;
    encodedStrings = values;
  }

  /**
   * Target of every forwarded event, set once by the constructor. Helpers reach it through
   * getAdapter rather than reading the field directly.
   */
  final BaiduATInterstitialAdapter adapter;

  BaiduFullScreenVideoListener(BaiduATInterstitialAdapter adapter)
  {
    this.adapter = adapter;
  }

  // Each helper below only does its work while its guard value allows it.
  public static void notifyShow(Object listener)
  {
    if (ArrayUtils.getSeed() >= 0)
    {
      ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
    }
  }

  /**
   * A seed of zero fails this gate (> 0) but passes the >= 0 gates used elsewhere, so the same
   * seed can let one helper through and stop another.
   */
  public static CustomInterstitialEventListener getVideoStartListener(Object adapter)
  {
    if (ArrayUtils.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static CustomInterstitialEventListener getShowCheckListener(Object adapter)
  {
    if (ToutiaoUtils.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  /**
   * Returns the adapter's load listener rather than its interstitial event listener. It is paired
   * with getLoadCheckListener, which has the same gate and body.
   */
  public static ATCustomLoadListener getLoadListener(Object adapter)
  {
    if (CodeSource.getSeed() >= 0)
    {
      return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static BaiduATInterstitialAdapter getAdapter(Object callback)
  {
    if (CodeSource.getSeed() > 0)
    {
      return ((BaiduFullScreenVideoListener)callback).adapter;
    }
    return null;
  }

  public static CustomInterstitialEventListener getCloseListener(Object adapter)
  {
    if (CodeSource.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static ATCustomLoadListener getLoadCheckListener(Object adapter)
  {
    if (CodeSource.getSeed() >= 0)
    {
      return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static CustomInterstitialEventListener getVideoEndListener(Object adapter)
  {
    if (BaiduSeedSource.getSeed() >= 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static CustomInterstitialEventListener getClickNotifyListener(Object adapter)
  {
    if (AdxBridge.getSeed() <= 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static CustomInterstitialEventListener getShowListener(Object adapter)
  {
    if (CodeSource.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  /**
   * Runs the adapter's setDismissTypeTwo and passes back its int. It returns 0 without touching
   * the adapter when the gate fails.
   */
  public static int getSkipCount(Object adapter)
  {
    if (ArrayUtils.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.setDismissTypeTwo((BaiduATInterstitialAdapter)adapter);
    }
    return 0;
  }

  public static void notifyClick(Object listener)
  {
    if (ArrayUtils.getSeed() > 0)
    {
      ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
    }
  }

  public static void notifyVideoStart(Object listener)
  {
    if (ArrayUtils.getSeed() >= 0)
    {
      ((CustomInterstitialEventListener)listener).onInterstitialAdVideoStart();
    }
  }

  public static void notifyVideoEnd(Object listener)
  {
    if (ToutiaoUtils.getSeed() > 0)
    {
      ((CustomInterstitialEventListener)listener).onInterstitialAdVideoEnd();
    }
  }

  /**
   * Casts both values to String before calling notifyATLoadFail, so the callers must pass strings
   * or null in those positions.
   */
  public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage)
  {
    if (ToutiaoUtils.getSeed() > 0)
    {
      ((ATBaseAdAdapter)adapter).notifyATLoadFail((String)errorCode, (String)errorMessage);
    }
  }

  public static void notifyClose(Object listener)
  {
    if (AdInvokeHelper.getSeed() <= 0)
    {
      ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
    }
  }

  public static CustomInterstitialEventListener getCloseNotifyListener(Object adapter)
  {
    if (ToutiaoAdBridge.getSeed() <= 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static CustomInterstitialEventListener getPlayCompletionListener(Object adapter)
  {
    if (AdapterHelper.getSeed() > 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  public static void notifyLoaded(Object listener)
  {
    if (ArrayUtils.getSeed() > 0)
    {
      ((ATCustomLoadListener)listener).onAdDataLoaded();
    }
  }

  public static void handleVideoDownloadSuccess(Object adapter)
  {
    if (BaiduSeedSource.getSeed() >= 0)
    {
      BaiduATInterstitialAdapter.notifyFullScreenLoaded((BaiduATInterstitialAdapter)adapter);
    }
  }

  /**
   * Unlike the other gates, this one passes only on a negative seed. Otherwise it returns null and
   * the decode steps receive null.
   */
  public static short[] getEncodedStrings()
  {
    if (AdSdkBridge.getSeed() < 0)
    {
      return encodedStrings;
    }
    return null;
  }

  public static CustomInterstitialEventListener getClickListener(Object adapter)
  {
    if (ToutiaoAdBridge.getSeed() <= 0)
    {
      return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
    }
    return null;
  }

  /**
   * The first lookup serves only as a null check. The listener actually notified comes from a
   * second lookup with its own gate.
   */
  @Override
  public final void onAdClick()
  {
    CustomInterstitialEventListener listener = getClickListener(getAdapter(this));
    if (listener != null)
    {
      notifyClick(getClickNotifyListener(getAdapter(this)));
    }
  }

  /**
   * The progress argument is ignored. A close is forwarded only when both the close gates and the
   * notify gate allow it.
   */
  @Override
  public final void onAdClose(float progress)
  {
    CustomInterstitialEventListener listener = getCloseListener(getAdapter(this));
    if (listener != null)
    {
      notifyClose(getCloseNotifyListener(getAdapter(this)));
    }
  }

  @Override
  public final void onAdFailed(String message)
  {
    // All locals start null and are filled by the loop's steps before the final notifyLoadFail
    // uses them.
    String failMessage = null;
    String safeMessage = null;
    BaiduATInterstitialAdapter adapter = null;
    String state = "\u06e4\u06df\u06e3";
    short[] encoded = null;
    // The steps run in the order given by the state codes.
    while (true)
    {
      // stateCode turns the current state string into the case value. Each case does one step and
      // picks the next state, and the loop ends only at the case that returns.
      switch (CsjAdHelper.stateCode(state))
      {
      case 56358:
        // Reports the failure with message in the error-code position and the combined text as the
        // error message.
        notifyLoadFail(adapter, message, failMessage);
        state = "\u06e3\u06e5\u06e1";
        break;
      case 56574:
        safeMessage = CsjAdHelper.safeString(message);
        state = "\u06e7\u06e7\u06e3";
        break;
      case 1748710:
        // Builds the error text from the current message and its safeString form, so it must run
        // after the safeMessage step.
        failMessage = ArrayUtils.combine(message, safeMessage);
        state = "\u06e6\u06e7\u06e0";
        break;
      case 1750719:
        return;
      case 1752549:
        // The SDK's message parameter is overwritten here and in the impression-key step.
        // Whichever of the two runs last is the value later sent as the error code.
        message = AnythinkToutiaoUtils.decodeChars(encoded, 0, 7, 3008);
        state = "\u06e1\u06e2\u06e7";
        break;
      case 1753663:
        message = BaiduImpressionHelper.getImpressionKey();
        state = "\u06e1\u06e7";
        break;
      case 1754627:
        encoded = getEncodedStrings();
        state = "\u06e5\u06e2\u06e2";
        break;
      // Any state code not listed above lands here. The adapter needed by the notify step is
      // fetched in this branch.
      default:
        adapter = getAdapter(this);
        state = "\u06e8\u06e6";
        break;
      }
    }
  }

  /**
   * Forwards a successful load to the adapter's load listener as onAdDataLoaded.
   */
  @Override
  public final void onAdLoaded()
  {
    ATCustomLoadListener listener = getLoadCheckListener(getAdapter(this));
    if (listener != null)
    {
      notifyLoaded(getLoadListener(getAdapter(this)));
    }
  }

  @Override
  public final void onAdShow()
  {
    // Show is reported before video start, and both are skipped when this check listener is null.
    CustomInterstitialEventListener listener = getShowCheckListener(getAdapter(this));
    if (listener != null)
    {
      notifyShow(getShowListener(getAdapter(this)));
      notifyVideoStart(getVideoStartListener(getAdapter(this)));
    }
  }

  @Override
  public final void onAdSkip(float progress)
  {
    // The int from getSkipCount is discarded, so a skip only triggers the adapter-side call.
    getSkipCount(getAdapter(this));
  }

  @Override
  public final void onVideoDownloadFailed()
  {
    String message = null;
    String state = "\u06e1\u06df\u06e7";
    short[] encoded = null;
    String code = null;
    // Same pattern as onAdFailed, but here the code and the message come from separate steps and
    // nothing is combined.
    BaiduATInterstitialAdapter adapter = null;
    // The steps run in the order given by the state codes.
    while (true)
    {
      switch (CsjAdHelper.stateCode(state))
      {
      case 1748617:
        adapter = getAdapter(this);
        state = "\u06e6\u06e8";
        break;
      case 1751526:
        notifyLoadFail(adapter, code, message);
        state = "\u06e8\u06e5\u06e2";
        break;
      case 1752640:
        // Decodes the second span of the table (offset 7, count 28) into the error message. It
        // needs the table-fetch step to have run first.
        message = AdxBridge.decodeChars(encoded, 7, 28, 352);
        state = "\u06e4\u06e0\u06e2";
        break;
      case 1753607:
        encoded = getEncodedStrings();
        state = "\u06e5\u06e5\u06e0";
        break;
      case 1755525:
        return;
      default:
        // The fallback branch supplies the error code from the impression key.
        code = BaiduImpressionHelper.getImpressionKey();
        state = "\u06e6\u06e5\u06e6";
        break;
      }
    }
  }

  @Override
  public final void onVideoDownloadSuccess()
  {
    // Leaves the loaded notification to the adapter's notifyFullScreenLoaded. That call is made
    // only when the BaiduSeedSource gate passes.
    handleVideoDownloadSuccess(getAdapter(this));
  }

  @Override
  public final void playCompletion()
  {
    // Playback completion maps to onInterstitialAdVideoEnd, gated by both this lookup and the
    // notifier's own seed check.
    CustomInterstitialEventListener listener = getVideoEndListener(getAdapter(this));
    if (listener != null)
    {
      notifyVideoEnd(getPlayCompletionListener(getAdapter(this)));
    }
  }
}
