// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.f;

/** Placement setting the host puts in serverExtras for the first-party loaders; they serve by its placement id. */
public class m {
    private final String placementId;

    public m(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
