// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.content.Context;

public final class TapAdSdk {
    static volatile TapAdConfig config;

    private TapAdSdk() {}

    public static void init(Context context, TapAdConfig config) {
        if (context == null || config == null) throw new IllegalArgumentException("context and config are required");
        if (config.mediaId <= 0) throw new IllegalArgumentException("media id must be positive");
        if (config.mediaKey == null || config.mediaKey.trim().isEmpty()) throw new IllegalArgumentException("media key is blank");
        TapAdSdk.config = config;
    }
}
