// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.f;

import android.content.Context;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.core.common.f.m;

/** Offer loader of the MyOffer format: serves the offer registered for the offer id, else for the setting's placement. */
public abstract class c_2 extends BaseAdLoader {
    private final String offerId;

    public c_2(Context context, m setting, String offerId) {
        super(context, null, setting);
        this.offerId = offerId;
    }

    @Override
    protected String id() {
        return offerId != null && BaseAdHelper.offer(offerId) != null ? offerId : super.id();
    }
}
