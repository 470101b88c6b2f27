/*
 * Holds a CSJ splash ad. When the host shows the splash-eye, it calls the base show first and then
 * draws the ad's click-eye view into the activity's content root.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** The splash-eye ad that SplashEyeListener builds: shows the ad's click-eye view; its close reaches the listener through SplashEyeListener. */
public class TTATSplashEyeAd extends CustomSplashEyeAd {
    private final CSJSplashAd splashAd;

    public TTATSplashEyeAd(TTATSplashAdapter adapter, CSJSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public void show(Context context, Rect rect, ATSplashEyeAdListener listener) {
        super.show(context, rect, listener);
        // Nothing is drawn when the ad is null or the context is not an Activity, because the
        // content root is found through the activity.
        if (splashAd != null && context instanceof Activity) {
            splashAd.showSplashClickEyeView((ViewGroup) ((Activity) context).findViewById(android.R.id.content));
        }
    }
}
