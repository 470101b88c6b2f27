// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

/**
 * Only stores the flags; the real SDK limits data collection by them.
 */
public final class MobadsPermissionSettings {
    static volatile boolean deviceInfo, runningApp, readDeviceId, appList, storage, appUpdate;

    private MobadsPermissionSettings() {}

    public static void setPermissionDeviceInfo(boolean allowed) { deviceInfo = allowed; }
    public static void setPermissionRunningApp(boolean allowed) { runningApp = allowed; }
    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }
    public static void setPermissionAppList(boolean allowed) { appList = allowed; }
    public static void setPermissionStorage(boolean allowed) { storage = allowed; }
    public static void setPermissionAppUpdate(boolean allowed) { appUpdate = allowed; }
}
