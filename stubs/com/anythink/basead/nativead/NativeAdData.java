// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.event.AdEventListener;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.core.common.f.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A loaded first-party native offer: its material, media view, and impression/click through the event listener. */
public class NativeAdData {
    private final Map<String, Object> offer;
    private final l offerInfo;
    private final boolean nativeExpress;
    private AdEventListener listener;
    private final List<View> clickViews = new ArrayList<>();
    private boolean impressed;
    private int width;
    private int height;

    public NativeAdData(Map<String, Object> offer, l offerInfo, boolean nativeExpress) {
        this.offer = offer;
        this.offerInfo = offerInfo;
        this.nativeExpress = nativeExpress;
    }

    /** Size of the media view. */
    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public l getOfferInfo() {
        return offerInfo;
    }

    public void setEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Whether an event is counted in the recorder the first flag names (count recorder or provider). */
    public boolean shouldRecord(boolean countRecorder, boolean impression) {
        return true;
    }

    /** 2 for a video offer, 1 otherwise. */
    public int getSourceType() {
        return offer.get("videoUrl") != null ? 2 : 1;
    }

    public boolean isNativeExpress() {
        return nativeExpress;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getTitle() {
        return BaseAdHelper.str(offer, "title");
    }

    public String getDescription() {
        return BaseAdHelper.str(offer, "description");
    }

    public String getIconUrl() {
        return BaseAdHelper.str(offer, "iconUrl");
    }

    public String getMainImageUrl() {
        return BaseAdHelper.str(offer, "imageUrl");
    }

    public String getCallToAction() {
        return BaseAdHelper.str(offer, "callToAction");
    }

    public boolean hasAppInfo() {
        return Boolean.TRUE.equals(offer.get("download")) || offer.get("appName") != null;
    }

    public String getAppName() {
        return BaseAdHelper.str(offer, "appName");
    }

    public String getAppVersion() {
        return BaseAdHelper.str(offer, "appVersion");
    }

    public String getPublisher() {
        return BaseAdHelper.str(offer, "developer");
    }

    public long getAppSize() {
        Object v = offer.get("appSize");
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    public String getPrivacyUrl() {
        return BaseAdHelper.str(offer, "privacyUrl");
    }

    public String getPermissionUrl() {
        return BaseAdHelper.str(offer, "permissionUrl");
    }

    public View createMediaView(Context context, boolean nativeExpress, final BaseMediaATView.CloseViewListener closeListener) {
        BaseMediaATView media = new BaseMediaATView(context);
        TextView title = new TextView(context);
        title.setText(getTitle());
        media.addView(title);
        View close = new View(context);
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onClickCloseView();
        });
        media.addView(close);
        media.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return media;
    }

    public void registerView(View view) {
        registerView(view, Collections.singletonList(view));
    }

    /** The click views report clicks; the first registration reports the impression. */
    public void registerView(View view, List<View> clickViews) {
        clear();
        for (View v : clickViews) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClick(new AdEventInfo());
            });
            this.clickViews.add(v);
        }
        if (!impressed && listener != null) {
            impressed = true;
            listener.onAdShow(new AdEventInfo());
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void clear() {
        for (View v : clickViews) v.setOnClickListener(null);
        clickViews.clear();
    }

    public void destroy() {
        clear();
        listener = null;
    }
}
