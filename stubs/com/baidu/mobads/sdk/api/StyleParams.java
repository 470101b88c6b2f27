// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

public final class StyleParams {
    boolean showActionButton, regionClick, showDialogFrame;

    private StyleParams() {}

    public static final class Builder {
        private final StyleParams p = new StyleParams();

        public Builder setShowActionButton(boolean show) { p.showActionButton = show; return this; }
        public Builder setRegionClick(boolean regionClick) { p.regionClick = regionClick; return this; }
        public Builder setShowDialogFrame(boolean show) { p.showDialogFrame = show; return this; }
        public StyleParams build() { return p; }
    }
}
