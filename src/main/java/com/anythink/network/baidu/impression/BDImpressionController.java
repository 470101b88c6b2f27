package com.anythink.network.baidu.impression;

/** Impression rules of one ad: half of its view on screen for one second, reported once. */
public abstract class BDImpressionController implements BDImpressionInterface {
    private boolean impressionRecorded;

    @Override
    public int getImpressionMinPercentageViewed() {
        return 50;
    }

    @Override
    public Integer getImpressionMinVisiblePx() {
        return null;
    }

    @Override
    public int getImpressionMinTimeViewed() {
        return 1000;
    }

    @Override
    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    @Override
    public void setImpressionRecorded() {
        impressionRecorded = true;
    }
}
