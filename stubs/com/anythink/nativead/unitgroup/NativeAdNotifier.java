// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.unitgroup;

/** Native ad events; the host sets one on a CustomNativeAd (setNativeEventListener) to receive them. */
public interface NativeAdNotifier {
    void notifyAdImpression();

    void notifyAdClicked();

    void notifyAdDislikeClick();

    void notifyAdVideoStart();

    void notifyAdVideoEnd();

    void notifyAdVideoPlayProgress(int progress);

    void notifyAdVideoVideoPlayFail(String code, String msg);

    void notifyDeeplinkCallback(boolean success);
}
