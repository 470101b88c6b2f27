// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.record;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Counts clicks and impressions per offer id. */
public class OfferCountRecorder {
    private static OfferCountRecorder instance;
    private final Map<String, int[]> counts = new HashMap<>();

    OfferCountRecorder() {
    }

    public static synchronized OfferCountRecorder getInstance(Context context) {
        if (instance == null) instance = new OfferCountRecorder();
        return instance;
    }

    public synchronized void record(String offerId, int clicks, int impressions) {
        int[] c = counts.get(offerId);
        if (c == null) counts.put(offerId, c = new int[2]);
        c[0] += clicks;
        c[1] += impressions;
    }

    public synchronized int getClickCount(String offerId) {
        int[] c = counts.get(offerId);
        return c == null ? 0 : c[0];
    }

    public synchronized int getImpressionCount(String offerId) {
        int[] c = counts.get(offerId);
        return c == null ? 0 : c[1];
    }
}
