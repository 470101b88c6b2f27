// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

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
    static final int NO_FILL = 3001;
    private static final Map<String, Map<String, Object>> OFFERS = new HashMap<>();

    private StandInServer() {}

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

    static String ecpm(Map<String, Object> o) {
        Object v = o == null ? null : o.get("price");
        if (!(v instanceof Number)) return "";
        Number n = (Number) v;
        return n.doubleValue() == n.longValue() ? String.valueOf(n.longValue()) : String.valueOf(n.doubleValue());
    }

    /** Prints what an ad was told, so that a run sees it, and hands it back. */
    static String told(String what, String value) {
        System.out.println("Baidu stand-in: the ad " + what + " " + value);
        return value;
    }

    static String noFill(String id) { return "no ad for ad place id " + id; }

    /** Shows on the Activity when the context is one; the callbacks run either way. */
    static void addToActivity(Context c, View v) {
        if (c instanceof Activity) addToActivity((Activity) c, v);
    }

    static void addToActivity(Activity a, View v) {
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(v,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
