/*
 * Adapts a Baidu NativeResponse into the mediation's native ad: setData copies its texts, image
 * URLs, picture size, video duration and download info into the base class. getAdMediaView builds
 * one view, chosen by unit type and material type, and caches it. prepare registers click views
 * with the response, adds the root view to a BDImpressionTracker, and starts portrait video
 * playback. clear and destroy undo the tracker and view state.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATShakeViewListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

/** A Baidu feed ad the host renders; its impression is counted by BDImpressionTracker once the view was seen. */
public class BaiduATNativeAd extends CustomNativeAd {
    /**
     * Static and shared by every instance: each constructor overwrites it, so getSlotId returns
     * the slot of the most recently built ad.
     */
    private static String slotId;
    private final Context context;
    private final int unitType;
    NativeResponse response;
    BDImpressionTracker tracker;
    private View mediaView;

    public BaiduATNativeAd(Context context, NativeResponse response, String slotId, int unitType) {
        this.context = context;
        this.unitType = unitType;
        BaiduATNativeAd.slotId = slotId;
        // setData reads the response at once, so it must not be null.
        setData(response);
    }

    public static String getSlotId() {
        return slotId;
    }

    public void setData(NativeResponse r) {
        response = r;
        setTitle(r.getTitle());
        setDescriptionText(r.getDesc());
        setIconImageUrl(r.getIconUrl());
        setMainImageUrl(r.getImageUrl());
        setMainImageWidth(r.getMainPicWidth());
        setMainImageHeight(r.getMainPicHeight());
        setImageUrlList(r.getMultiPicUrls());
        setCallToActionText(r.getActButtonString());
        setAdChoiceIconUrl(r.getBaiduLogoUrl());
        setVideoDuration(r.getDuration());
        // Action type 2 is treated as an app download, giving interaction type 1 and attached
        // download info; any other type gives 0 and no app info.
        boolean download = r.getAdActionType() == 2;
        setNativeInteractionType(download ? 1 : 0);
        if (download) setAdAppInfo(new BaiduATDownloadAppInfo(r));
    }

    @Override
    public boolean isNativeExpress() {
        // Only the feed-template unit type reports itself as express.
        return unitType == BaiduATAdapter.FEED_TEMPLATE;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // The view is cached, so repeated calls return the same view until destroy clears it.
        if (mediaView != null) return mediaView;
        // A template unit whose response is not an XAdNativeResponse falls through to the later
        // checks; an image ad outside the template and portrait types gets null.
        if (unitType == BaiduATAdapter.FEED_TEMPLATE && response instanceof XAdNativeResponse) {
            FeedNativeView v = new FeedNativeView(context);
            v.setAdData((XAdNativeResponse) response);
            mediaView = v;
        } else if (unitType == BaiduATAdapter.PORTRAIT_VIDEO) {
            FeedPortraitVideoView v = new FeedPortraitVideoView(context);
            v.setAdData(response);
            // Portrait video starts muted; playback begins in prepare, not here.
            v.setVideoMute(true);
            mediaView = v;
        } else if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            XNativeView v = new XNativeView(context);
            v.setNativeItem(response);
            v.setNativeViewClickListener(new BaiduNativeViewClickListener(this));
            v.setVideoMute(true);
            v.render();
            mediaView = v;
        }
        return mediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        List<View> clickViews = new ArrayList<>();
        if (info != null && info.getClickViewList() != null) clickViews.addAll(info.getClickViewList());
        // Example: with no info or an empty click list, the root view alone is registered as
        // clickable.
        if (clickViews.isEmpty()) clickViews.add(view);
        // Creative click views come only from the extended prepare info; otherwise null is passed.
        List<View> creativeViews = info instanceof ATNativePrepareExInfo ? ((ATNativePrepareExInfo) info).getCreativeClickViewList() : null;
        response.registerViewForInteraction(view, clickViews, creativeViews, new BaiduNativeInteractionListener(this));
        // The tracker is created on the first prepare and reused by later ones.
        if (tracker == null) tracker = new BDImpressionTracker(context);
        tracker.addView(view, new BaiduNativeImpressionController(this));
        // Playback starts only if getAdMediaView already built a portrait view.
        if (mediaView instanceof FeedPortraitVideoView) ((FeedPortraitVideoView) mediaView).play();
    }

    public View getShakeView(int width, int height, ATShakeViewListener listener) {
        return response.renderShakeView(width, height, new BaiduNativeShakeViewListener(this, listener));
    }

    @Override
    public void clear(View view) {
        // Only the impression tracking is removed; the click registration with the response stays.
        if (tracker != null) tracker.removeView(view);
    }

    @Override
    public void destroy() {
        if (tracker != null) tracker.destroy();
        tracker = null;
        // The portrait video is stopped before its reference is dropped, so the next
        // getAdMediaView builds a new view.
        if (mediaView instanceof FeedPortraitVideoView) ((FeedPortraitVideoView) mediaView).stop();
        mediaView = null;
    }
}
