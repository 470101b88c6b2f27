/*
 * Maps the SDK's express video callbacks onto the adapter's video notifications for start, end,
 * failure and progress, with progress also filling in the video duration. Load, pause, resume and
 * retry callbacks do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class NativeExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    private static final short[] ENCODED_TEXT = {1705, 1704, 1680, 1711, 1698, 1699, 1705, 1667, 1716, 1716, 1705, 1716, 1770,
            1766, 1699, 1716, 1716, 1705, 1716, 1669, 1705, 1698, 1699, 1788, 1766, 1763, 1698, 1770, 1766, 1699, 1716,
            1716, 1705, 1716, 1675, 1717, 1697, 1788, 1766, 1763, 1717};
    final TTATNativeExpressAd nativeExpressAd;

    NativeExpressVideoListener(TTATNativeExpressAd ad) {
        this.nativeExpressAd = ad;
    }

    @Override
    public final void onVideoLoad() {
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        TTATNativeExpressAd.getDefaultString();
        // The formatted error message is built but not used further.
        String.format(AnythinkToutiaoUtils.decodeChars(ENCODED_TEXT, 0, 41, 1734), Integer.valueOf(errorCode), String.valueOf(extraCode));
        // Both codes reach the adapter as decimal strings, e.g. 3 and -1 become "3" and "-1".
        this.nativeExpressAd.notifyAdVideoVideoPlayFail(String.valueOf(errorCode), String.valueOf(extraCode));
    }

    @Override
    public final void onVideoAdStartPlay() {
        this.nativeExpressAd.notifyAdVideoStart();
    }

    @Override
    public final void onVideoAdPaused() {
    }

    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
        // Duration is set only while it is still 0.0, so the first nonzero total sticks; a zero
        // total leaves it at 0.0 and the next update tries again.
        if (this.nativeExpressAd.getVideoDuration() == 0.0d) {
            // Divides by 1000.0, so a duration of 15000 becomes 15.0.
            this.nativeExpressAd.setVideoDuration(duration / 1000.0d);
        }
        TTATNativeExpressAd ad = this.nativeExpressAd;
        ad.playedSeconds = current / 1000.0d;
        // The int cast truncates, so a current value of 3500 gives playedSeconds 3.5 but a
        // reported progress of 3.
        ad.notifyAdVideoPlayProgress((int) ad.playedSeconds);
    }

    @Override
    public final void onVideoAdComplete() {
        this.nativeExpressAd.notifyAdVideoEnd();
    }

    @Override
    public final void onClickRetry() {
    }
}
