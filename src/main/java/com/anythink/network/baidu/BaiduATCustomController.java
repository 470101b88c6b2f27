package com.anythink.network.baidu;

/** What the Baidu SDK may read on the device; every permission is granted unless a subclass says no. */
public class BaiduATCustomController {
    public boolean getPermissionReadDeviceID() { return true; }

    public boolean getPermissionAppList() { return true; }

    public boolean getPermissionRunningApp() { return true; }

    public boolean getPermissionStorage() { return true; }

    public boolean getPermissionDeviceInfo() { return true; }

    public boolean getPermissionAppUpdate() { return true; }
}
