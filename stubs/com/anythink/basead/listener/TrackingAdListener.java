// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.listener;

import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.event.AdEventListener;
import com.anythink.core.common.f.l;
import com.anythink.core.common.tracking.TrackingInfo;

/** An event listener that writes each click's values into the request's tracking info. */
public abstract class TrackingAdListener implements AdEventListener {
    private TrackingInfo trackingInfo;

    public TrackingAdListener(l offerInfo, TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void updateTrackingInfo(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public void onAdShow(AdEventInfo info) {
    }

    @Override
    public void onAdClick(AdEventInfo info) {
        if (trackingInfo != null && info != null) {
            trackingInfo.setPrimaryValue(info.primaryValue);
            trackingInfo.setSecondaryValue(info.secondaryValue);
        }
    }
}
