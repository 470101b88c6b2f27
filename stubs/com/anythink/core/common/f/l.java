// Stand-in for the host mediation SDK's common layer (com.anythink.core.common), written for these adapters; not the real SDK.
package com.anythink.core.common.f;

import java.util.Map;

/** Offer info of a loaded first-party offer. */
public class l {
    private final String offerId;
    private final int unitGroupType;
    private final Map<String, Object> offer;

    public l(String offerId, int unitGroupType, Map<String, Object> offer) {
        this.offerId = offerId;
        this.unitGroupType = unitGroupType;
        this.offer = offer;
    }

    public String getOfferId() {
        return offerId;
    }

    public int getUnitGroupType() {
        return unitGroupType;
    }

    public Map<String, Object> getOffer() {
        return offer;
    }
}
