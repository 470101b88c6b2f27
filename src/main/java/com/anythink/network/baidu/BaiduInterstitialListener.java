/*
 * Bridges Baidu interstitial SDK callbacks to the adapter's listeners. For each SDK event, the
 * callback gets the adapter held in interstitialAdapter and looks up the matching listener. If one
 * is found, it fetches that listener again and forwards the event. Click, dismiss and show go to
 * the adapter's CustomInterstitialEventListener, while ready and failure go to its
 * ATCustomLoadListener. Every lookup, fetch and forward is a static helper that acts only when a
 * guard() value from a separate class meets its comparison.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.impression.ImpressionTextUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;

final class BaiduInterstitialListener implements InterstitialAdListener
{
    /**
     * Final and set once in the constructor, so every callback on this object reports to the same
     * adapter; getAdapter reads it so the static helpers can reach the adapter from the callback.
     */
    final BaiduATInterstitialAdapter interstitialAdapter;

    BaiduInterstitialListener(BaiduATInterstitialAdapter adapter)
    {
        this.interstitialAdapter = adapter;
    }

    @Override
    public final void onAdClick(InterstitialAd ad)
    {
        // findClickListener passes when AdxCommonUtils.guard() is at most 0, while
        // getClickListener needs it below 0, so the lookup and the forwarded listener come from
        // separate checks; with guard() returning -1 both return the adapter's event listener.
        if (findClickListener(getAdapter(this)) != null)
        {
            invokeAdClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdDismissed()
    {
        if (findDismissListener(getAdapter(this)) != null)
        {
            invokeAdClose(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdFailed(String s)
    {
        if (findFailListener(getAdapter(this)) != null)
        {
            // The code argument comes from ImpressionTextUtils.emptyText(), and the SDK's failure
            // text s is passed through as the message.
            invokeLoadError(getFailListener(getAdapter(this)), ImpressionTextUtils.emptyText(), s);
        }
    }

    @Override
    public final void onAdPresent()
    {
        if (findPresentListener(getAdapter(this)) != null)
        {
            invokeAdShow(getShowListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdReady()
    {
        if (findReadyListener(getAdapter(this)) != null)
        {
            // An empty BaseAd array is handed over, so the load listener gets the cache-loaded
            // event with no ad objects attached.
            invokeAdCacheLoaded(getReadyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    // Each helper below only does its work when its gate value passes the check; otherwise it returns null or does nothing.

    public static ATCustomLoadListener findFailListener(Object adapter)
    {
        if (CsjErrorUtils.guard() <= 0)
        {
            // Passes when CsjErrorUtils.guard() is 0 or negative; a result of 1 returns null, and
            // onAdFailed then skips reporting.
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener findReadyListener(Object adapter)
    {
        if (BaiduGuard.guard() > 0)
        {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static BaiduATInterstitialAdapter getAdapter(Object callback)
    {
        if (OnlineApiGuard.guard() > 0)
        {
            // Casts callback to this listener type, so any other object throws ClassCastException
            // once the gate passes; with OnlineApiGuard.guard() at 0 the method returns null
            // whatever is passed.
            return ((BaiduInterstitialListener)callback).interstitialAdapter;
        }
        return null;
    }

    public static CustomInterstitialEventListener findDismissListener(Object adapter)
    {
        // Uses the same comparison on CsjObjectUtils.guard() as invokeAdClose, 0 or above.
        if (CsjObjectUtils.guard() >= 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static void invokeAdClicked(Object listener)
    {
        if (CsjNumberUtils.guard() <= 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
        }
    }

    public static void invokeAdShow(Object listener)
    {
        // Forwards only when ToutiaoNegativeGuard.guard() is strictly negative; a result of 0
        // skips the show event.
        if (ToutiaoNegativeGuard.guard() < 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
        }
    }

    public static void invokeAdClose(Object listener)
    {
        if (CsjObjectUtils.guard() >= 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
        }
    }

    public static void invokeLoadError(Object listener, Object code, Object message)
    {
        // Both arguments are cast to String, so code and message must be strings or null.
        if (ToutiaoStateGuard.guard() > 0)
        {
            ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
        }
    }

    public static void invokeAdCacheLoaded(Object listener, Object ads)
    {
        // Fires for any guard() value of 0 or above, a wider range than getAdapter's, which needs
        // a value above 0.
        if (OnlineApiGuard.guard() >= 0)
        {
            ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
        }
    }

    public static CustomInterstitialEventListener findClickListener(Object adapter)
    {
        if (AdxCommonUtils.guard() <= 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object adapter)
    {
        if (ToutiaoStateGuard.guard() >= 0)
        {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findPresentListener(Object adapter)
    {
        if (OnlineApiGuard.guard() >= 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter)
    {
        if (AdxCommonUtils.guard() < 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter)
    {
        if (BaiduGuard.guard() >= 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getReadyListener(Object adapter)
    {
        // Shares the ToutiaoErrorLog check with getCloseListener: a guard() result above 0 lets
        // both return the adapter's listeners, and 0 makes both return null.
        if (ToutiaoErrorLog.guard() > 0)
        {
            return BaiduATInterstitialAdapter.getCustomLoadListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter)
    {
        if (ToutiaoErrorLog.guard() > 0)
        {
            return BaiduATInterstitialAdapter.getInterstitialEventListener((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }
}
