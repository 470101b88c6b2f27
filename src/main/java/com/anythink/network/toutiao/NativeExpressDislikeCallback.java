/*
 * Turns a dislike selection from the SDK's dislike callback into the adapter's dislike-click
 * notification; both onSelected variants do this, while show, refuse and cancel do nothing.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

final class NativeExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final TTATNativeExpressAd nativeExpressAd;

    NativeExpressDislikeCallback(TTATNativeExpressAd ad) {
        this.nativeExpressAd = ad;
    }

    @Override
    public final void onShow() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        this.nativeExpressAd.notifyAdDislikeClick();
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // The enforce flag is not consulted; position and value are dropped too.
        this.nativeExpressAd.notifyAdDislikeClick();
    }

    @Override
    public final void onCancel() {
    }
}
