// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.content.Context;

public final class TapAdManager {
    private static final TapAdManager INSTANCE = new TapAdManager();

    private TapAdManager() {}

    public static TapAdManager get() { return INSTANCE; }

    public TapAdNative createAdNative(Context context) { return new TapAdNative(context); }
}
