// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.e;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.nativead.NativeAdData;

/** Load listener of the native loader. */
public interface d_2 {
    void onNativeAdLoaded(NativeAdData... ads);

    void onNativeAdLoadError(BaseAdError error);
}
