/*
 * Relays video events from a Toutiao feed ad to the wrapped native ad. Start, complete, error and
 * progress are forwarded; pause, continue and load are ignored. Each event reads the ad through
 * getAd and passes it to a static notify helper. Every helper uses the same XOR dispatch and acts
 * only when a flag from some helper class has a given sign. Progress updates also fill in the ad's
 * duration while it reads as 0, and store the current position in the ad's videoProgress field.
 */
package com.anythink.network.toutiao;

import com.anythink.nativead.unitgroup.a_2;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class NativeAdVideoListener implements TTFeedAd.VideoAdListener {
    /**
     * The ad that receives every forwarded event and holds the duration and progress values.
     */
    final TTATNativeAd nativeAd;

    NativeAdVideoListener(TTATNativeAd tTATNativeAd) {
        this.nativeAd = tTATNativeAd;
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoAdStartPlay(TTFeedAd ad) {
        // The start is reported only when AdInvokeHelper's flag is negative, the opposite sign
        // from most helpers here.
        notifyVideoStart(getAd(this));
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoAdComplete(TTFeedAd ad) {
        notifyVideoEnd(getAd(this));
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoError(int errorCode, int extraCode) {
        // CsjAdHelper.calculateParse maps each string to a case. The notify case uses ad, errorStr
        // and extraStr, so it reports them only after the three cases that set those values have
        // run.
        String extraStr = null;
        String secret = "\u06e8\u06e4\u06e7";
        String errorStr = null;
        TTATNativeAd ad = null;
        while (true) {
            switch (CsjAdHelper.calculateParse(secret)) {
                // The only exit from the error loop.
                case 56418:
                    return;
                case 56541:
                    notifyVideoPlayFail(ad, errorStr, extraStr);
                    secret = "\u06e3\u06e5";
                    continue;
                case 1748710:
                    // Both SDK codes are turned into strings by AdSdkBridge.codeToString before
                    // they reach notifyVideoPlayFail.
                    extraStr = AdSdkBridge.codeToString(extraCode);
                    secret = "\u06e7\u06e4";
                    continue;
                case 1749604:
                    errorStr = AdSdkBridge.codeToString(errorCode);
                    secret = "\u06e1\u06e2\u06e7";
                    continue;
                default:
                    // Fetches the ad; getAd yields null when BaiduAdapterUtil's flag is negative.
                    ad = getAd(this);
                    secret = "\u06e2\u06e0\u06e2";
                    continue;
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onProgressUpdate(long current, long duration) {
        // getVideoDuration returns 0.0 when its guard fails, so in that case the duration is
        // written on every progress update.
        double d = getVideoDuration(getAd(this));
        // Trace: 1616 ^ 0x661 = 49 tests d == 0.0. If true, num becomes 1709, and 1709 ^ 0x661 =
        // 204, which sets the duration. If false, num becomes 1678, and 1678 ^ 0x661 = 239, which
        // only reports progress.
        int num = 1616;
        while (true) {
            num ^= 0x661;
            switch (num) {
                case 14:
                    break;
                case 49:
                    if (d == 0.0d) {
                        num = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // duration is only set while it is still unknown
                    setVideoDuration(getAd(this), duration / 1000.0d);
                // Case 204 has no break, so after setting the duration control falls into this
                // case and progress is still reported.
                case 239:
                    {
                        TTATNativeAd ad = getAd(this);
                        // Stores the position in videoProgress, then truncates it for the
                        // notification. For example, current 12500 gives 12.5 stored and 12 sent;
                        // a duration of 30000 would earlier have been set as 30.0.
                        notifyVideoPlayProgress(ad, (int) (ad.videoProgress = current / 1000.0d));
                        return;
                    }
                default:
                    continue;
            }
            num = 1678;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTFeedAd.VideoAdListener
    public final void onVideoLoad(TTFeedAd ad) {
    }

    /**
     * Calls setVideoDuration on o1 as a CustomNativeAd when BaiduAdapterUtil.currentFlag() is zero
     * or positive; otherwise it returns without effect, following the same dispatch as getAd.
     */
    public static void setVideoDuration(Object o1, double d) {
        int flag = BaiduAdapterUtil.currentFlag();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag >= 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((CustomNativeAd) o1).setVideoDuration(d);
                        break;
                    case 239:
                        {
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            num = 1678;
        }
    }

    /**
     * Trace as in onProgressUpdate: state 49 tests flag >= 0, state 204 reads nativeAd, and the
     * fallback state 239 returns null through the inner 17-then-54 loop.
     */
    public static TTATNativeAd getAd(Object o1) {
        int flag = BaiduAdapterUtil.currentFlag();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                TTATNativeAd tTATNativeAd;
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag >= 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        tTATNativeAd = ((NativeAdVideoListener) o1).nativeAd;
                        break;
                    case 239:
                        {
                            tTATNativeAd = null;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return tTATNativeAd;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tTATNativeAd;
            }
            num = 1678;
        }
    }

    /**
     * Reads the duration only when TTFeedAdHelper.calculateScheme() is positive; a zero or
     * negative flag returns 0.0, which onProgressUpdate treats as an unknown duration.
     */
    public static double getVideoDuration(Object o1) {
        int flag = TTFeedAdHelper.calculateScheme();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                double rest;
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag > 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        rest = ((CustomNativeAd) o1).getVideoDuration();
                        break;
                    case 239:
                        {
                            rest = 0.0d;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return rest;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return rest;
            }
            num = 1678;
        }
    }

    /**
     * Passes the two code strings to the ad only when OnJsConfirmResult.calculationQuantity() is
     * positive; otherwise the error is dropped.
     */
    public static void notifyVideoPlayFail(Object o1, Object o2, Object o3) {
        int flag = OnJsConfirmResult.calculationQuantity();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag > 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((a_2) o1).notifyAdVideoVideoPlayFail((String) o2, (String) o3);
                        break;
                    case 239:
                        {
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            num = 1678;
        }
    }

    /**
     * Reports the end of the video only when TTFeedAdHelper.calculateScheme() is positive.
     */
    public static void notifyVideoEnd(Object o1) {
        int flag = TTFeedAdHelper.calculateScheme();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag > 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((a_2) o1).notifyAdVideoEnd();
                        break;
                    case 239:
                        {
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            num = 1678;
        }
    }

    /**
     * Note the guard sign: the start is sent only when AdInvokeHelper.currentFlag() is negative.
     */
    public static void notifyVideoStart(Object o1) {
        int flag = AdInvokeHelper.currentFlag();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag < 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((a_2) o1).notifyAdVideoStart();
                        break;
                    case 239:
                        {
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            num = 1678;
        }
    }

    /**
     * Sends the truncated position only when OnJsConfirmResult.calculationQuantity() is positive;
     * videoProgress has already been stored by the caller either way.
     */
    public static void notifyVideoPlayProgress(Object o, int i) {
        int flag = OnJsConfirmResult.calculationQuantity();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        if (flag > 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((a_2) o).notifyAdVideoPlayProgress(i);
                        break;
                    case 239:
                        {
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            num = 1678;
        }
    }
}
