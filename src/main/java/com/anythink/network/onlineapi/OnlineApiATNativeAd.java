/*
 * Wraps one loaded NativeAdData as a CustomNativeAd for the host's native pipeline. The
 * constructor copies the offer's title, description, image URLs and call-to-action text into the
 * CustomNativeAd fields, and routes the offer's show, click, close and deeplink events to the
 * matching notify methods. prepare then registers the rendered view with the offer so those events
 * can fire. clear and destroy hand cleanup back to the offer. The media view is built on first
 * request and reused after that.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.nativead.NativeAdData;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/** One loaded OnlineApi offer as a native ad; impression and click come from the offer's registered views. */
public class OnlineApiATNativeAd extends CustomNativeAd {
    /**
     * Kept past construction because getAdMediaView needs it to build the media view.
     */
    final Context context;
    final NativeAdData adData;
    /**
     * Null until the first getAdMediaView call; later calls return this same view without
     * rebuilding it.
     */
    View mediaView;

    public OnlineApiATNativeAd(Context context, NativeAdData adData) {
        this.context = context;
        this.adData = adData;
        // Each offer event maps to exactly one notify call on this ad, and a close from the offer
        // is reported to the host as a dislike click.
        adData.setEventListener(new com.anythink.basead.event.AdEventListener() {
            @Override
            public void onAdShow(AdEventInfo info) {
                notifyAdImpression();
            }

            @Override
            public void onAdClick(AdEventInfo info) {
                notifyAdClicked();
            }

            @Override
            public void onAdClosed() {
                notifyAdDislikeClick();
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                notifyDeeplinkCallback(success);
            }

            // Show failures are not passed on, so the host hears nothing when the offer fails to
            // show.
            @Override
            public void onShowFailed(BaseAdError error) {
            }
        });
        setTitle(adData.getTitle());
        setDescriptionText(adData.getDescription());
        setIconImageUrl(adData.getIconUrl());
        setMainImageUrl(adData.getMainImageUrl());
        setCallToActionText(adData.getCallToAction());
        setAdChoiceIconUrl(adData.getAdChoiceIconUrl());
    }

    /** The offer's media view, laid out at the size the adapter asked for. */
    @Override
    public View getAdMediaView(Object... objects) {
        if (mediaView == null) {
            // The media view is given notifyAdDislikeClick as its callback, the same method
            // onAdClosed reports through.
            mediaView = adData.createMediaView(context, false, this::notifyAdDislikeClick);
        }
        return mediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A null prepareInfo or an empty click list falls back to registering the whole view with
        // no separate click views.
        List<View> clickViews = prepareInfo == null ? null : prepareInfo.getClickViewList();
        if (clickViews != null && !clickViews.isEmpty()) {
            adData.registerView(view, clickViews);
        } else {
            adData.registerView(view);
        }
    }

    @Override
    public void clear(View view) {
        adData.clear();
    }

    @Override
    public void destroy() {
        adData.destroy();
    }
}
