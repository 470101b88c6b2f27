/*
 * Handles a click on a native ad's close view by building the SDK dislike dialog for that ad and,
 * under one condition, showing it. onClick gets the owner ad through getAd, that ad's SDK native
 * ad through getNativeAd and the captured Activity through getActivity. Each getter returns its
 * field only when a flag from its own helper has the right sign, and null otherwise. The dialog
 * gets a NativeAdDislikeCallback that wraps this listener, so a choice made in the dialog reports
 * back to the same owner ad. Each method moves through a switch on a state number that is XOR-ed
 * with a constant on every pass.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Click handler that opens the SDK dislike dialog for the owning ad, using the Activity captured
 * when the listener was built.
 */
final class NativeAdCloseClickListener implements View.OnClickListener {
    /**
     * The ad the dialog is built for. getAd hands it to getNativeAd, and NativeAdDislikeCallback
     * reads it again to report the dislike.
     */
    final TTATNativeAd ownerAd;
    /**
     * Fixed at construction. getActivity hands it to getDislikeDialog on every click.
     */
    final Activity capturedActivity;

    NativeAdCloseClickListener(TTATNativeAd tTATNativeAd, Activity activity) {
        this.ownerAd = tTATNativeAd;
        this.capturedActivity = activity;
    }

    /**
     * Each click calls getDislikeDialog again and attaches a new NativeAdDislikeCallback, so
     * repeated clicks do not share a callback object.
     */
    @Override
    public final void onClick(View v) {
        // When getNativeAd or getAd fails its flag check, null is returned here and the click does
        // nothing.
        TTNativeAd nativeAd = getNativeAd(getAd(this));
        // Starting state. 1616 XOR 0x661 gives 49, so the null check on the native ad is the first
        // case to run.
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                switch (num) {
                    case 14:
                        break skip;
                    case 49:
                        // A null native ad goes through 1709 to case 204, which breaks and
                        // returns, so no dialog is built.
                        if (nativeAd == null) {
                            num = 1709;
                            continue;
                        }
                        break skip;
                    // Reached from 1709 when the native ad is null. The break leaves the switch,
                    // and the return after it ends the click.
                    case 204:
                        break;
                    case 239:
                        {
                            // The callback is set before the dialog is shown, so a selection made
                            // in it reaches notifyDislikeClick.
                            TTAdDislike dislike = AdSdkBridge.getDislikeDialog(nativeAd, getActivity(this));
                            AnythinkToutiaoUtils.setDislikeCallback(dislike, new NativeAdDislikeCallback(this));
                            // The check runs after the callback is attached, so the callback is
                            // already in place whichever way it turns out.
                            boolean valid = CsjAdHelper.isDislikeValid(dislike);
                            int num2 = 1740;
                            while (true) {
                                // 1740 XOR 0x6dd gives 17. From there, 1833 leads to 500, which
                                // shows the dialog, and 1802 leads to 471, which returns without
                                // showing it.
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        // The dialog is shown only when isDislikeValid returns
                                        // false. A true result leaves it unshown.
                                        if (!valid) {
                                            num2 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        CsjAdHelper.showDislike(dislike);
                                        return;
                                    default:
                                        continue;
                                }
                                num2 = 1802;
                            }
                        }
                    default:
                        continue;
                }
                // Only case 204 reaches this return, so a missing native ad ends the click without
                // building a dialog.
                return;
            }
            // A non-null native ad lands here, and 1678 XOR 0x661 gives 239, the case that builds
            // the dialog.
            num = 1678;
        }
    }

    /**
     * Reads the ad's ttNativeAd only when the flag is zero or positive. Otherwise it returns null,
     * which onClick treats as having no ad.
     */
    public static TTNativeAd getNativeAd(Object o) {
        // The flag is read once per call. For example, if getArrayFlag returns -1, case 49 falls
        // through 1678 to 239 and null is returned even when the ad holds a native ad.
        int flag = ArrayUtils.getArrayFlag();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                TTNativeAd ttNativeAd;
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
                        // o must be a non-null TTATNativeAd here. onClick passes getAd's result,
                        // which is null when getAd's own flag is negative.
                        ttNativeAd = ((TTATNativeAd) o).ttNativeAd;
                        break;
                    case 239:
                        {
                            // With a failing flag, null is set here and the inner loop goes from
                            // 1740 to 17, then from 1771 to 54, which returns it.
                            ttNativeAd = null;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return ttNativeAd;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ttNativeAd;
            }
            num = 1678;
        }
    }

    /**
     * Returns the captured Activity only when the flag is strictly positive. Otherwise
     * getDislikeDialog receives null.
     */
    public static Activity getActivity(Object o) {
        // Unlike getNativeAd and getAd, a zero flag fails here. A result of 0 therefore gives
        // getDislikeDialog a null Activity.
        int flag = OnJsConfirmResult.calculationQuantity();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                Activity activity;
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
                        // o must be the listener itself. onClick passes this.
                        activity = ((NativeAdCloseClickListener) o).capturedActivity;
                        break;
                    case 239:
                        {
                            activity = null;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return activity;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return activity;
            }
            num = 1678;
        }
    }

    /**
     * Returns ownerAd when the flag is zero or positive, and null otherwise.
     */
    public static TTATNativeAd getAd(Object o) {
        int flag = TTFeedAdHelper.calculateScheme();
        int num = 1616;
        while (true) {
            num ^= 0x661;
            skip: {
                TTATNativeAd ad;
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
                        // o must be a NativeAdCloseClickListener, and any other type throws
                        // ClassCastException at this cast.
                        ad = ((NativeAdCloseClickListener) o).ownerAd;
                        break;
                    case 239:
                        {
                            // This null reaches onClick, which passes it on to getNativeAd.
                            ad = null;
                            int num2 = 1740;
                            while (true) {
                                num2 ^= 0x6dd;
                                switch (num2) {
                                    case 17:
                                        num2 = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            num = 1678;
        }
    }
}
