// Stand-in for the host mediation SDK (com.anythink.rewardvideo), written for these adapters; not the real SDK.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    public CustomRewardedVideoEventListener mImpressionListener;
    public String mUserId;
    public String mUserData;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    // ---- host side ----
    public void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }
}
