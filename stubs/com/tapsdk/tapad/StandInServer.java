// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    static final int NO_FILL = 20001;
    private static final Map<String, Map<String, Object>> OFFERS = new HashMap<>();

    private StandInServer() {}

    /**
     * Test hook with no counterpart in the SDK: it stores the offer that later loads for this
     * space id receive, and null removes it.
     */
    public static void serve(String id, Map<String, Object> offer) {
        synchronized (OFFERS) {
            if (offer == null) OFFERS.remove(id); else OFFERS.put(id, offer);
        }
    }

    static Map<String, Object> offer(String id) {
        synchronized (OFFERS) { return OFFERS.get(id); }
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static String str(Map<String, Object> o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? null : String.valueOf(v);
    }

    static int num(Map<String, Object> o, String k) {
        Object v = o == null ? null : o.get(k);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static boolean flag(Map<String, Object> o, String k) { return o != null && Boolean.TRUE.equals(o.get(k)); }

    /** A plain ad view ("ad"); with a close name, a child of that name runs onClose and removes the view. */
    static FrameLayout adView(Context c, Map<String, Object> o, Runnable onClick, String closeName, Runnable onClose) {
        final FrameLayout ad = new FrameLayout(c);
        ad.setContentDescription("ad");
        TextView title = new TextView(c);
        title.setText(str(o, "title"));
        ad.addView(title);
        if (onClick != null) ad.setOnClickListener(v -> onClick.run());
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

    static void addToActivity(Activity a, View v) {
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(v,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
