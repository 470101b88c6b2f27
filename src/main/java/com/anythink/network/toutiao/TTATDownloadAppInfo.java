/*
 * Copies the app details from an ad's ComplianceInfo into public fields once, at construction, and
 * returns them through the ATAdAppInfo getters. Later changes to the ComplianceInfo are therefore
 * not reflected.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATAdAppInfo;
import com.bytedance.sdk.openadsdk.ComplianceInfo;

/** App details of a Toutiao app-install ad. */
public class TTATDownloadAppInfo extends ATAdAppInfo {
    public String appName, appVersion, publisher, appPrivacyLink, appPermissionLink;
    public long appSize;

    /**
     * info must be non-null because each of its getters is called here. The app size is passed in
     * separately because it is not read from ComplianceInfo.
     */
    public TTATDownloadAppInfo(ComplianceInfo info, long appSize) {
        appName = info.getAppName();
        appVersion = info.getAppVersion();
        publisher = info.getDeveloperName();
        appPrivacyLink = info.getPrivacyUrl();
        appPermissionLink = info.getPermissionUrl();
        this.appSize = appSize;
    }

    @Override public String getAppName() { return appName; }

    @Override public String getAppVersion() { return appVersion; }

    @Override public String getPublisher() { return publisher; }

    @Override public String getAppPrivacyUrl() { return appPrivacyLink; }

    @Override public String getAppPermissonUrl() { return appPermissionLink; }

    @Override public long getAppSize() { return appSize; }
}
