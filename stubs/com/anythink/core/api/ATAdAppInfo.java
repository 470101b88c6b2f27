// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public String getPublisher() { return null; }

    public String getAppName() { return null; }

    public String getAppPackageName() { return null; }

    public String getAppVersion() { return null; }

    public long getAppSize() { return 0; }

    public String getAppDownloadCount() { return null; }

    public String getAppPermissonUrl() { return null; }

    public String getAppPrivacyUrl() { return null; }
}
