// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareInfo {
    private List<View> clickViewList;
    private View ctaView;
    private View closeView;

    public View getCloseView() { return closeView; }

    public void setCloseView(View closeView) { this.closeView = closeView; }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }
}
