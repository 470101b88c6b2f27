// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead;

import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    private static final Map<String, Map<String, Object>> OFFERS = new HashMap<>();

    private StandInServer() {
    }

    public static void serve(String id, Map<String, Object> offer) {
        synchronized (OFFERS) {
            if (offer == null) OFFERS.remove(id); else OFFERS.put(id, offer);
        }
    }

    static Map<String, Object> offer(String id) {
        synchronized (OFFERS) {
            return id == null ? null : OFFERS.get(id);
        }
    }
}
