/*
 * Receives visibility results from ImpressionManager on behalf of BDImpressionTracker and keeps
 * the tracker's trackingViews map in step with them. A newly visible view that still has an ad in
 * the impressions map gets a timestamped wrapper, and a hidden view loses its wrapper. Every
 * callback ends by asking the tracker to schedule a poll, and that poll is where elapsed time is
 * checked and impressions are reported.
 */
package com.anythink.network.baidu.impression;

import android.view.View;

import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class BDTrackerVisibilityListener implements ImpressionManager.VisibilityListener {
    final BDImpressionTracker tracker;

    BDTrackerVisibilityListener(BDImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onVisibilityChanged(List<View> visibleViews, List<View> hiddenViews) {
        final Iterator iterator = ArrayUtils.iteratorOf(visibleViews);

        while (AdSdkBridge.hasNext(iterator)) {
            final View view = (View) BaiduImpressionHelper.next(iterator);
            final BDImpressionInterface bdii = (BDImpressionInterface) CsjAdHelper.mapGet(impressionsOf(trackerOf(this)), view);
            // A visible view with no ad in the impressions map is passed to removeTrackedView and
            // skipped.
            if (bdii == null) {
                AdSdkBridge.removeTrackedView(trackerOf(this), view);
                continue;
            }

            final TimestampWrapper wrapper = (TimestampWrapper) CsjAdHelper.mapGet(trackingViewsOf(trackerOf(this)), view);
            // Start a new timer unless this view is already being timed for the same ad
            if (wrapper != null && ArrayUtils.objectsEqual(bdii, bdiiOf(wrapper))) {
                continue;
            }
            // A new wrapper restarts the timer, which also happens when the view now shows a
            // different ad from the one being timed.
            AdapterHelper.mapPut(trackingViewsOf(trackerOf(this)), view, new TimestampWrapper<>(bdii));
        }

        final Iterator hiddenIterator = ArrayUtils.iteratorOf(hiddenViews);
        while (AdSdkBridge.hasNext(hiddenIterator)) {
            final View view = (View) BaiduImpressionHelper.next(hiddenIterator);
            // Dropping the wrapper means visibility must last without a break for the full minimum
            // time; a view that hides and then reappears starts timing again.
            AdInvokeHelper.mapRemove(trackingViewsOf(trackerOf(this)), view);
        }

        // Runs even when both lists are empty; scheduleNextPoll returns early when a what-code 0
        // message is already reported on the handler.
        pollTracker(trackerOf(this));

    }

    /**
     * These helpers cast their argument, so anything other than the expected type throws
     * ClassCastException.
     */
    public static Map trackingViewsOf(Object object) {
        Map map = null;
        map = BDImpressionTracker.getTrackingViews((BDImpressionTracker) object);
        return map;
    }

    public static Object bdiiOf(Object object) {
        Object object2 = null;
        object2 = ((TimestampWrapper) object).instance;
        return object2;
    }

    public static Map impressionsOf(Object object) {
        Map map = null;
        map = BDImpressionTracker.getImpressions((BDImpressionTracker) object);
        return map;
    }

    public static BDImpressionTracker trackerOf(Object object) {
        BDImpressionTracker bDImpressionTracker = null;
        bDImpressionTracker = ((BDTrackerVisibilityListener) object).tracker;
        return bDImpressionTracker;
    }

    public static void pollTracker(Object object) {
        ((BDImpressionTracker) object).scheduleNextPoll();
        return;
    }
}
