/*
 * Contract for one ad's impression rules: minimum visible share, pixels and time, plus a recorded
 * flag read and set by the tracker.
 */
package com.anythink.network.baidu.impression;

import android.view.View;

public interface BDImpressionInterface {
    int getImpressionMinPercentageViewed();

    Integer getImpressionMinVisiblePx();

    int getImpressionMinTimeViewed();

    void recordImpression(View view);

    boolean isImpressionRecorded();

    void setImpressionRecorded();
}
