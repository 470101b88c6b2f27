/*
 * Relays the SDK's rewarded-video events for a replayed ad to the "again" callbacks of the
 * TTATRewardedVideoAdapter's CustomRewardedVideoEventListener. A show becomes play start, a bar
 * click becomes a click, completion becomes play end, a video error becomes play failed, and a
 * valid arrived reward becomes onAgainReward. The adapter's rewardGiven flag is state shared
 * across calls: onAdShow clears it, and the first valid reward that finds a listener sets it,
 * which blocks any later report in the same show. All adapter fields and listeners are reached
 * through static accessors, each acting only when a guard value from some helper class passes its
 * own sign test.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class RewardPlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {
    RewardPlayAgainListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter whose listener, extra map, rewarded ad and reward flag every callback reads; it
     * is set once in the constructor.
     */
    final TTATRewardedVideoAdapter adapter;

    /**
     * Read only through getEncodedShorts: onRewardArrived decodes the first 43 entries for its log
     * label, and onVideoError decodes the next 29 as the play-failed text, each slice with its own
     * key argument.
     */
    private static final short[] ENCODED = {3116, 3082, 3084, 3076, 3075, 3149, 3116, 3113, 3137, 3149, 3074, 3075, 3135, 3080, 3098, 3084, 3103, 3081, 3116, 3103, 3103, 3076, 3099, 3080, 3081, 3141, 3140, 3137, 3149, 3103, 3080, 3098, 3084, 3103, 3081, 3131, 3080, 3103, 3076, 3083, 3092, 3159, 3149, 1360, 1398, 1392, 1400, 1407, 1329, 1360, 1365, 1341, 1329, 1362, 1392, 1405, 1405, 1395, 1392, 1394, 1402, 1329, 1351, 1400, 1397, 1396, 1406, 1364, 1379, 1379, 1406, 1379};

    @Override
    public final void onAdShow() {
        TTATRewardedVideoAdapter adapter = adapterOf(this);
        // Cleared at the start of each show so a reward arriving in this show can be reported even
        // if an earlier show already reported one.
        adapter.rewardGiven = false;
        try {
            // Copies the ad's extra info into the adapter's extraMap. A map with initial capacity
            // 3 is created if none exists, and old entries are cleared before the merge, so the
            // map holds only this show's values.
            Map jsonMap = ArrayUtils.extraInfoOf(rewardVideoAdOf(adapter));
            if (jsonMap != null) {
                Map extraMap = extraMapOf(adapterOf(this));
                if (extraMap == null) {
                    setExtraMap(adapterOf(this), new HashMap<>(3));
                }
                ArrayUtils.clear(extraMapOf(adapterOf(this)));
                AdxBridge.merge(extraMapOf(adapterOf(this)), jsonMap);
            }
        } catch (Throwable th) {
            // Any failure while copying is logged and swallowed, so the play-start notification
            // below still runs.
            AnythinkToutiaoUtils.logError(th);
        }
        CustomRewardedVideoEventListener showListener = showListenerOf(adapterOf(this));
        // The null check uses the listener from showListenerOf while the call goes to the one from
        // againStartListenerOf; both come from getListener, but under different guards.
        if (showListener != null) {
            notifyAgainPlayStart(againStartListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = barClickListenerOf(adapterOf(this));
        // Like onAdShow, the checked listener and the notified listener are fetched through
        // separate accessors with different guards.
        if (listener != null) {
            notifyAgainPlayClicked(clickListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        rewardTextOf(adapterOf(this));
        String validText = ToutiaoTextUtil.byText(isRewardValid);
        // Logs the validity text under the label decoded from the first slice of ENCODED.
        ArrayUtils.logDebug(CsjAdHelper.decodeChars(getEncodedShorts(), 0, 43, 3181), validText);
        if (isRewardValid) {
            TTATRewardedVideoAdapter current = adapterOf(this);
            // only the first arrived reward is reported
            if (!isRewardGiven(current)) {
                CustomRewardedVideoEventListener listener = rewardArrivedListenerOf(current);
                if (listener != null) {
                    TTATRewardedVideoAdapter adapter = adapterOf(this);
                    // The flag is set only when a listener exists, so a valid reward that arrives
                    // while no listener is present leaves later rewards reportable.
                    adapter.rewardGiven = true;
                    notifyAgainReward(againRewardListenerOf(adapter));
                }
            }
        }
    }

    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public final void onSkippedVideo() {
        // The int returned by setDismissTypeTwo is discarded; only the call on the adapter matters
        // here.
        countOf(adapterOf(this));
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener playEndListener = playEndListenerOf(adapterOf(this));
        if (playEndListener != null) {
            // Play end is reported only when playEndListenerOf returns non-null, which needs a
            // negative ToutiaoTextUtil guard.
            notifyAgainPlayEnd(videoCompleteListenerOf(adapterOf(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = videoErrorListenerOf(adapterOf(this));
        if (listener != null) {
            String message = BaiduImpressionHelper.getDefaultText();
            // The default text becomes the first argument and the second decoded slice becomes the
            // second argument of onRewardedVideoAdAgainPlayFailed.
            notifyAgainPlayFailed(playFailedListenerOf(adapterOf(this)), message, AnythinkToutiaoUtils.decodeChars(getEncodedShorts(), 43, 29, 1297));
        }
    }

    // Each accessor below only does its work when the guard value of the named class passes.

    public static Map extraMapOf(Object obj) {
        // Passes for a guard of zero or less; otherwise it returns null and onAdShow installs a
        // new map.
        if (ToutiaoTextUtil.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getExtraMap((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener playEndListenerOf(Object obj) {
        // Only a negative guard returns the listener; for zero or more, onVideoComplete sees null
        // and sends nothing.
        if (ToutiaoTextUtil.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener videoErrorListenerOf(Object obj) {
        if (BaiduAdapterUtil.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static boolean isRewardGiven(Object obj) {
        if (ArrayUtils.guardValue() > 0) {
            return ((TTATRewardedVideoAdapter) obj).rewardGiven;
        }
        return false;
    }

    public static CustomRewardedVideoEventListener againRewardListenerOf(Object obj) {
        if (CsjAdHelper.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static TTRewardVideoAd rewardVideoAdOf(Object obj) {
        if (ToutiaoTextUtil.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener againStartListenerOf(Object obj) {
        if (ArrayUtils.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAgainPlayClicked(Object obj) {
        if (ToutiaoTextUtil.guardValue() <= 0) {
            ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdAgainPlayClicked();
        }
    }

    public static CustomRewardedVideoEventListener videoCompleteListenerOf(Object obj) {
        if (BaiduAdapterUtil.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener showListenerOf(Object obj) {
        if (AdxBridge.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static int countOf(Object obj) {
        if (AdInvokeHelper.guardValue() < 0) {
            // Returns 0 without touching the adapter when the guard is zero or more.
            return TTATRewardedVideoAdapter.setDismissTypeTwo((TTATRewardedVideoAdapter) obj);
        }
        return 0;
    }

    public static CustomRewardedVideoEventListener clickListenerOf(Object obj) {
        if (CsjAdHelper.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAgainReward(Object obj) {
        if (ToutiaoTextUtil.guardValue() < 0) {
            ((CustomRewardedVideoEventListener) obj).onAgainReward();
        }
    }

    public static TTATRewardedVideoAdapter adapterOf(Object obj) {
        // Every callback starts here; the target must be a RewardPlayAgainListener, and null is
        // returned when the ArrayUtils guard is zero or less.
        if (ArrayUtils.guardValue() > 0) {
            return ((RewardPlayAgainListener) obj).adapter;
        }
        return null;
    }

    public static void notifyAgainPlayEnd(Object obj) {
        if (CsjAdHelper.guardValue() > 0) {
            ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdAgainPlayEnd();
        }
    }

    public static Map setExtraMap(Object obj, Object obj2) {
        if (AdapterHelper.guardValue() > 0) {
            // Assigns the new map to the adapter and returns it in one expression.
            return ((TTATRewardedVideoAdapter) obj).extraMap = (Map) obj2;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener rewardArrivedListenerOf(Object obj) {
        if (AdxBridge.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        // Returns the shared array itself, so callers must treat it as read-only.
        if (ToutiaoGuard.guardValue() > 0) {
            return ENCODED;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener playFailedListenerOf(Object obj) {
        if (ToutiaoTextUtil.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener barClickListenerOf(Object obj) {
        if (ToutiaoUtils.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAgainPlayFailed(Object obj, Object obj2, Object obj3) {
        if (AdapterHelper.guardValue() >= 0) {
            ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdAgainPlayFailed((String) obj2, (String) obj3);
        }
    }

    public static void notifyAgainPlayStart(Object obj) {
        if (BaiduAdapterUtil.guardValue() > 0) {
            ((CustomRewardedVideoEventListener) obj).onRewardedVideoAdAgainPlayStart();
        }
    }

    public static String rewardTextOf(Object obj) {
        if (ArrayUtils.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getRewardText((TTATRewardedVideoAdapter) obj);
        }
        return null;
    }
}
