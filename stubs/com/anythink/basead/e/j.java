// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.e;

import com.anythink.basead.event.AdEventListener;

/** Event listener of the video formats (interstitial, rewarded video). */
public interface j extends AdEventListener {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();
}
