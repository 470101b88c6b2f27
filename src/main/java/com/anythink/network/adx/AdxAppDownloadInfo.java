/*
 * Copies the app details of a native offer once, at construction, and returns them unchanged
 * through the ATAdAppInfo getters.
 */
package com.anythink.network.adx;

import com.anythink.basead.nativead.NativeAdData;
import com.anythink.core.api.ATAdAppInfo;

/** App details of an Adx native offer that installs an app. */
public class AdxAppDownloadInfo extends ATAdAppInfo {
    public String appName;
    public String appVersion;
    public String publisher;
    public String appPrivacyLink;
    public String apppermissionLink;

    /**
     * The values are read only here, so later changes to adData are not seen; a null adData throws
     * NullPointerException on the first getter call.
     */
    public AdxAppDownloadInfo(NativeAdData adData) {
        appName = adData.getAppName();
        appVersion = adData.getAppVersion();
        publisher = adData.getPublisher();
        appPrivacyLink = adData.getPrivacyUrl();
        apppermissionLink = adData.getPermissionUrl();
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getPublisher() {
        return publisher;
    }

    @Override
    public String getAppPrivacyUrl() {
        return appPrivacyLink;
    }

    @Override
    public String getAppPermissonUrl() {
        return apppermissionLink;
    }
}
