// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.record;

import android.content.Context;

/** The second recorder (same counts, kept apart from OfferCountRecorder's). */
public final class OfferRecorderProvider {
    private static OfferCountRecorder recorder;

    private OfferRecorderProvider() {
    }

    public static synchronized OfferCountRecorder get(Context context) {
        if (recorder == null) recorder = new OfferCountRecorder();
        return recorder;
    }
}
