package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** A stream (patch) ad: a feed ad loaded through the SDK's stream call. */
public class TTATNativePatchAd extends TTATNativeAd {
    public TTATNativePatchAd(Context context, String appId, TTFeedAd ad, boolean canInterruptVideo, Bitmap pauseIcon, int pauseIconSize) {
        super(context, appId, ad, canInterruptVideo, pauseIcon, pauseIconSize);
    }
}
