// Stand-in for the host mediation SDK (com.anythink.interstitial), written for these adapters; not the real SDK.
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(String code, String msg);

    void onDeeplinkCallback(boolean success);
}
