// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import java.util.Map;

public class ComplianceInfo {
    private final Map<String, Object> offer;

    ComplianceInfo(Map<String, Object> offer) { this.offer = offer; }

    public String getAppName() { return StandInServer.str(offer, "appName"); }
    public String getAppVersion() { return StandInServer.str(offer, "appVersion"); }
    public String getDeveloperName() { return StandInServer.str(offer, "developer"); }
}
