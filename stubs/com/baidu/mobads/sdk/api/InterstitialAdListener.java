// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

public interface InterstitialAdListener {
    void onAdReady();
    void onAdFailed(String message);
    void onAdPresent();
    void onAdClick(InterstitialAd ad);
    void onAdDismissed();
}
