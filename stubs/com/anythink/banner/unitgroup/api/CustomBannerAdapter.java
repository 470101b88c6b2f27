// Stand-in for the host mediation SDK (com.anythink.banner), written for these adapters; not the real SDK.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    // ---- host side ----
    public void internalSetEventListener(CustomBannerEventListener listener) {
        mImpressionEventListener = listener;
    }
}
