// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.basead.error.BaseAdError;
import com.anythink.core.common.f.l;

import java.util.HashMap;
import java.util.Map;

/** Shared by the first-party loaders: the served offers, the main-thread post and the plain ad view. */
public final class BaseAdHelper {
    private BaseAdHelper() {
    }

    public static Map<String, Object> getNetworkInfoMap(l offerInfo) {
        return offerInfo == null ? null : new HashMap<>(offerInfo.getOffer());
    }

    public static Map<String, Object> offer(String id) {
        return StandInServer.offer(id);
    }

    public static BaseAdError noFill(String id) {
        return new BaseAdError("no_fill", "no offer is served for placement " + id);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static String str(Map<String, Object> o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? null : String.valueOf(v);
    }

    /** A plain ad view ("ad") with the title; with a close name, a child of that name removes the view and runs onClose. */
    public static FrameLayout adView(Context c, Map<String, Object> o, View.OnClickListener onClick, String closeName, Runnable onClose) {
        final FrameLayout ad = new FrameLayout(c);
        ad.setContentDescription("ad");
        TextView title = new TextView(c);
        title.setText(str(o, "title"));
        ad.addView(title);
        ad.setOnClickListener(onClick);
        if (closeName != null) {
            View close = new View(c);
            close.setContentDescription(closeName);
            close.setOnClickListener(v -> {
                if (ad.getParent() instanceof ViewGroup) ((ViewGroup) ad.getParent()).removeView(ad);
                if (onClose != null) onClose.run();
            });
            ad.addView(close);
        }
        return ad;
    }
}
