// Stand-in for the host mediation SDK (com.anythink.banner), written for these adapters; not the real SDK.
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();

    void onDeeplinkCallback(boolean success);
}
