// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    private AdSettings() {}

    public static String getSDKVersion() { return "9.0.0-standin"; }
}
