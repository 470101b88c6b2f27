/*
 * Wraps a Tap SDK feed ad (TapFeedAd) as a CustomNativeAd. The constructor copies the ad's title,
 * description, icon, rating, image URLs and compliance info into base-class setters, and picks
 * mAdSourceType from the image mode. prepare registers the host's views with the feed ad and
 * installs download and interaction listeners that report back through this object. It then moves
 * the SDK's own ad view into the media layout. That layout exists only when getAdMediaView ran
 * first for an image-mode-2 ad, so prepare's final steps do nothing otherwise. The many static
 * Object-typed accessors each cast their argument and read one field or call one SDK method, so
 * helper classes can reach this object's private state.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.BaseNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class TapATNativeAd extends CustomNativeAd {

    /**
     * Resolved through ToutiaoAdBridge in the constructor, read by getAdMediaView through
     * getContext, and set to null by destroy.
     */
    private Context context;
    /**
     * When this is null, the constructor stops right after storing the fields and prepare returns
     * at once; destroy also sets it to null.
     */
    private TapFeedAd feedAd;
    /**
     * Target of every pause and resume call; destroy pauses it but keeps the reference, so
     * onResume after destroy still reaches the SDK.
     */
    private TapAdNative adNative;

    /**
     * Created lazily by getAdMediaView, at most once, and only for image mode 2; prepare adds the
     * SDK view into it.
     */
    private FrameLayout mediaLayout;
    /**
     * The SDK's rendered view, detached from any old parent and added to mediaLayout during
     * prepare.
     */
    private View adView;
    /**
     * Returned by getAdViewValue; null before prepare and after destroy.
     */
    private View ctaView;

    /**
     * Returned by getDownloadProgressValue; the constructor's image width goes to the base class
     * through setMainImageWidth, not into this field.
     */
    int mainImageWidth;
    /**
     * Chooses the string buildAdSourceName returns: -1, 1, 2 and 3 each have their own entry, and
     * any other value, including the default 0, takes the last branch.
     */
    int imageIndex;

    private static final int defaultLimit = 100;

    /**
     * Public, static and mutable, so one value is shared by every instance in the process.
     */
    public static boolean isAutoControlVideo = true;

    public TapATNativeAd(Context context, TapFeedAd feedAd, TapAdNative adNative) {
        // Fields are stored before the null check, so the pause, resume and destroy methods still
        // work when the ad is null.
        this.context = ToutiaoAdBridge.resolveContext(context);
        this.feedAd = feedAd;
        this.adNative = adNative;
        if (feedAd == null) {
            return;
        }
        setIconImageUrl(feedAd.getIconUrl());
        setTitle(feedAd.getTitle());
        setDescriptionText(feedAd.getDescription());
        setStarRating(CsjAdHelper.toDouble(feedAd.getScore()));
        // cta text
        setCallToActionText(buildAdSourceName());

        // Only modes 1 and 2 assign mAdSourceType; any other mode leaves the value the base class
        // already holds.
        int imageType = feedAd.getImageMode();
        if (imageType == 1) {
            mAdSourceType = AdxBridge.decodeChars(encodedTable, 0, 1, 532);
        } else if (imageType == 2) {
            mAdSourceType = AnythinkToutiaoUtils.decodeChars(encodedTable, 1, 1, 2119);
        }

        List<ImageInfo> imageInfos = feedAd.getImageInfoList();
        if (imageInfos != null && BaiduImpressionHelper.getListSize(imageInfos) > 0) {
            // The first entry supplies the main image; its size is set only when both sides are
            // positive, so an image reported as 0 by 720 leaves the base-class dimensions
            // untouched.
            ImageInfo imageInfo = (ImageInfo) ArrayUtils.getItem(imageInfos, 0);
            if (imageInfo != null) {
                setMainImageUrl(imageInfo.imageUrl);
                int width = imageInfo.width;
                if (width > 0 && imageInfo.height > 0) {
                    setMainImageWidth(width);
                    setMainImageHeight(imageInfo.height);
                }
            }
            // Every entry's URL is collected in list order, and null entries are skipped, so this
            // list can be shorter than the SDK list.
            List<String> imageUrlList = new ArrayList<String>();
            for (int index = 0; index < BaiduImpressionHelper.getListSize(imageInfos); index++) {
                ImageInfo imageInfoItem = (ImageInfo) ArrayUtils.getItem(imageInfos, index);
                if (imageInfoItem != null) {
                    AdxBridge.addToList(imageUrlList, imageInfoItem.imageUrl);
                }
            }
            setImageUrlList(imageUrlList);
        }
        ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        if (complianceInfo != null) {
            // Compliance data is passed to the base class wrapped in TapATAdAppInfo; without it no
            // app info is set.
            setAdAppInfo(new TapATAdAppInfo(complianceInfo));
        }
    }

    // Reads the texts, images and app info of the current feed ad again.
    private void refreshAdInfo() {
        // Only this read goes through getFeedAd; the later reads use the field directly, which
        // holds the same object.
        TapFeedAd ad = getFeedAd(this);
        if (ad == null) {
            return;
        }
        setIconImageUrl(ad.getIconUrl());
        setTitle(feedAd.getTitle());
        setDescriptionText(feedAd.getDescription());
        setStarRating(CsjAdHelper.toDouble(feedAd.getScore()));
        setCallToActionText(buildAdSourceName());

        int imageType = feedAd.getImageMode();
        if (imageType == 1) {
            // The numeric arguments here differ from the constructor's branches, so mAdSourceType
            // after a refresh need not match the value set at construction.
            mAdSourceType = AdxBridge.decodeChars(encodedTable, 2, 1, 2518);
        } else if (imageType == 2) {
            mAdSourceType = BaiduImpressionHelper.decodeChars(encodedTable, 3, 1, 1621);
        }

        List<ImageInfo> imageInfos = feedAd.getImageInfoList();
        if (imageInfos != null && BaiduImpressionHelper.getListSize(imageInfos) > 0) {
            ImageInfo imageInfo = (ImageInfo) ArrayUtils.getItem(imageInfos, 0);
            if (imageInfo != null) {
                setMainImageUrl(imageInfo.imageUrl);
                int width = imageInfo.width;
                if (width > 0 && imageInfo.height > 0) {
                    setMainImageWidth(width);
                    setMainImageHeight(imageInfo.height);
                }
            }
            List<String> imageUrlList = new ArrayList<String>();
            for (int index = 0; index < BaiduImpressionHelper.getListSize(imageInfos); index++) {
                ImageInfo imageInfoItem = (ImageInfo) ArrayUtils.getItem(imageInfos, index);
                if (imageInfoItem != null) {
                    AdxBridge.addToList(imageUrlList, imageInfoItem.imageUrl);
                }
            }
            setImageUrlList(imageUrlList);
        }
        ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        if (complianceInfo != null) {
            setAdAppInfo(new TapATAdAppInfo(complianceInfo));
        }
    }

    @Override
    public void onPause() {
        if (adNative != null) {
            adNative.pause();
        }
    }

    @Override
    public void onResume() {
        if (adNative != null) {
            adNative.resume();
        }
    }

    @Override
    public void destroy() {
        // The base class is cleared first; the SDK object is only paused, and the view and context
        // references are dropped afterwards.
        super.destroy();
        if (adNative != null) {
            adNative.pause();
        }
        feedAd = null;
        adView = null;
        mediaLayout = null;
        ctaView = null;
        context = null;
    }

    /**
     * The result is the call-to-action text and also what setAdView writes, so both show
     * the same string.
     */
    private String buildAdSourceName() {
        String adSource;
        // imageIndex is read on every call, so a changed index takes effect the next time the text
        // is built; each branch passes encodedTable with its own numeric arguments.
        int index = getImageIndex(this);
        if (index == -1) {
            adSource = AnythinkToutiaoUtils.decodeChars(encodedTable, 15, 4, 512);
        } else if (index == 1) {
            adSource = AdSdkBridge.decodeShorts(encodedTable, 12, 3, 1284);
        } else if (index == 2) {
            adSource = CsjAdHelper.decodeChars(encodedTable, 10, 2, 789);
        } else if (index == 3) {
            adSource = AdSdkBridge.decodeShorts(encodedTable, 8, 2, 1057);
        } else {
            adSource = BaiduImpressionHelper.decodeChars(encodedTable, 4, 4, 1850);
        }
        return adSource;
    }

    /**
     * Only a TextView gets text; any other view is ignored, and the text is rebuilt through
     * buildAdSourceName on each call.
     */
    void setAdView(View adSourceTextView) {
        if (adSourceTextView instanceof TextView) {
            String adSourceText = getAdSourceName(this);
            BaiduAdapterUtil.setText((TextView) adSourceTextView, adSourceText);
        }
    }

    @Override
    public View getAdMediaView(Object... view) {
        if (mediaLayout == null) {
            TapFeedAd ad = getFeedAd(this);
            if (ad != null) {
                int imageType = getImageMode(ad);
                if (imageType == 2) {
                    Context context = getContext(this);
                    if (context != null) {
                        // The layout receives this object so it can reach the wrapped ad through
                        // the static accessors.
                        mediaLayout = new TapNativeMediaLayout(this, getContext(this));
                    }
                }
            }
        }
        return mediaLayout;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (feedAd == null) {
            return;
        }
        // Stored for getAdViewValue; it is taken before the download listener is set.
        ctaView = getPrepareCtaView(nativePrepareInfo);
        // TapNativeDownloadListener turns the SDK's download events into calls on mDownloadListener.
        feedAd.setDownloadListener(new TapNativeDownloadListener(this));

        ViewGroup viewGroup = null;
        // The root is the view itself when it is a group, otherwise its parent cast to ViewGroup;
        // with no parent, null is passed to the SDK.
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            ViewParent parent = ArrayUtils.getParent(view);
            if (parent != null) {
                viewGroup = (ViewGroup) ArrayUtils.getParent(view);
            }
        }

        List<View> clickViewList = getClickViewList(nativePrepareInfo);
        // These three lists start empty and are filled only for ATNativePrepareExInfo with
        // non-empty lists, so the SDK always receives non-null creative, privacy and permission
        // lists.
        List<View> creativeViewList = new ArrayList<>();
        List<View> privacyViewList = new ArrayList<>();
        List<View> permissionViewList = new ArrayList<>();

        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {

            ATNativePrepareExInfo atNativePrepareExInfo = (ATNativePrepareExInfo) nativePrepareInfo;
            List<View> creativeClickViews = getCreativeClickViewList(atNativePrepareExInfo);

            List<View> privacyClickViews = getPrivacyClickViewList(atNativePrepareExInfo);

            List<View> permissionClickViews = getPermissionClickViewList(atNativePrepareExInfo);

            if (creativeClickViews != null && BaiduImpressionHelper.getListSize(creativeClickViews) > 0) {
                AdInvokeHelper.addAll(creativeViewList, creativeClickViews);
            }
            if (privacyClickViews != null && BaiduImpressionHelper.getListSize(privacyClickViews) > 0) {
                AdInvokeHelper.addAll(privacyViewList, privacyClickViews);
            }
            if (permissionClickViews != null && BaiduImpressionHelper.getListSize(permissionClickViews) > 0) {
                AdInvokeHelper.addAll(permissionViewList, permissionClickViews);
            }
        }

        // Arguments are positional: root, click views, creative views, privacy views, permission
        // views, then the listener that reports clicks back through this object.
        registerViewForInteraction(getFeedAd(this), viewGroup, clickViewList, creativeViewList,
                privacyViewList, permissionViewList, new TapNativeInteractionListener(this));

        FrameLayout adMediaLayout = getMediaLayout(this);
        // Everything below needs the lazily built media layout; without it, registration above
        // still happens but no media view is inserted.
        if (adMediaLayout == null) {
            return;
        }
        TapFeedAd ad = getFeedAd(this);
        if (ad == null) {
            return;
        }
        // The layout is made visible before the SDK view is checked, so it stays visible even if
        // getAdView returns null.
        ArrayUtils.setVisible(adMediaLayout);
        adView = getFeedAdView(getFeedAd(this));
        if (adView == null) {
            return;
        }
        // An Android View can have only one parent, so it is removed from any earlier container
        // before addView, which would otherwise throw IllegalStateException.
        if (ArrayUtils.getParent(adView) instanceof ViewGroup) {
            AdSdkBridge.removeView((ViewGroup) ArrayUtils.getParent(getAdView(this)), getAdView(this));
        }
        CsjAdHelper.addView(getMediaLayout(this), getAdView(this));

    }

    @Override
    public boolean supportSetPrivacyClickViewList() {
        return true;
    }

    @Override
    public boolean supportSetPermissionClickViewList() {
        return true;
    }

    @Override
    public void pauseVideo() {
        if (adNative != null) {
            adNative.pause();
        }
    }

    @Override
    public void resumeVideo() {
        if (adNative != null) {
            adNative.resume();
        }
    }

    /**
     * Each static helper below casts its Object arguments to fixed types, so passing the wrong
     * type throws ClassCastException at the cast.
     */
    public static void setTitle(Object obj, Object tit) {
        
        ((CustomNativeAd) obj).setTitle((String) tit);
    }

    public static TapFeedAd getFeedAd(Object object) {
        return ((TapATNativeAd) object).feedAd;
    }

    public static void setCallToActionText(Object obj, Object text) {
        ((CustomNativeAd) obj).setCallToActionText((String) text);
    }

    public static String getAdSourceName(Object object) {
        // Builds the string again on each call rather than reading the call-to-action text stored
        // in the constructor.
        return ((TapATNativeAd) object).buildAdSourceName();
    }

    public static ComplianceInfo getComplianceInfo(Object object) {
        return ((TapFeedAd) object).getComplianceInfo();
    }

    public static void setDescriptionText(Object obj, Object des) {
        ((CustomNativeAd) obj).setDescriptionText((String) des);
    }

    public static TapAdNative getAdNative(Object object) {
        return ((TapATNativeAd) object).adNative;
    }

    public static int getImageWidth(Object object) {
        return ((ImageInfo) object).width;
    }

    public static void setImageUrlList(Object obj, Object imgs) {
        ((CustomNativeAd) obj).setImageUrlList((List<String>) imgs);
    }

    public static String getIconUrl(Object object) {
        return ((TapFeedAd) object).getIconUrl();
    }

    public static Context getContext(Object object) {
        return ((TapATNativeAd) object).context;
    }

    public static ATEventInterface getEventInterface(Object object) {
        // Reads the base class's mDownloadListener, the listener that TapNativeDownloadListener
        // forwards download events to.
        return ((BaseNativeAd) object).mDownloadListener;
    }

    public static int getDownloadProgressValue(Object object) {
        // Returns this object's mainImageWidth field, not the width stored in the base class.
        return ((TapATNativeAd) object).mainImageWidth;
    }

    public static int getImageIndex(Object object) {
        return ((TapATNativeAd) object).imageIndex;
    }

    public static List getPermissionClickViewList(Object object) {
        return ((ATNativePrepareExInfo) object).getPermissionClickViewList();
    }

    public static void setStarRating(Object obj, Object star) {
        ((CustomNativeAd) obj).setStarRating((Double) star);
    }

    public static void setAdAppInfo(Object obj, Object adAppInfo) {
        ((CustomNativeAd) obj).setAdAppInfo((ATAdAppInfo) adAppInfo);
    }

    public static View getFeedAdView(Object object) {
        return ((TapFeedAd) object).getAdView();
    }

    public static void setMainImageHeight(Object obj, int ht) {
        ((CustomNativeAd) obj).setMainImageHeight(ht);
    }

    public static FrameLayout getMediaLayout(Object object) {
        return ((TapATNativeAd) object).mediaLayout;
    }

    /**
     * Argument order must match the SDK method: root group, then the four view lists, then a
     * TapFeedAd.AdInteractionListener.
     */
    public static void registerViewForInteraction(Object object, Object view, Object list1, Object list2, Object list3, Object list4, Object interactionListener) {
        ((TapFeedAd) object).registerViewForInteraction((ViewGroup) view, (List) list1, (List) list2, (List) list3, (List) list4, (TapFeedAd.AdInteractionListener) interactionListener);
    }

    public static List getCreativeClickViewList(Object object) {
        return ((ATNativePrepareExInfo) object).getCreativeClickViewList();
    }

    public static String getImageUrl(Object object) {
        return ((ImageInfo) object).imageUrl;
    }

    public static void resumeAd(Object object) {
        ((TapAdNative) object).resume();
    }

    public static void setDownloadListener(Object object, Object listener) {
        ((TapFeedAd) object).setDownloadListener((TapAppDownloadListener) listener);
    }

    public static int getImageHeight(Object object) {
        return ((ImageInfo) object).height;
    }

    public static List getClickViewList(Object object) {
        return ((ATNativePrepareInfo) object).getClickViewList();
    }

    public static void setMainImageWidth(Object obj, int wdth) {
        ((CustomNativeAd) obj).setMainImageWidth(wdth);
    }

    public static View getAdView(Object object) {
        return ((TapATNativeAd) object).adView;
    }

    public static int getImageMode(Object object) {
        return ((TapFeedAd) object).getImageMode();
    }

    public static void setMainImageUrl(Object obj, Object imgUrl) {
        ((CustomNativeAd) obj).setMainImageUrl((String) imgUrl);
    }

    public static View getAdViewValue(Object object) {
        // Gives helpers the call-to-action view captured at the start of prepare.
        return ((TapATNativeAd) object).ctaView;
    }

    public static View getPrepareCtaView(Object object) {
        return ((ATNativePrepareInfo) object).getCtaView();
    }

    public static void pauseAd(Object object) {
        ((TapAdNative) object).pause();
    }

    public static String getDescription(Object object) {
        return ((TapFeedAd) object).getDescription();
    }

    public static List getPrivacyClickViewList(Object object) {
        return ((ATNativePrepareExInfo) object).getPrivacyClickViewList();
    }

    public static List getImageInfoList(Object object) {
        return ((TapFeedAd) object).getImageInfoList();
    }

    public static double getScore(Object object) {
        return ((TapFeedAd) object).getScore();
    }

    public static void setIconImageUrl(Object obj, Object imgUrl) {
        ((CustomNativeAd) obj).setIconImageUrl((String) imgUrl);
    }

    public static String getTitle(Object object) {
        return ((TapFeedAd) object).getTitle();
    }

    public static short[] getEncodedTable() {
        // Returns the shared array itself, so a caller that writes into it changes what every
        // instance decodes afterwards.
        return encodedTable;
    }

    /**
     * Only the reference is final; the 19 entries are shared by the constructor, refreshAdInfo and
     * buildAdSourceName, each call pairing the table with its own numeric arguments.
     */
    private static final short[] encodedTable = new short[]
            {550, 2166, 2532, 1636, 32241, 21577, 18737, -30649, 26226, 23329, 22684, -29744, 19215, -30087, 19241,
                    -27699, 26544, 19467, -29315};
}
