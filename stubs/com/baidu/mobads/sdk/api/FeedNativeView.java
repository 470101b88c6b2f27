// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FeedNativeView extends FrameLayout {
    private XAdNativeResponse response;
    private Object layoutParams;

    public FeedNativeView(Context context) { super(context); }

    public void setAdData(XAdNativeResponse response) {
        this.response = response;
        removeAllViews();
        if (response == null) return;
        View ad = StandInServer.adView(getContext(), response.offer, response::handleClick, "close", () -> {
            if (response.dislikeListener != null) response.dislikeListener.onDislikeClick();
        });
        addView(ad);
        StandInServer.post(() -> response.recordImpression(this));
    }

    /**
     * Only stored here, whereas the real view applies the given layout parameters to itself.
     */
    public void changeViewLayoutParams(Object params) { this.layoutParams = params; }

    public int getAdContainerHeight() {
        return getHeight() > 0 || response == null ? getHeight() : StandInServer.num(response.offer, "height");
    }
}
