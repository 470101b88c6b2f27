// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead;

import com.anythink.basead.loader.BaseAdLoader;

import java.util.Map;

public final class AdExtraHelper {
    private AdExtraHelper() {
    }

    public static Map<String, Object> getExtras(BaseAdLoader loader) {
        return loader == null ? null : BaseAdHelper.getNetworkInfoMap(loader.f());
    }
}
