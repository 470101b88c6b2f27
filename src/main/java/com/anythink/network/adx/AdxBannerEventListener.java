/*
 * Relays show, click, close and deeplink events from the base ad layer to the banner adapter's
 * custom event listener, which is looked up from the owning listener's adapter at every event.
 * Show and click reach the superclass first; close and deeplink skip it, and show failures are
 * dropped.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.listener.TrackingAdListener;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.core.common.f.l;

// Forwards the base ad events to the banner adapter's event listener.
final class AdxBannerEventListener extends TrackingAdListener {
    /**
     * Owning banner listener, read only through its adapter field.
     */
    final AdxBannerListener outer;

    /**
     * Request and setting go straight to the superclass.
     */
    AdxBannerEventListener(AdxBannerListener owner, l request, TrackingInfo setting) {
        super(request, setting);
        this.outer = owner;
    }

    @Override
    public final void onAdShow(AdEventInfo entity) {
        // The superclass handles the show before the adapter's listener hears of it.
        super.onAdShow(entity);
        CustomBannerEventListener listener = AdxATBannerAdapter.getEventListener(outer.adapter);
        // With no listener set, the event is silently lost.
        if (listener != null) {
            AdxATBannerAdapter.getEventListener(outer.adapter).onBannerAdShow();
        }
    }

    @Override
    public final void onAdClick(AdEventInfo entity) {
        super.onAdClick(entity);
        CustomBannerEventListener listener = AdxATBannerAdapter.getEventListener(outer.adapter);
        if (listener != null) {
            AdxATBannerAdapter.getEventListener(outer.adapter).onBannerAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        // No superclass call here, unlike show and click.
        CustomBannerEventListener listener = AdxATBannerAdapter.getEventListener(outer.adapter);
        if (listener != null) {
            AdxATBannerAdapter.getEventListener(outer.adapter).onBannerAdClose();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomBannerEventListener listener = AdxATBannerAdapter.getEventListener(outer.adapter);
        if (listener != null) {
            AdxATBannerAdapter.getEventListener(outer.adapter).onDeeplinkCallback(success);
        }
    }

    /**
     * Left empty, so a failed show never reaches the banner listener.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.error.BaseAdError error) {
    }
}
