// Stand-in for the host mediation SDK's adapter base (com.anythink.core.common.base); not the real SDK.
package com.anythink.core.common.base;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.common.tracking.TrackingInfo;

public abstract class BaseAdAdapter {
    private TrackingInfo trackingInfo;

    public TrackingInfo getTrackingInfo() {
        if (trackingInfo == null) trackingInfo = new TrackingInfo();
        return trackingInfo;
    }

    public void postOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The stand-in runs the request work on the caller's thread. */
    public void runOnNetworkRequestThread(Runnable r) {
        r.run();
    }
}
