// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.tracking;

import java.util.UUID;

/** Tracking record of one request: its key and the values of the last click. */
public class TrackingInfo {
    private final String trackingKey = UUID.randomUUID().toString();
    private int primaryValue;
    private int secondaryValue;

    public String getTrackingKey() {
        return trackingKey;
    }

    public void setPrimaryValue(int value) {
        primaryValue = value;
    }

    public void setSecondaryValue(int value) {
        secondaryValue = value;
    }
}
