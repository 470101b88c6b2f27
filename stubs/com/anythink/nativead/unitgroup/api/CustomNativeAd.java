// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.unitgroup.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.BaseNativeAd;

import java.util.List;
import java.util.Map;

public abstract class CustomNativeAd extends BaseNativeAd {
    protected String mAdSourceType;
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private int mainImageWidth;
    private int mainImageHeight;
    private List<String> imageUrlList;
    private String callToActionText;
    private Double starRating;
    private String adChoiceIconUrl;
    private ATAdAppInfo adAppInfo;
    private double videoDuration;
    private int nativeInteractionType;
    private Map<String, Object> networkInfoMap;
    private final String showId = java.util.UUID.randomUUID().toString();

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescriptionText() { return descriptionText; }

    public void setDescriptionText(String text) { this.descriptionText = text; }

    public String getIconImageUrl() { return iconImageUrl; }

    public void setIconImageUrl(String url) { this.iconImageUrl = url; }

    public String getMainImageUrl() { return mainImageUrl; }

    public void setMainImageUrl(String url) { this.mainImageUrl = url; }

    public int getMainImageWidth() { return mainImageWidth; }

    public void setMainImageWidth(int width) { this.mainImageWidth = width; }

    public int getMainImageHeight() { return mainImageHeight; }

    public void setMainImageHeight(int height) { this.mainImageHeight = height; }

    public List<String> getImageUrlList() { return imageUrlList; }

    public void setImageUrlList(List<String> list) { this.imageUrlList = list; }

    public String getCallToActionText() { return callToActionText; }

    public void setCallToActionText(String text) { this.callToActionText = text; }

    public Double getStarRating() { return starRating; }

    public void setStarRating(Double rating) { this.starRating = rating; }

    public String getAdChoiceIconUrl() { return adChoiceIconUrl; }

    public void setAdChoiceIconUrl(String url) { this.adChoiceIconUrl = url; }

    public ATAdAppInfo getAdAppInfo() { return adAppInfo; }

    public void setAdAppInfo(ATAdAppInfo info) { this.adAppInfo = info; }

    public double getVideoDuration() { return videoDuration; }

    public void setVideoDuration(double duration) { this.videoDuration = duration; }

    public int getNativeInteractionType() { return nativeInteractionType; }

    public void setNativeInteractionType(int type) { this.nativeInteractionType = type; }

    public Map<String, Object> getNetworkInfoMap() { return networkInfoMap; }

    public void setNetworkInfoMap(Map<String, Object> map) { this.networkInfoMap = map; }

    public String getShowId() { return showId; }

    public TrackingInfo getDetail() { return null; }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) { }

    public void clear(View view) { }

    public void destroy() { }

    public View getAdMediaView(Object... objects) { return null; }

    public boolean isNativeExpress() { return false; }

    public ViewGroup getCustomAdContainer() { return null; }

    public void onPause() { }

    public void onResume() { }

    public void pauseVideo() { }

    public void resumeVideo() { }

    public boolean supportSetPrivacyClickViewList() { return false; }

    public boolean supportSetPermissionClickViewList() { return false; }
}
