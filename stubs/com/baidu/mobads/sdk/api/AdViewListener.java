// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

public interface AdViewListener {
    void onAdReady(AdView adView);
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onAdFailed(String message);
}
