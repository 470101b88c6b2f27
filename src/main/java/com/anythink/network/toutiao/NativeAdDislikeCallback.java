/*
 * Reports a dislike chosen in the SDK dialog back to the owning native ad. Each onSelected
 * overload runs three steps in a loop: getOuter fetches the NativeAdCloseClickListener, getAd
 * reads that listener's ownerAd, and notifyDislikeClick casts the ad to a_2 and calls
 * notifyAdDislikeClick. The next step is picked by passing a key string to
 * CsjAdHelper.calculateParse and switching on the number it returns. Each getter gives null when
 * its flag check fails, and that null is handed to the next step.
 */
package com.anythink.network.toutiao;

import com.anythink.nativead.unitgroup.a_2;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Dislike callback attached by NativeAdCloseClickListener just before the dialog may be shown. Both selection
 * variants send one dislike click, while cancel, refuse and show are ignored.
 */
final class NativeAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Set once in the constructor. getOuter reads it, and getAd then reads ownerAd from it.
     */
    final NativeAdCloseClickListener outerListener;

    NativeAdDislikeCallback(NativeAdCloseClickListener nativeAdCloseClickListener) {
        this.outerListener = nativeAdCloseClickListener;
    }

    /**
     * A cancelled dialog reports nothing, so no dislike reaches the ad.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Both selection overloads do the same work, so a dislike is reported whichever one the SDK
     * calls.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        // ad and outer start as null and are filled by the steps below. A step that runs before
        // its input is set passes that null on.
        TTATNativeAd ad = null;
        String secret = "\u06e5\u06e8\u06e0";
        NativeAdCloseClickListener outer = null;
        while (true) {
            // The outer listener must be read before the ad, because getAd takes that listener.
            // The notify step needs the ad, and the loop ends only at case 1753631.
            switch (CsjAdHelper.calculateParse(secret)) {
                // getAd reads a field from outer when its flag is positive, so outer must be
                // non-null by this step.
                case 1746722:
                    ad = getAd(outer);
                    secret = "\u06e2\u06df\u06e5";
                    continue;
                // With a calculateScheme result of 0 or less, getOuter returns null, and outer
                // stays null for the getAd step.
                case 1752733:
                    outer = getOuter(this);
                    secret = "\u06df\u06e0\u06e3";
                    continue;
                case 1753631:
                    return;
                // Any number from calculateParse other than the three labels lands here and sends
                // the notification.
                default:
                    notifyDislikeClick(ad);
                    secret = "\u06e6\u06e6\u06df";
                    continue;
            }
        }
    }

    @Deprecated
    public final void onRefuse() {
    }

    /**
     * Runs the same three steps as the older overload, but the labels differ: notify is case
     * 56383, the getOuter step is case 1749571 and the ad read is the default branch. Neither
     * overload reads position, value or enforce.
     */
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        TTATNativeAd ad = null;
        String secret = "\u06e2\u06df\u06e0";
        NativeAdCloseClickListener outer = null;
        while (true) {
            // The order is the same as in the older overload: outer listener, then ad, then
            // notify, and the loop ends at case 1753607.
            switch (CsjAdHelper.calculateParse(secret)) {
                case 56383:
                    notifyDislikeClick(ad);
                    secret = "\u06e6\u06e5\u06e6";
                    continue;
                case 1749571:
                    outer = getOuter(this);
                    secret = "\u06df\u06e3";
                    continue;
                case 1753607:
                    return;
                // Unlike the older overload, any unlisted number from calculateParse triggers the
                // ad read here, not the notification.
                default:
                    ad = getAd(outer);
                    secret = "\u06e2\u06e1";
                    continue;
            }
        }
    }

    @Override
    public final void onShow() {
    }

    /**
     * Returns outerListener only when the flag is strictly positive. Otherwise it returns null, and getAd
     * then receives null.
     */
    public static NativeAdCloseClickListener getOuter(Object o) {
        // For example, a calculateScheme result of 1 goes through 1709 to 204 and returns
        // outerListener. A result of 0 goes through 1678 to 239 and returns null.
        int flag = TTFeedAdHelper.calculateScheme();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                NativeAdCloseClickListener outer;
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
                        // o must be a NativeAdDislikeCallback. Both onSelected overloads pass
                        // this.
                        outer = ((NativeAdDislikeCallback) o).outerListener;
                        break;
                    case 239:
                        {
                            outer = null;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return outer;
            }
            num = 1678;
        }
    }

    /**
     * Returns null instead of ownerAd unless the flag is strictly positive. notifyDislikeClick then
     * receives that null.
     */
    public static TTATNativeAd getAd(Object o) {
        // Reads the same ownerAd field as NativeAdCloseClickListener.getAd. That method accepts a
        // zero flag and this one does not, so a zero from BaiduAdapterUtil.currentFlag gives null
        // here.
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
                        if (flag > 0) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        tTATNativeAd = ((NativeAdCloseClickListener) o).ownerAd;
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
     * Casts to a_2 and notifies only when the flag is zero or positive. Otherwise it returns
     * without notifying.
     */
    public static void notifyDislikeClick(Object o) {
        // For example, a getCalculateSource result of 0 passes the check, goes through 1709 to 204
        // and sends the notification. A result of -1 goes through 1678 to 239 and returns.
        int flag = CsjAdHelper.getCalculateSource();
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
                    // The argument is cast to a_2 here, so the TTATNativeAd passed in must also be
                    // an a_2 and must not be null.
                    case 204:
                        ((a_2) o).notifyAdDislikeClick();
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
