// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.loader;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.common.f.m;

public class SplashAdLoader extends BaseAdLoader {
    public SplashAdLoader(Context context, a_2 type, m setting) {
        super(context, type, setting);
    }

    /** Shows in the container: the ad view ("ad", child "skip" dismisses), then the show callback. */
    public void a(ViewGroup container) {
        if (!c() || container == null) {
            if (listener != null) listener.onShowFailed(new BaseAdError("not_ready", "the splash is not loaded or was already shown"));
            return;
        }
        shown = true;
        container.addView(BaseAdHelper.adView(container.getContext(), offer, v -> {
            if (listener != null) listener.onAdClick(new AdEventInfo());
        }, "skip", () -> {
            if (listener != null) listener.onAdClosed();
        }));
        if (listener != null) listener.onAdShow(new AdEventInfo());
    }
}
