// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

public abstract class TapAdCustomController {
    public String getDevOaid() { return null; }
}
