// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public class ComplianceInfo {
    private final Map<String, Object> offer;

    ComplianceInfo(Map<String, Object> offer) {
        this.offer = offer;
    }

    private String get(String key) {
        Object v = offer.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public String getAppName() { return get("appName"); }
    public String getAppVersion() { return get("appVersion"); }
    public String getDeveloperName() { return get("developer"); }
    public String getPrivacyUrl() { return get("privacyUrl"); }
    public String getPermissionUrl() { return get("permissionUrl"); }
}
