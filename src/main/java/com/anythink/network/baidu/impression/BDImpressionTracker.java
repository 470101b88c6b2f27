/*
 * Tracks ad impressions on Android views: addView stores a view with its BDImpressionInterface in
 * the impressions map and hands the view to an ImpressionManager along with the ad's minimum
 * visible percentage and pixel count. The manager reports visibility to a
 * BDTrackerVisibilityListener, which puts visible views into trackingViews with a timestamp
 * wrapper and then calls scheduleNextPoll. ImpressionPoller runs on a main-looper Handler at 100
 * ms intervals. It reports each view whose elapsed time has reached the ad's minimum, marks that
 * ad recorded and drops the view. Both maps are WeakHashMaps keyed by View, so an entry can
 * disappear once its view is no longer strongly referenced, even without removeView.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class BDImpressionTracker {

    /**
     * Ads waiting for an impression, keyed by the view showing them; addView compares against this
     * entry to skip registering the same ad twice.
     */
    private final Map<View, BDImpressionInterface> impressions;

    /**
     * Views currently considered visible, each wrapped with the time its timing began; the poller
     * reads only this map.
     */
    private final Map<View, TimestampWrapper<BDImpressionInterface>> trackingViews;

    private final ImpressionManager.VisibilityState visibilityState;

    private final ImpressionManager impressionManager;

    private ImpressionManager.VisibilityListener listener;

    private final Handler handler;

    /**
     * A single Runnable instance is reused for every post, so the handler can be asked whether a
     * poll is already queued.
     */
    private final ImpressionPoller pollTask;
    /**
     * Delay between poller runs in milliseconds, so a view is reported up to about this long after
     * it reaches its minimum time.
     */
    private static final int CHECK_INTERVAL_MS = 100;

    /**
     * The Handler is bound to the main looper, so the poller runs on the UI thread.
     */
    public BDImpressionTracker(final Context context) {
        this(new WeakHashMap(),
                new WeakHashMap(),
                new ImpressionManager.VisibilityState(),
                new ImpressionManager(context),
                new Handler(AnythinkToutiaoUtils.getMainLooper()));
    }

    /**
     * Same setup as the one-argument constructor, except visibilityType is passed on to the
     * ImpressionManager.
     */
    public BDImpressionTracker(final Context context, int visibilityType) {

        this(new WeakHashMap<View, BDImpressionInterface>(),
                new WeakHashMap<View, TimestampWrapper<BDImpressionInterface>>(),
                new ImpressionManager.VisibilityState(),
                new ImpressionManager(context, visibilityType),
                new Handler(AnythinkToutiaoUtils.getMainLooper()));
    }

    private BDImpressionTracker(final Map<View, BDImpressionInterface> impressions,
                    final Map<View, TimestampWrapper<BDImpressionInterface>> trackingViews,
                    final ImpressionManager.VisibilityState visibilityState,
                    final ImpressionManager impressionManager,
                    final Handler handler) {

        this.impressions = impressions;
        this.trackingViews = trackingViews;
        this.visibilityState = visibilityState;
        this.impressionManager = impressionManager;
        // The listener holds a reference to this tracker, and registering it with the manager is
        // what feeds trackingViews and starts polling.
        final BDTrackerVisibilityListener visibilityListener = new BDTrackerVisibilityListener(this);
        this.listener = visibilityListener;
        setManagerListener(impressionManager, visibilityListener);
        this.handler = handler;
        this.pollTask = new ImpressionPoller();
    }

    final class ImpressionPoller implements Runnable {
        final BDImpressionTracker tracker = BDImpressionTracker.this;
        /**
         * Views reported in the current run. They are removed only after the loop over
         * trackingViews ends, so the map is not changed while its entries are walked, and the list
         * is cleared afterwards for the next run.
         */
        private final ArrayList<View> pendingViews;

        ImpressionPoller() {
            pendingViews = new ArrayList<>();
        }

        @Override
        public final void run() {
            final Iterator iterator = ImpressionUtils.setIterator(AdxBridge.entrySet(getTrackingViews(tracker)));

            while (AdSdkBridge.hasNext(iterator)) {
                final Map.Entry entry = (Map.Entry) BaiduImpressionHelper.next(iterator);
                final View view = (View) AdxBridge.entryKey(entry);
                final TimestampWrapper wrapper = (TimestampWrapper) BaiduAdapterUtil.entryValue(entry);

                final long startTime = wrapper.startTime;
                final int minTimeViewed = AnythinkToutiaoUtils.getMinTimeViewed((BDImpressionInterface) wrapper.instance);
                // Example: with minTimeViewed 1000 and startTime 5000, a run at now 5900 gives 900
                // and skips the view; the run 100 ms later gives 1000 and reports it.
                final long now = CsjAdHelper.uptimeMillis();

                // Only views that stayed visible long enough count as an impression
                if (now - startTime >= (long) minTimeViewed) {
                    AdInvokeHelper.reportImpression((BDImpressionInterface) wrapper.instance, view);
                    // Marking the ad recorded makes a later addView with this ad return at its
                    // isImpressionRecorded check.
                    BaiduAdapterUtil.setImpressionRecorded((BDImpressionInterface) wrapper.instance);
                    AdInvokeHelper.listAdd(pendingViews, view);
                }
            }

            final Iterator pendingIterator = AdxBridge.listIterator(pendingViews);
            while (AdSdkBridge.hasNext(pendingIterator)) {
                final View view = (View) BaiduImpressionHelper.next(pendingIterator);
                AdSdkBridge.removeTrackedView(tracker, view);
            }
            AdInvokeHelper.clearList(pendingViews);

            // Keep polling while views are still waiting for their impression
            if (!CsjAdHelper.isMapEmpty(getTrackingViews(tracker))) {
                tracker.scheduleNextPoll();
            }
        }
    }

    private void removePollingView(View view) {
        AdInvokeHelper.mapRemove(getTrackingViews(this), view);
    }

    /**
     * Returns at once when the view is already mapped to this same ad object (reference equality).
     * Otherwise the view's earlier tracking is removed first, and an ad already recorded is not
     * tracked again. The minimum percentage is passed to the manager in both percentage slots.
     */
    public void addView(final View view, final BDImpressionInterface bdii) {
        final Object tracked = CsjAdHelper.mapGet(getImpressions(this), view);
        if (tracked == bdii) {
            return;
        }

        AdSdkBridge.removeTrackedView(this, view);

        final boolean isRecorded = ToutiaoAdBridge.isImpressionRecorded(bdii);
        if (isRecorded) {
            return;
        }

        AdapterHelper.mapPut(getImpressions(this), view, bdii);
        final ImpressionManager impressionManager = getImpressionManager(this);
        final int minPercentage = AdSdkBridge.getMinPercentageViewed(bdii);
        recordImpression(impressionManager, view, view, minPercentage, minPercentage, CsjAdHelper.getMinVisiblePx(bdii));
    }

    /**
     * Removes the view from both maps, so the poller cannot report it, and also asks the manager
     * to drop it.
     */
    public void removeView(final View view) {

        AdInvokeHelper.mapRemove(getImpressions(this), view);

        AdInvokeHelper.mapRemove(getTrackingViews(this), view);

        stopTrackingView(getImpressionManager(this), view);
    }

    /**
     * Unlike clear, this destroys the manager and drops the listener reference, so the tracker is
     * not meant to be reused afterwards.
     */
    public void destroy() {
        AnythinkToutiaoUtils.clearTracker(this);

        stopManager(getImpressionManager(this));

        listener = null;
    }

    @Deprecated
    private ImpressionManager.VisibilityListener getTrackerListener() {
        return getListener(this);
    }

    /**
     * Called by the listener after every visibility change and by the poller whenever
     * trackingViews is not empty. This keeps a 100 ms loop going until every timed view is either
     * reported or hidden. It returns early when hasMessages reports a message with what-code 0 on
     * the handler.
     */
    final void scheduleNextPoll() {
        if (BaiduImpressionHelper.hasMessages(getHandler(this), 0)) {
            return;
        }

        AdapterHelper.postDelayed(getHandler(this), getPollTask(this), CHECK_INTERVAL_MS);

    }

    /**
     * Empties both maps, clears the manager and removes what-code 0 messages, while the listener
     * and handler stay in place.
     */
    public void clear() {
        ArrayUtils.clearMap(getImpressions(this));

        ArrayUtils.clearMap(getTrackingViews(this));

        releaseManager(getImpressionManager(this));

        ArrayUtils.removeMessages(getHandler(this), 0);
    }

    /**
     * Each static accessor below casts its Object argument, so passing any other type throws
     * ClassCastException.
     */
    public static Handler getHandler(Object object) {
        return ((BDImpressionTracker) object).handler;
    }

    public static void stopTrackingView(Object object, Object object1) {
        ((ImpressionManager) object).removeView((View) object1);
        return;
    }

    public static void releaseManager(Object object) {
        ((ImpressionManager) object).clear();
        return;
    }

    public static void stopManager(Object object) {
        ((ImpressionManager) object).destroy();
        return;
    }

    /**
     * addView passes the same view as both object1 and object2; object3 is cast to Integer, so it
     * must hold one.
     */
    public static void recordImpression(Object object, Object object1, Object object2, int n, int n2, Object object3) {
        ((ImpressionManager) object).addView((View) object1, (View) object2, n, n2, (Integer) object3);
        return;
    }

    public static void setManagerListener(Object object, Object object2) {
        ((ImpressionManager) object).setVisibilityListener((ImpressionManager.VisibilityListener) object2);
        return;
    }

    public static Map getImpressions(Object object) {
        Map map = null;
        map = ((BDImpressionTracker) object).impressions;
        return map;
    }

    public static ImpressionPoller getPollTask(Object object) {
        ImpressionPoller impressionPoller = null;
        impressionPoller = ((BDImpressionTracker) object).pollTask;
        return impressionPoller;
    }

    public static ImpressionManager getImpressionManager(Object object) {
        ImpressionManager impressionManager = null;
        impressionManager = ((BDImpressionTracker) object).impressionManager;
        return impressionManager;
    }

    public static ImpressionManager.VisibilityState getVisibilityState(Object object) {
        ImpressionManager.VisibilityState visibilityState = null;
        visibilityState = ((BDImpressionTracker) object).visibilityState;
        return visibilityState;
    }

    public static ImpressionManager.VisibilityListener getListener(Object object) {
        ImpressionManager.VisibilityListener visibilityListener = null;
        visibilityListener = ((BDImpressionTracker) object).listener;
        return visibilityListener;
    }

    public static Map getTrackingViews(Object object) {
        Map map = null;
        map = ((BDImpressionTracker) object).trackingViews;
        return map;
    }
}
