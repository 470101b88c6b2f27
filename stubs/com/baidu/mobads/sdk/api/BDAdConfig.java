// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public final class BDAdConfig {
    static volatile BDAdConfig started;
    final Context context;
    String appsid, wxAppid;
    boolean https;

    private BDAdConfig(Context context) { this.context = context; }

    /**
     * Here init only checks the app sid and records this config, while the real SDK's init starts
     * the SDK with it.
     */
    public void init() {
        if (appsid == null || appsid.trim().isEmpty()) throw new IllegalArgumentException("app sid is empty");
        started = this;
    }

    public static final class Builder {
        private String appsid, wxAppid;
        private boolean https;

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }
        public Builder setWXAppid(String wxAppid) { this.wxAppid = wxAppid; return this; }
        public Builder setHttps(boolean https) { this.https = https; return this; }

        public BDAdConfig build(Context context) {
            BDAdConfig c = new BDAdConfig(context);
            c.appsid = appsid;
            c.wxAppid = wxAppid;
            c.https = https;
            return c;
        }
    }
}
