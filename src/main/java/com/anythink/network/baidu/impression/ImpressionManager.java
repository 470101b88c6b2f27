/*
 * Registered views are kept with their thresholds, and one pre-draw listener is attached to the
 * ViewTreeObserver of the topmost view. Every pre-draw and every addView calls scheduleCheck,
 * which merges requests into a single check posted 100 ms later on the main thread.
 * checkVisibility sorts the watched views into visible and invisible lists for the single
 * VisibilityListener; a view between the two thresholds goes into neither list. clear cancels the
 * pending check, and destroy also detaches the observer and drops the listener.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches views and reports, shortly after each draw of the window and after each addView, which
 * of them are visible enough (share of the view on screen, or pixels on screen) and which are not.
 */
public class ImpressionManager {
    private static final int CHECK_DELAY_MS = 100;

    /**
     * Weak keys let a view that is dropped elsewhere be garbage-collected without removeView, and
     * its Watched thresholds go with it.
     */
    private final Map<View, Watched> views = new WeakHashMap<>();
    private final VisibilityState visibilityState = new VisibilityState();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::checkVisibility;
    /**
     * Returning true lets the draw go ahead; the listener only schedules a check.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        scheduleCheck();
        return true;
    };
    private final WeakReference<Context> context;
    private WeakReference<ViewTreeObserver> observer;
    private VisibilityListener listener;
    /**
     * True while a check is posted, so many pre-draws within 100 ms lead to a single check.
     */
    private boolean checkPending;

    public interface VisibilityListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }

    public static class VisibilityState {
        private final Rect rect = new Rect();

        /** The share of the view's area on screen, in percent; 0 when it is not shown. */
        int visiblePercent(View view, Integer minVisiblePx) {
            if (view == null || !view.isShown() || view.getWindowToken() == null || !view.getGlobalVisibleRect(rect)) {
                return 0;
            }
            // Long arithmetic keeps large width times height products from overflowing int.
            long area = (long) view.getWidth() * view.getHeight();
            long visible = (long) rect.width() * rect.height();
            if (area <= 0 || visible <= 0) return 0;
            // With a pixel minimum the result is all or nothing: minVisiblePx 5000 and a 100x60
            // visible rect (6000 px) give 100, otherwise 0.
            if (minVisiblePx != null && minVisiblePx > 0) return visible >= minVisiblePx ? 100 : 0;
            // Example: a 200x100 view with 200x50 on screen gives 10000*100/20000 = 50.
            return (int) (visible * 100 / area);
        }
    }

    private static final class Watched {
        int minVisiblePercent, maxInvisiblePercent;
        Integer minVisiblePx;
    }

    public ImpressionManager(Context context) {
        this.context = new WeakReference<>(context);
    }

    public ImpressionManager(Context context, int visibilityType) {
        this(context);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public void addView(View rootView, View view, int minVisiblePercent, int maxInvisiblePercent, Integer minVisiblePx) {
        // A live observer is kept, so only the first rootView's tree is observed while that
        // observer stays alive.
        observe(rootView);
        Watched w = views.get(view);
        if (w == null) {
            w = new Watched();
            views.put(view, w);
        }
        // Adding a view again overwrites its thresholds instead of creating a second entry.
        w.minVisiblePercent = minVisiblePercent;
        w.maxInvisiblePercent = maxInvisiblePercent;
        w.minVisiblePx = minVisiblePx;
        scheduleCheck();
    }

    public void removeView(View view) {
        views.remove(view);
    }

    public void clear() {
        views.clear();
        handler.removeCallbacks(check);
        checkPending = false;
    }

    public void destroy() {
        clear();
        ViewTreeObserver o = observer == null ? null : observer.get();
        // removeOnPreDrawListener throws on an observer that is no longer alive, hence the isAlive
        // check.
        if (o != null && o.isAlive()) o.removeOnPreDrawListener(preDrawListener);
        observer = null;
        listener = null;
    }

    private void observe(View view) {
        ViewTreeObserver o = observer == null ? null : observer.get();
        if (o != null && o.isAlive()) return;
        View top = BDViews.getTopmostView(context.get(), view);
        // With no Activity and no view to fall back on, nothing is observed, and checks then come
        // only from addView.
        if (top == null) return;
        o = top.getViewTreeObserver();
        if (!o.isAlive()) return;
        observer = new WeakReference<>(o);
        o.addOnPreDrawListener(preDrawListener);
    }

    private void scheduleCheck() {
        if (checkPending) return;
        checkPending = true;
        handler.postDelayed(check, CHECK_DELAY_MS);
    }

    private void checkVisibility() {
        // Cleared first, so a pre-draw during the listener callback can schedule the next check.
        checkPending = false;
        List<View> visible = new ArrayList<>();
        List<View> invisible = new ArrayList<>();
        for (Map.Entry<View, Watched> e : views.entrySet()) {
            Watched w = e.getValue();
            int percent = visibilityState.visiblePercent(e.getKey(), w.minVisiblePx);
            // percent > 0 keeps a zero threshold from counting a hidden view as visible.
            if (percent >= w.minVisiblePercent && percent > 0) {
                visible.add(e.getKey());
            } else if (percent < w.maxInvisiblePercent || percent == 0) {
                invisible.add(e.getKey());
            }
        }
        if (listener != null) listener.onVisibilityChanged(visible, invisible);
    }
}
