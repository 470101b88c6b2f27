// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.e;

import com.anythink.basead.listener.TrackingAdListener;
import com.anythink.core.common.f.l;
import com.anythink.core.common.tracking.TrackingInfo;

public abstract class f_2 extends TrackingAdListener implements j {
    public f_2(l offerInfo, TrackingInfo trackingInfo) {
        super(offerInfo, trackingInfo);
    }
}
