// Stand-in for the host mediation SDK (com.anythink.splashad), written for these adapters; not the real SDK.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();

    void onSplashAdShowFail(AdError error);

    void onDeeplinkCallback(boolean success);
}
