// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onAdFailed(String message);
    void onAdPresent();
    void onAdClick();
    void onAdDismissed();
    void onLpClosed();
}
