// Stand-in for the host mediation SDK (com.anythink.splashad), written for these adapters; not the real SDK.
package com.anythink.splashad.unitgroup.api;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.anythink.splashad.api.ATSplashEyeAdListener;

public abstract class CustomSplashEyeAd {
    protected View mSplashView;
    protected ATSplashEyeAdListener mEyeAdListener;

    public void setSplashView(View view) {
        mSplashView = view;
    }

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return mEyeAdListener;
    }

    // ---- host side ----
    public void show(Context context, Rect rect, ATSplashEyeAdListener listener) {
        mEyeAdListener = listener;
    }
}
