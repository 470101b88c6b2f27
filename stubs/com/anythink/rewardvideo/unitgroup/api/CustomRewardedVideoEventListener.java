// Stand-in for the host mediation SDK (com.anythink.rewardvideo), written for these adapters; not the real SDK.
package com.anythink.rewardvideo.unitgroup.api;

public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayFailed(String code, String msg);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdPlayClicked();

    void onReward();

    void onRewardedVideoAdAgainPlayStart();

    void onRewardedVideoAdAgainPlayEnd();

    void onRewardedVideoAdAgainPlayFailed(String code, String msg);

    void onRewardedVideoAdAgainPlayClicked();

    void onAgainReward();

    void onDeeplinkCallback(boolean success);
}
