package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Only a selection is reported. Show, refuse and cancel do nothing.
 */
final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {
    final TTATNativeExpressAd this$0;

    TTATNativeExpressAd$3(TTATNativeExpressAd ad) {
        this.this$0 = ad;
    }

    @Override
    public final void onShow() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    /**
     * Both selection overloads report the same dislike click.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        this.this$0.notifyAdDislikeClick();
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        this.this$0.notifyAdDislikeClick();
    }

    @Override
    public final void onCancel() {
    }
}
