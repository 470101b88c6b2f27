// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.loader;

import android.content.Context;

import com.anythink.core.common.f.m;

public class RewardedVideoAdLoader extends BaseAdLoader {
    public RewardedVideoAdLoader(Context context, a_2 type, m setting) {
        super(context, type, setting);
    }

    @Override
    protected boolean rewarded() {
        return true;
    }
}
