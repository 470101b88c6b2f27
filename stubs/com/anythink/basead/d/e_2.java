// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.nativead.NativeAdData;
import com.anythink.core.common.f.m;

/** Native loader: delivers one NativeAdData (or a no-fill error) to an e.d_2, posted to the main Looper. */
public class e_2 extends BaseAdLoader {
    private final boolean nativeExpress;

    public e_2(Context context, BaseAdLoader.a_2 type, m setting, boolean nativeExpress) {
        super(context, type, setting);
        this.nativeExpress = nativeExpress;
    }

    public void a(final com.anythink.basead.e.d_2 loadListener) {
        final NativeAdData ad = fetch() ? new NativeAdData(offer, f(), nativeExpress) : null;
        final String id = id();
        BaseAdHelper.post(() -> {
            if (loadListener == null) return;
            if (ad != null) loadListener.onNativeAdLoaded(ad);
            else loadListener.onNativeAdLoadError(BaseAdHelper.noFill(id));
        });
    }
}
