// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

final class StandInDislike implements TTAdDislike {
    private DislikeInteractionCallback callback;
    private boolean showing;

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isShow() {
        return showing;
    }

    @Override
    public void showDislikeDialog() {
        showing = true;
        if (callback != null) {
            callback.onShow();
            callback.onSelected(0, "dislike", false);
        }
        showing = false;
    }
}
