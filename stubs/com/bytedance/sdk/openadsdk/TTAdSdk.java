// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean initSuccess;
    private static final TTAdManager MANAGER = new TTAdManager() {
        public TTAdNative createAdNative(Context context) { return new StandInAdNative(context); }
        // A fixed version string, unlike the SDK's own version.
        public String getSDKVersion() { return "1.0.0"; }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Success here depends only on a non-empty app id.
        final boolean ok = config != null && config.appId != null && !config.appId.isEmpty();
        initSuccess = ok;
        if (callback != null) StandInAd.post(() -> {
            if (ok) callback.success(); else callback.fail(4000, "app id is empty");
        });
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
