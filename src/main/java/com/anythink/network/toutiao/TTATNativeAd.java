/*
 * Wraps one Toutiao native ad (plain, feed or draw-feed) as a host CustomNativeAd. The constructor
 * copies the ad's text, rating, icon, images, compliance info and extra info into the host fields.
 * It also attaches video and download listeners according to the ad's concrete type. prepare
 * registers the rendered views with the SDK and passes this object as the interaction listener, so
 * SDK clicks and impressions arrive in the callbacks below and become host notifications. destroy
 * drops the SDK reference, so no call that uses ttNativeAd may follow it.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A feed / draw-feed / native ad; clicks and the impression come through the SDK's interaction listener. */
public class TTATNativeAd extends CustomNativeAd implements TTNativeAd.AdInteractionListener {
    final Context context;
    final String appId;
    TTNativeAd ttNativeAd;
    boolean downloading;
    double videoProgress;

    public TTATNativeAd(Context context, String appId, TTNativeAd ad, boolean canInterruptVideo, Bitmap pauseIcon, int pauseIconSize) {
        this.context = context;
        this.appId = appId;
        this.ttNativeAd = ad;
        // ttNativeAd must be assigned before this call, because setAdData reads every value from
        // it.
        setAdData(canInterruptVideo, pauseIcon, pauseIconSize);
    }

    static ATEventInterface getEventInterface(TTATNativeAd ad) {
        return ad.mDownloadListener;
    }

    public void setAdData(boolean canInterruptVideo, Bitmap pauseIcon, int pauseIconSize) {
        setTitle(ttNativeAd.getTitle());
        setDescriptionText(ttNativeAd.getDescription());
        setCallToActionText(ttNativeAd.getButtonText());
        // The SDK's app score is widened to double for the host's rating field.
        setStarRating((double) ttNativeAd.getAppScore());
        TTImage icon = ttNativeAd.getIcon();
        if (icon != null) setIconImageUrl(icon.getImageUrl());
        List<TTImage> images = ttNativeAd.getImageList();
        // A null or empty image list leaves all image fields unset. Otherwise the first image
        // supplies the main URL and size: images of 690x388 and 228x150 give a two-URL list, the
        // first URL as main image, and a main size of 690x388.
        if (images != null && !images.isEmpty()) {
            List<String> urls = new ArrayList<>();
            for (TTImage image : images) urls.add(image.getImageUrl());
            setImageUrlList(urls);
            setMainImageUrl(urls.get(0));
            setMainImageWidth(images.get(0).getWidth());
            setMainImageHeight(images.get(0).getHeight());
        }
        ComplianceInfo info = ttNativeAd.getComplianceInfo();
        // Download app info is built only when compliance info exists, and it is paired with the
        // ad's app size.
        if (info != null) setAdAppInfo(new TTATDownloadAppInfo(info, ttNativeAd.getAppSize()));
        setNetworkInfoMap(ttNativeAd.getMediaExtraInfo());
        // The two type checks are independent, so an ad that passes both gets the duration, the
        // video listener and the draw-feed settings.
        if (ttNativeAd instanceof TTFeedAd) {
            setVideoDuration(((TTFeedAd) ttNativeAd).getVideoDuration());
            ((TTFeedAd) ttNativeAd).setVideoAdListener(new NativeAdVideoListener(this));
        }
        if (ttNativeAd instanceof TTDrawFeedAd) {
            ((TTDrawFeedAd) ttNativeAd).setCanInterruptVideoPlay(canInterruptVideo);
            // A null pause icon skips setPauseIcon, so pauseIconSize then has no effect.
            if (pauseIcon != null) ((TTDrawFeedAd) ttNativeAd).setPauseIcon(pauseIcon, pauseIconSize);
        }
        ttNativeAd.setDownloadListener(new NativeAdDownloadListener(this));
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return ttNativeAd.getAdView();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // When the prepare info is null or lists no click views, the root view alone becomes
        // clickable, so the whole ad still responds.
        List<View> clickViews = prepareInfo == null ? null : prepareInfo.getClickViewList();
        if (clickViews == null || clickViews.isEmpty()) clickViews = Collections.singletonList(view);
        // Only the extended prepare info carries creative click views; in every other case an
        // empty list is passed instead of null.
        List<View> creativeViews = prepareInfo instanceof ATNativePrepareExInfo
                ? ((ATNativePrepareExInfo) prepareInfo).getCreativeClickViewList() : null;
        // A root view that is not a ViewGroup is passed as null.
        ttNativeAd.registerViewForInteraction(view instanceof ViewGroup ? (ViewGroup) view : null, clickViews,
                creativeViews == null ? new ArrayList<View>() : creativeViews, this);
        View closeView = prepareInfo == null ? null : prepareInfo.getCloseView();
        if (closeView != null) {
            // The close listener gets the view's context as an Activity, or null when that context
            // is not one.
            Context c = view.getContext();
            closeView.setOnClickListener(new NativeAdCloseClickListener(this, c instanceof Activity ? (Activity) c : null));
        }
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        notifyAdClicked();
    }

    /**
     * A creative click is reported exactly like an ordinary click, as one host click.
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        notifyAdClicked();
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        notifyAdImpression();
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; the listeners set in setAdData are not removed here.
        ttNativeAd = null;
    }
}
