/*
 * Wraps a NativeAdData offer as a CustomNativeAd. The constructor copies the offer's text and
 * image fields into the base ad (skipped for native-express offers) and installs a
 * TrackingAdListener that turns click, show, close and deeplink events into the base class notify
 * calls. For unit group type 67, clicks and shows are also counted in two recorders, each gated by
 * shouldRecord. prepare refreshes tracking info and registers click views, the media view is built
 * once and cached, and destroy detaches the listener before releasing the offer.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.listener.TrackingAdListener;
import com.anythink.basead.nativead.NativeAdData;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.basead.ui.OwnNativeATView;
import com.anythink.core.common.record.OfferCountRecorder;
import com.anythink.core.common.record.OfferRecorderProvider;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.List;

public class AdxATNativeAd extends CustomNativeAd {

    Context context;
    NativeAdData adData;
    boolean selfRendered;

    boolean expressRender;


    private static final short[] encodedTable = {2432, 3245};
    TrackingAdListener trackingAd;

    public AdxATNativeAd(Context context, NativeAdData adData, boolean selfRendered, boolean expressRender) {
        // Inside the listener below, the name context refers to the constructor argument, so the
        // recorders receive it and not this resolved value.
        this.context = ToutiaoAdBridge.resolveContext(context);

        this.adData = adData;

        setNetworkInfoMap(BaseAdHelper.getNetworkInfoMap(adData.getOfferInfo()));

        // Every callback calls the matching notify method on this ad, so the base class learns of
        // clicks, impressions, closes and deeplink results.
        trackingAd = new TrackingAdListener(adData.getOfferInfo(), null) {
            @Override
            public void onAdClick(AdEventInfo entity) {
                super.onAdClick(entity);
                AdxATNativeAd.this.notifyAdClicked();

                // Only unit group type 67 updates the recorders; for other types the click is just
                // forwarded.
                int unitGroupType = adData.getOfferInfo().getUnitGroupType();
                if (unitGroupType == 67) {
                    // The first flag picks the recorder checked: true for OfferCountRecorder,
                    // false for OfferRecorderProvider. The second flag is false on click and true
                    // on show.
                    boolean result = adData.shouldRecord(true, false);
                    if (result) {
                        // A click records (offerId, 1, 0) while a show records (offerId, 0, 1), so
                        // the click count goes in the second argument.
                        OfferCountRecorder.getInstance(context).record(adData.getOfferInfo().getOfferId(), 1, 0);
                    }
                    boolean otherResult = adData.shouldRecord(false, false);
                    if (otherResult) {
                        OfferRecorderProvider.get(context).record(adData.getOfferInfo().getOfferId(), 1, 0);
                    }
                }
            }

            @Override
            public void onAdShow(AdEventInfo entity) {
                super.onAdShow(entity);
                AdxATNativeAd.this.notifyAdImpression();

                int unitGroupType = adData.getOfferInfo().getUnitGroupType();
                if (unitGroupType == 67) {
                    boolean result = adData.shouldRecord(true, true);
                    if (result) {
                        OfferCountRecorder.getInstance(context).record(adData.getOfferInfo().getOfferId(), 0, 1);
                    }
                    boolean otherResult = adData.shouldRecord(false, true);
                    if (otherResult) {
                        OfferRecorderProvider.get(context).record(adData.getOfferInfo().getOfferId(), 0, 1);
                    }
                }
            }

            @Override
            public void onAdClosed() {
                AdxATNativeAd.this.notifyAdDislikeClick();
            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess) {
                AdxATNativeAd.this.notifyDeeplinkCallback(isSuccess);
            }

            @Override
            public void onShowFailed(BaseAdError errorInfo) {

            }
        };
        // destroy sets this listener back to null, so events stop reaching this ad after teardown.
        this.adData.setEventListener(trackingAd);

        this.selfRendered = selfRendered;


        this.expressRender = expressRender;

        // The ad source label is chosen by the offer's source type
        int sourceType = this.adData.getSourceType();
        // Any other source type leaves mAdSourceType as it was.
        if (sourceType == 1) {
            mAdSourceType = AdxBridge.decodeChars(encodedTable, 0, 1, 2481);
        } else if (sourceType == 2) {
            mAdSourceType = AnythinkToutiaoUtils.decodeChars(encodedTable, 1, 1, 3231);
        }

        boolean nativeExpress = this.adData.isNativeExpress();
        // Express offers skip these fields and are shown only through the media view.
        if (!nativeExpress) {
            setAdChoiceIconUrl(this.adData.getAdChoiceIconUrl());
            setTitle(this.adData.getTitle());
            setDescriptionText(this.adData.getDescription());
            setIconImageUrl(this.adData.getIconUrl());
            setMainImageUrl(this.adData.getMainImageUrl());
            setCallToActionText(this.adData.getCallToAction());

            boolean apk = this.adData.hasAppInfo();
            if (apk) {
                // App download info is attached only when the offer reports app info.
                setAdAppInfo(new AdxAppDownloadInfo(this.adData));
            }
        }
    }

    @Override
    public boolean isNativeExpress() {
        return adData.isNativeExpress();
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        if (adData == null) {
            return null;
        }

        // A non-self-rendered ad gets a fresh OwnNativeATView on each call; a self-rendered ad
        // gets null and the caller supplies its own layout.
        if (!selfRendered) {
            return new OwnNativeATView(context);
        }

        return null;
    }

    View adMediaView;

    @Override
    public View getAdMediaView(Object... object) {
        // Built on the first call and reused afterwards, so later arguments are ignored; its close
        // button reports a dislike.
        if (adMediaView == null) {

            adMediaView = adData.createMediaView(context, expressRender, new BaseMediaATView.CloseViewListener() {
                @Override
                public void onClickCloseView() {
                    // 点击关闭
                    notifyAdDislikeClick();
                }
            });
        }

        return adMediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (trackingAd != null) {
            // Tracking info is refreshed with getDetail before views are registered, so events
            // that follow carry the current details.
            trackingAd.updateTrackingInfo(getDetail());
        }

        adData.resume();

        if (!selfRendered && adData != null) {
            List<View> clickView = nativePrepareInfo.getClickViewList();
            // With a null or empty click list, the whole ad view is registered as clickable.
            if (clickView != null && clickView.size() > 0) {
                adData.registerView(view, clickView);
            } else {
                adData.registerView(view);
            }
        }

    }

    @Override
    public void clear(View view) {
        // The view argument is not used; only the offer's own state is cleared.
        if (adData != null)
            adData.clear();
    }

    @Override
    public void destroy() {
        if (adData != null) {
            // Detaching the listener first keeps callbacks raised during destroy from reaching
            // this ad.
            adData.setEventListener(null);
            adData.destroy();
        }

    }

    @Override
    public void onResume() {
        if (adData != null) {
            // resume and pause are passed on to the offer and are skipped once adData is null.
            adData.resume();
        }
    }

    @Override
    public void onPause() {
        if (adData != null) {
            adData.pause();
        }
    }
}
