// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class RequestParameters {
    int width, height, downloadPolicy;
    final Map<String, String> custExt = new HashMap<>();

    private RequestParameters() {}

    public static final class Builder {
        private final RequestParameters p = new RequestParameters();

        public Builder setWidth(int width) { p.width = width; return this; }
        public Builder setHeight(int height) { p.height = height; return this; }
        public Builder downloadAppConfirmPolicy(int policy) { p.downloadPolicy = policy; return this; }
        public Builder addCustExt(String key, String value) { p.custExt.put(key, value); return this; }
        public RequestParameters build() { return p; }
    }
}
