/*
 * Wraps a Toutiao express ad, whose SDK-rendered view is returned whole as the media view. The
 * constructor binds interaction, video, download and dislike listeners to this object and copies
 * the ad's extra info. destroy releases the SDK ad and nulls it, after which getAdMediaView
 * returns null.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** A rendered express (template) ad: the SDK's view is the whole ad. */
public class TTATNativeExpressAd extends CustomNativeAd {
    final Context context;
    final String appId;
    TTNativeExpressAd expressAd;
    boolean downloadStarted;
    double playedSeconds;

    public TTATNativeExpressAd(Context context, String appId, TTNativeExpressAd ad, boolean autoPlay, boolean muted) {
        this.context = context;
        this.appId = appId;
        this.expressAd = ad;
        setAdData(muted);
    }

    static ATEventInterface getEventInterface(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    static String getDefaultString() {
        return "";
    }

    public void setAdData(boolean muted) {
        expressAd.setExpressInteractionListener(new NativeExpressInteractionListener(this));
        expressAd.setVideoAdListener(new NativeExpressVideoListener(this));
        expressAd.setDownloadListener(new NativeExpressDownloadListener(this));
        // The dislike dialog needs an Activity; any other context, such as an application context,
        // passes null.
        expressAd.setDislikeCallback(context instanceof Activity ? (Activity) context : null, new NativeExpressDislikeCallback(this));
        setNetworkInfoMap(expressAd.getMediaExtraInfo());
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return expressAd == null ? null : expressAd.getExpressAdView();
    }

    @Override
    public void destroy() {
        if (expressAd != null) expressAd.destroy();
        // Nulling after destroy turns a second destroy call into a no-op instead of destroying the
        // SDK ad twice.
        expressAd = null;
    }
}
