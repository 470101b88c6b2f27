/*
 * Renders a list of express ads and reports once, after every ad has answered. A shared counter
 * starts at the list size, and each success or failure lowers it by one. Successes are collected
 * in the order they arrive. The last answer reports success if any ad rendered, otherwise failure
 * with that last error.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/** Renders a batch of express ads and reports the rendered ones once every ad has answered. */
public class TTATNativeExpressHandler {
    private final List<TTNativeExpressAd> ads;

    public TTATNativeExpressHandler(List<TTNativeExpressAd> ads) {
        this.ads = ads == null ? new ArrayList<TTNativeExpressAd>() : ads;
    }

    public void startRender(final RenderCallback callback) {
        final List<TTNativeExpressAd> rendered = new ArrayList<>();
        // A one-element array lets the anonymous listeners change the count. For example, with
        // three ads and one failure the callback receives the two rendered ads.
        final int[] pending = {ads.size()};
        // An empty or null list reports success at once with an empty list and renders nothing.
        if (pending[0] == 0) {
            callback.onRenderSuccess(rendered);
            return;
        }
        for (final TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (--pending[0] > 0) return;
                    if (rendered.isEmpty()) callback.onRenderFail(msg, code); else callback.onRenderSuccess(rendered);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    rendered.add(ad);
                    if (--pending[0] == 0) callback.onRenderSuccess(rendered);
                }
            });
            // render is called only after the listener is set, so an answer that comes back
            // synchronously is still counted.
            ad.render();
        }
    }

    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> list);

        void onRenderFail(String msg, int code);
    }
}
