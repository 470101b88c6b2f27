// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.f;

import android.content.Context;

import com.anythink.core.common.f.m;

/** MyOffer interstitial loader; shows through a(Activity, Map). */
public class d_2 extends c_2 {
    public d_2(Context context, m setting, String offerId) {
        super(context, setting, offerId);
    }
}
