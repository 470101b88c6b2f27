// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.unitgroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.BaseAd;

public abstract class BaseNativeAd extends BaseAd implements a_2 {
    public ATEventInterface mDownloadListener;
    private NativeAdNotifier mEventListener;

    // ---- host side ----
    public void setNativeEventListener(NativeAdNotifier listener) {
        mEventListener = listener;
    }

    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    @Override
    public void notifyAdImpression() {
        if (mEventListener != null) mEventListener.notifyAdImpression();
    }

    @Override
    public void notifyAdClicked() {
        if (mEventListener != null) mEventListener.notifyAdClicked();
    }

    @Override
    public void notifyAdDislikeClick() {
        if (mEventListener != null) mEventListener.notifyAdDislikeClick();
    }

    @Override
    public void notifyAdVideoStart() {
        if (mEventListener != null) mEventListener.notifyAdVideoStart();
    }

    @Override
    public void notifyAdVideoEnd() {
        if (mEventListener != null) mEventListener.notifyAdVideoEnd();
    }

    @Override
    public void notifyAdVideoPlayProgress(int progress) {
        if (mEventListener != null) mEventListener.notifyAdVideoPlayProgress(progress);
    }

    @Override
    public void notifyAdVideoVideoPlayFail(String code, String msg) {
        if (mEventListener != null) mEventListener.notifyAdVideoVideoPlayFail(code, msg);
    }

    @Override
    public void notifyDeeplinkCallback(boolean success) {
        if (mEventListener != null) mEventListener.notifyDeeplinkCallback(success);
    }
}
