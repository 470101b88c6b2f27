// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** What every served ad shares: its offer, client bidding, download reports and plain views. */
abstract class StandInAd implements TTClientBidding {
    final Context context;
    final AdSlot slot;
    final Map<String, Object> offer;
    TTAppDownloadListener downloadListener;
    Double price, winPrice, lossPrice;
    String lossReason, lossBidder;

    StandInAd(Context context, AdSlot slot, Map<String, Object> offer) {
        this.context = context;
        this.slot = slot;
        this.offer = offer;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    String text(String key) {
        Object v = offer.get(key);
        return v == null ? null : String.valueOf(v);
    }

    double number(String key) {
        Object v = offer.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    boolean flag(String key) {
        return Boolean.TRUE.equals(offer.get(key));
    }

    boolean isDownload() {
        return Boolean.TRUE.equals(offer.get("download"));
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Client-bidding results are only kept in these fields here, while the SDK passes win and loss
     * notices on to its bidding service.
     */
    public void win(Double price) {
        winPrice = price;
    }

    public void loss(Double price, String reason, String bidder) {
        lossPrice = price;
        lossReason = reason;
        lossBidder = bidder;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> m = new HashMap<>();
        if (offer.get("price") != null) m.put("price", offer.get("price"));
        return m;
    }

    public int getInteractionType() {
        return isDownload() ? 4 : 3;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /** After a click, an app-install ad reports its download to the registered listener. */
    void download() {
        // No file is fetched here: after a click, the download reports are replayed from offer
        // fields on the main thread, with half the app size as the current bytes, unlike the SDK,
        // which really downloads and installs the app.
        final TTAppDownloadListener l = downloadListener;
        if (!isDownload() || l == null) return;
        final long total = (long) number("appSize");
        final String app = text("appName");
        final String file = (offer.get("packageName") != null ? text("packageName") : app) + ".apk";
        post(() -> {
            l.onDownloadActive(total, total / 2, file, app);
            if (flag("downloadFail")) {
                l.onDownloadFailed(total, total / 2, file, app);
            } else if (flag("downloadPause")) {
                l.onDownloadPaused(total, total / 2, file, app);
            } else {
                l.onDownloadFinished(total, file, app);
                l.onInstalled(file, app);
            }
        });
    }

    FrameLayout adView(Context c) {
        FrameLayout f = new FrameLayout(c);
        f.setContentDescription("ad");
        TextView t = new TextView(c);
        t.setText(text("title"));
        f.addView(t);
        return f;
    }

    static View button(ViewGroup parent, String name, View.OnClickListener listener) {
        TextView b = new TextView(parent.getContext());
        b.setText(name);
        b.setContentDescription(name);
        b.setOnClickListener(listener);
        parent.addView(b);
        return b;
    }

    static void remove(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(v);
    }

    /** Posts r once, when v first reaches a window (the ad is on screen). */
    static void onFirstAttach(View v, Runnable r) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }
}
