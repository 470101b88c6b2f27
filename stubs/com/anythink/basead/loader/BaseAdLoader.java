// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.BaseAdHelper;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.j;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.event.AdEventInfo;
import com.anythink.basead.event.AdEventListener;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

import java.util.Map;

/**
 * Base of the first-party loaders: serves the offer registered (StandInServer) for the setting's
 * placement id, else for the id given through a(String).
 */
public abstract class BaseAdLoader {
    /** Request type; the number is the unit group type that the loaded offer reports. */
    public enum a_2 {
        ADX_OFFER_REQUEST_TYPE(67), ONLINE_API_OFFER_REQUEST_TYPE(47);

        final int unitGroupType;

        a_2(int unitGroupType) {
            this.unitGroupType = unitGroupType;
        }
    }

    protected final Context context;
    private final a_2 type;
    private final m setting;
    private String placementId;
    protected Map<String, Object> offer;
    private l offerInfo;
    protected AdEventListener listener;
    protected boolean shown;

    public BaseAdLoader(Context context, a_2 type, m setting) {
        this.context = context;
        this.type = type;
        this.setting = setting;
    }

    /** The id the offer is looked up by. */
    protected String id() {
        return setting != null && setting.getPlacementId() != null ? setting.getPlacementId() : placementId;
    }

    public void a(String placementId) {
        this.placementId = placementId;
    }

    public void a(c_2 request) {
    }

    public void a(AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads: data loaded then cache loaded, or a no-fill error, posted to the main Looper. */
    public void a(final AdLoadListener loadListener) {
        final boolean filled = fetch();
        final String id = id();
        BaseAdHelper.post(() -> {
            if (loadListener == null) return;
            if (filled) {
                loadListener.onAdDataLoaded();
                loadListener.onAdCacheLoaded();
            } else {
                loadListener.onAdLoadFailed(BaseAdHelper.noFill(id));
            }
        });
    }

    protected boolean fetch() {
        String id = id();
        Map<String, Object> o = BaseAdHelper.offer(id);
        offer = o;
        offerInfo = o == null ? null : new l(id, type == null ? 0 : type.unitGroupType, o);
        shown = false;
        return o != null;
    }

    public boolean c() {
        return offer != null && !shown;
    }

    public l f() {
        return offerInfo;
    }

    public void b() {
        offer = null;
        listener = null;
    }

    protected boolean rewarded() {
        return false;
    }

    /** Full-screen show: a plain ad view on the Activity, then show, video start/end and (rewarded) reward. */
    public void a(Activity activity, Map<String, Object> extras) {
        AdEventListener ev = listener;
        if (!c() || activity == null) {
            if (ev != null) ev.onShowFailed(new BaseAdError("not_ready", "the ad is not loaded or was already shown"));
            return;
        }
        shown = true;
        activity.addContentView(BaseAdHelper.adView(activity, offer, v -> {
            if (listener != null) listener.onAdClick(new AdEventInfo());
        }, "close", () -> {
            if (listener != null) listener.onAdClosed();
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (ev == null) return;
        ev.onAdShow(new AdEventInfo());
        if (ev instanceof j) {
            ((j) ev).onVideoAdPlayStart();
            ((j) ev).onVideoAdPlayEnd();
            if (rewarded()) ((j) ev).onRewarded();
        }
    }
}
