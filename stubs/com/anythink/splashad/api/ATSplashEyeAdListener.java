// Stand-in for the host mediation SDK (com.anythink.splashad), written for these adapters; not the real SDK.
package com.anythink.splashad.api;

public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean success, String msg);
}
