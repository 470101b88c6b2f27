/*
 * Copies the app-download details of a Baidu NativeResponse into public fields once, in the
 * constructor, and serves them through the mediation layer's ATAdAppInfo getters.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATAdAppInfo;
import com.baidu.mobads.sdk.api.NativeResponse;

/** App details of a Baidu app-download ad. */
public class BaiduATDownloadAppInfo extends ATAdAppInfo {
    public String appName, appPackageName, appVersion, publisher, appPrivacyLink, apppermissionLink, functionLink;
    public long appSize;

    /**
     * The response must be non-null, since every field is read from it here. Later getter calls
     * never go back to the response.
     */
    public BaiduATDownloadAppInfo(NativeResponse response) {
        appName = response.getBrandName();
        appPackageName = response.getAppPackage();
        appVersion = response.getAppVersion();
        publisher = response.getPublisher();
        appPrivacyLink = response.getAppPrivacyLink();
        apppermissionLink = response.getAppPermissionLink();
        functionLink = response.getAppFunctionLink();
        appSize = response.getAppSize();
    }

    @Override public String getAppName() { return appName; }

    @Override public String getAppPackageName() { return appPackageName; }

    @Override public String getAppVersion() { return appVersion; }

    @Override public String getPublisher() { return publisher; }

    @Override public String getAppPrivacyUrl() { return appPrivacyLink; }

    @Override public String getAppPermissonUrl() { return apppermissionLink; }

    @Override public long getAppSize() { return appSize; }
}
