// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.core.common.f.m;

/** Banner loader: a() hands out the ad view; the show callback comes when it is attached to a window. */
public class a_2 extends BaseAdLoader {
    private View view;

    public a_2(Context context, BaseAdLoader.a_2 type, m setting) {
        super(context, type, setting);
    }

    public View a() {
        if (view == null && offer != null) {
            view = BaseAdHelper.adView(context, offer, v -> {
                if (listener != null) listener.onAdClick(new AdEventInfo());
            }, "close", () -> {
                if (listener != null) listener.onAdClosed();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow(new AdEventInfo());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    @Override
    public void b() {
        super.b();
        view = null;
    }
}
