// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    static final Map<String, Map<String, Object>> OFFERS = new HashMap<>();

    private StandInServer() {
    }

    public static void serve(String id, Map<String, Object> offer) {
        if (offer == null) OFFERS.remove(id); else OFFERS.put(id, offer);
    }
}
