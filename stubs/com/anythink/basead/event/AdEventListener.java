// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.event;

import com.anythink.basead.error.BaseAdError;

public interface AdEventListener {
    void onAdShow(AdEventInfo info);

    void onAdClick(AdEventInfo info);

    void onAdClosed();

    void onDeeplinkCallback(boolean success);

    void onShowFailed(BaseAdError error);
}
