/*
 * Wraps a Baidu ExpressResponse template ad as a native-express ad. The constructor maps the
 * response's style to an interaction type. prepare registers click, exposure and dislike listeners
 * and moves the ad's view into a FrameLayout, which getAdMediaView then hands out. destroy
 * releases that container and drops it. Fields are read through static accessors that return the
 * field or null depending on a bound() check, so callers handle a null result.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.baidu.mobads.sdk.api.ExpressResponse;

public class BaiduATNativeExpressFeedAd extends CustomNativeAd {
    /**
     * Kept so prepare can build a new container after destroy has cleared the old one.
     */
    private final Context        context;
    private final ExpressResponse expressResponse;

    /**
     * Not final because destroy sets it to null and prepare recreates it.
     */
    private FrameLayout container;

    public BaiduATNativeExpressFeedAd(Context context, ExpressResponse expressResponse) {
        this.context = context;
        this.expressResponse = expressResponse;
        this.container = new FrameLayout(context);
        // 按模板样式设置交互类型
        int expressAdType = AnythinkToutiaoUtils.getStyle(expressResponse);
        // Style 1 becomes type 2, style 2 becomes type 1, style 3 stays 3, and any other style
        // gives 0; for example, style 2 sets interaction type 1.
        if (expressAdType == 1) {
            setInteractionType(this, 2);
        } else if (expressAdType == 2) {
            setInteractionType(this, 1);
        } else if (expressAdType == 3) {
            setInteractionType(this, 3);
        } else {
            setInteractionType(this, 0);
        }
    }

    /**
     * Registers the same listener pair as prepare, then renders. Each listener holds this ad, so
     * its callbacks reach this instance's notifier methods.
     */
    private void bindListeners(final ExpressResponse ad) {
        // 处理广告点击与曝光回调
        AdapterHelper.setInteractionListener(ad, new BaiduExpressInteractionListener(this));

        // 处理不喜欢（关闭）回调
        ArrayUtils.setDislikeListener(ad, new BaiduExpressDislikeListener(this));

        AdxBridge.render(ad);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The container is released and cleared only when the accessor returns it; a later prepare
        // makes a fresh one.
        FrameLayout layout = getContainer(this);
        if (layout != null) {
            ArrayUtils.release(layout);
            container = null;
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // Null here, for example after destroy, means there is no media view to show.
        FrameLayout layout = getContainer(this);
        if (layout != null) {
            return layout;
        }
        return null;
    }

    /***
     * 绑定回调并把模板广告视图放入容器
     */
    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        final ExpressResponse ad = getExpressResponse(this);
        // Without a response, no listeners are set and the container is left untouched.
        if (ad == null) {
            return;
        }

        AdapterHelper.setInteractionListener(ad, new BaiduExpressInteractionListener(this));
        ArrayUtils.setDislikeListener(ad, new BaiduExpressDislikeListener(this));
        AdxBridge.render(ad);

        View adView = AdSdkBridge.getExpressAdView(getExpressResponse(this));

        FrameLayout container = getContainer(this);
        // Recreates the container from the stored context when destroy or a gated accessor left it
        // null.
        if (container == null) {
            this.container = new FrameLayout(getContext(this));
        }

        // Empties the container first, so a repeated prepare does not stack an old ad view under
        // the new one.
        if (BaiduImpressionHelper.getChildCount(getContainer(this)) > 0) {
            ArrayUtils.release(getContainer(this));
        }

        // The container has already been emptied, so a missing ad view leaves it blank.
        if (adView == null) {
            return;
        }

        // A view that already has a ViewGroup parent is passed to AdSdkBridge.attachView with that
        // parent before it goes into the container.
        ViewParent parent = ArrayUtils.getParent(adView);
        if (parent instanceof ViewGroup) {
            AdSdkBridge.attachView((ViewGroup) parent, adView);
        }
        com.anythink.network.csj.CsjAdHelper.addView(getContainer(this), adView);
    }

    /**
     * Casts its argument to CustomNativeAd, so a wrong type throws ClassCastException. The type is
     * applied only when ArrayUtils.bound() is positive.
     */
    public static void setInteractionType(Object object, int interactionType) {
        if (ArrayUtils.bound() > 0) {
            ((CustomNativeAd) object).setNativeInteractionType(interactionType);
        }
    }

    public static Context getContext(Object object) {
        if (ArrayUtils.bound() > 0) {
            return ((BaiduATNativeExpressFeedAd) object).context;
        }
        return null;
    }

    /**
     * Gives null unless AdapterHelper.bound() is zero or more, and null makes prepare return
     * early.
     */
    public static ExpressResponse getExpressResponse(Object object) {
        if (AdapterHelper.bound() >= 0) {
            return ((BaiduATNativeExpressFeedAd) object).expressResponse;
        }
        return null;
    }

    /**
     * Returns the field only when AdSdkBridge.bound() is zero or negative.
     */
    public static FrameLayout getContainer(Object object) {
        if (AdSdkBridge.bound() <= 0) {
            return ((BaiduATNativeExpressFeedAd) object).container;
        }
        return null;
    }
}
