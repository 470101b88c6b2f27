// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.core.common.f.m;

/** Interstitial loader; shows through a(Activity, Map). */
public class d_2 extends BaseAdLoader {
    public d_2(Context context, BaseAdLoader.a_2 type, m setting) {
        super(context, type, setting);
    }
}
