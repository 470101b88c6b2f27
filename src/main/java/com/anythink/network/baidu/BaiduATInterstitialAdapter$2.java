package com.anythink.network.baidu;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx._u6e8u6e0u6e1u6e0;
import com.anythink.network.baidu.impression.u6e6u6e2u6e7u6df;
import com.anythink.network.csj._u6dfu6e0u6e7u6dfu6e2;
import com.anythink.network.csj._u6e0u6e8u6e3u6e5;
import com.anythink.network.csj._u6e4u6dfu6e2u6e3;
import com.anythink.network.onlineapi._u6dfu6e3u6e3u6e3u6e6;
import com.anythink.network.toutiao._u6dfu6e3u6e5u6e3u6e2;
import com.anythink.network.toutiao._u6e0u6e0u6e1u6e1;
import com.anythink.network.toutiao._u6e0u6e0u6e6u6e2;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;

/**
 * Bridges Baidu interstitial callbacks to the adapter that created it. Load results go to the
 * adapter's ATCustomLoadListener and show, click and close events to its
 * CustomInterstitialEventListener.
 */
final class BaiduATInterstitialAdapter$2 implements InterstitialAdListener
{
    /**
     * Set once in the constructor. It is the only route back to the adapter's listeners, reached
     * through getAdapter.
     */
    final BaiduATInterstitialAdapter this$0;

    BaiduATInterstitialAdapter$2(BaiduATInterstitialAdapter adapter)
    {
        this.this$0 = adapter;
    }

    @Override
    public final void onAdClick(InterstitialAd ad)
    {
        // Every callback follows the same shape: look up a listener, skip the event if none is
        // found, then fetch the listener again and forward to it. The lookup and the fetch each
        // pass through their own gate.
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
            // The Baidu message is forwarded unchanged as the error message. The error code comes
            // from the impression-package helper, not from Baidu.
            invokeLoadError(getFailListener(getAdapter(this)), u6e6u6e2u6e7u6df._ۤۦ۟ۨ(), s);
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
            // An empty BaseAd array is passed, so the load listener receives no ad objects. The
            // adapter keeps the InterstitialAd for showing.
            invokeAdCacheLoaded(getReadyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    // Each helper below only does its work when its gate value passes the check; otherwise it returns null or does nothing.

    public static ATCustomLoadListener findFailListener(Object adapter)
    {
        if (_u6e4u6dfu6e2u6e3._۟۠۠ۡ() <= 0)
        {
            return BaiduATInterstitialAdapter._ۨۦۨ۠((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener findReadyListener(Object adapter)
    {
        if (_u6e1u6e0u6e8u6e8.ۥ۠ۥۢ() > 0)
        {
            return BaiduATInterstitialAdapter._ۨۦۨ۠((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    /**
     * Casts the callback back to this class. Passing any other object throws ClassCastException
     * when the gate passes.
     */
    public static BaiduATInterstitialAdapter getAdapter(Object callback)
    {
        if (_u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠() > 0)
        {
            return ((BaiduATInterstitialAdapter$2)callback).this$0;
        }
        return null;
    }

    public static CustomInterstitialEventListener findDismissListener(Object adapter)
    {
        if (_u6dfu6e0u6e7u6dfu6e2._ۤۡ۟۠() >= 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    /**
     * The invoke helpers take Object and cast, so passing the wrong listener type throws
     * ClassCastException instead of failing to compile.
     */
    public static void invokeAdClicked(Object listener)
    {
        if (_u6e0u6e8u6e3u6e5._ۣ۠۟ۢ() <= 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
        }
    }

    public static void invokeAdShow(Object listener)
    {
        if (_u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ() < 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
        }
    }

    public static void invokeAdClose(Object listener)
    {
        if (_u6dfu6e0u6e7u6dfu6e2._ۤۡ۟۠() >= 0)
        {
            ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
        }
    }

    public static void invokeLoadError(Object listener, Object code, Object message)
    {
        if (_u6e0u6e0u6e6u6e2._۟ۡۤۡۢ() > 0)
        {
            ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
        }
    }

    public static void invokeAdCacheLoaded(Object listener, Object ads)
    {
        if (_u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠() >= 0)
        {
            ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
        }
    }

    public static CustomInterstitialEventListener findClickListener(Object adapter)
    {
        if (_u6e8u6e0u6e1u6e0._ۢ۟ۨۧ() <= 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object adapter)
    {
        if (_u6e0u6e0u6e6u6e2._۟ۡۤۡۢ() >= 0)
        {
            return BaiduATInterstitialAdapter._ۨۦۨ۠((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findPresentListener(Object adapter)
    {
        if (_u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠() >= 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter)
    {
        if (_u6e8u6e0u6e1u6e0._ۢ۟ۨۧ() < 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter)
    {
        if (_u6e1u6e0u6e8u6e8.ۥ۠ۥۢ() >= 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getReadyListener(Object adapter)
    {
        if (_u6e0u6e0u6e1u6e1.ۥۣۦۨ() > 0)
        {
            return BaiduATInterstitialAdapter._ۨۦۨ۠((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter)
    {
        if (_u6e0u6e0u6e1u6e1.ۥۣۦۨ() > 0)
        {
            return BaiduATInterstitialAdapter._ۤۡۡ((BaiduATInterstitialAdapter)adapter);
        }
        return null;
    }
}
