// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.listener;

import com.anythink.basead.error.BaseAdError;

public interface AdLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(BaseAdError error);
}
