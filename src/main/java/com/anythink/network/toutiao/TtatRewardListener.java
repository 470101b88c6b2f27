/*
 * Relays the rewarded-video callbacks of the TTRewardVideoAd SDK to the adapter's
 * CustomRewardedVideoEventListener. Each callback asks the adapter for its listener, checks it for
 * null, asks again and fires the matching event. When the ad shows, the tracking key and a weak
 * reference to the ad are first handed to the init manager. The adapter's rewarded flag is the
 * state shared with the reward path, so onReward fires at most once per adapter. The static
 * helpers at the end take Object, cast it to the needed type and make one call.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.core.common.base.BaseAdAdapter;
import com.anythink.core.common.tracking.TrackingInfo;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

/**
 * Installed on the SDK's rewarded ad; holds only the adapter and reads all other state from it on
 * each callback.
 */
final class TtatRewardListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Source of the listener, the ad object, the tracking info and the rewarded flag used by every
     * callback.
     */
    final     TTATRewardedVideoAdapter adapter;
    // Encoded strings, decoded through CsjAdHelper.decodeChars
    private static final short[] encodedTable = {2241,2240,2300,2251,2265,2255,2268,2250,2287,2268,2268,2247,2264,2251,2250,2182
            ,2183,2178,2190,2268,2251,2265,2255,2268
            ,2250,2296,2251,2268,2247,2248,2263,2196,2190
            ,507,473,468,468,474,473,475,467,408,494
            ,465,476,477,471,509,458,458,471,458
    };

    TtatRewardListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {

        // Exceptions here are swallowed, so a failed cast or save still lets the play-start event
        // below go out.
        try {
            // The tracking key is read from the adapter's TrackingInfo, and the WeakReference lets
            // the manager reach the ad without keeping it alive.
            invokeInitManager(ArrayUtils.getInitManager(), queryTrackingId(getTrackingInfo(adapter)),
                    new WeakReference<>(getRewardVideoAd(adapter)));
        } catch (Exception e) {
        }

        CustomRewardedVideoEventListener listener = listenerForShow(adapter);

        if (listener != null) {
            // getListener is called a second time here, and that result is the one notified.
            listenerForPlayStart(adapter).onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = listenerForBarCheck(adapter);
        if (listener != null) {
            listenerForBarClick(adapter).onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public final void onAdClose() {
        CustomRewardedVideoEventListener listener = listenerForCloseCheck(adapter);
        if (listener != null) {
            listenerForClose(adapter).onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onSkippedVideo() {
        // Only reads the adapter's skip value and drops it; no listener event is sent for a skip.
        readSkipValue(adapter);
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = listenerForVideoComplete(adapter);
        if (listener != null) {
            listenerForPlayEnd(adapter).onRewardedVideoAdPlayEnd();
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = listenerForError(adapter);
        if (listener != null) {
            // The second string is decoded from offset 33 with length 19, which covers the table's
            // remaining entries 33 to 51.
            listenerForErrorNotify(adapter).onRewardedVideoAdPlayFailed(BaiduImpressionHelper.getErrorMessage(), CsjAdHelper.decodeChars(getEncodedTable(),33,19, 440));
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        readAdString(adapter);
        String rewardState = ToutiaoAdBridge.describeReward(isRewardValid);
        // The first 33 entries give the key under which the reward state from describeReward is
        // recorded, whatever its validity.
        ArrayUtils.recordValue(CsjAdHelper.decodeChars(getEncodedTable(),0,33, 2222), rewardState);

        if (isRewardValid) {
            // Guards against a repeat reward. On a first valid arrival with a listener, rewarded
            // becomes true and onReward fires, and a second valid arrival stops here. If no
            // listener exists, the flag stays false, so a later arrival can still reward.
            if (!isRewardGranted(adapter)) {
                CustomRewardedVideoEventListener listenerRef = listenerForReward(adapter);
                if (listenerRef != null) {
                    // Set before onReward is called, so the flag is already true if the listener's
                    // onReward leads back into this method.
                    adapter.rewarded = true;
                    CustomRewardedVideoEventListener listener = listenerForRewardNotify(adapter);
                    listener.onReward();
                }
            }
        }
    }

    /**
     * Does nothing; rewards are handled only through onRewardArrived.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }

    /**
     * Each helper below takes Object and casts it, so an argument of the wrong type throws
     * ClassCastException.
     */
    public static void notifyClosed(Object t){ ((CustomRewardedVideoEventListener) t).onRewardedVideoAdClosed();}
    public static String queryTrackingId(Object t){return ((TrackingInfo)t).getTrackingKey();}
    public static TrackingInfo getTrackingInfo(Object t){return ((BaseAdAdapter)t).getTrackingInfo();}
    public static short[] getEncodedTable() { return encodedTable;}
    /**
     * Every listenerFor helper returns the same TTATRewardedVideoAdapter.getListener result; only
     * their names differ.
     */
    public static CustomRewardedVideoEventListener listenerForClose(Object t){ return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter)t);}
    public static String readAdString(Object t){ return TTATRewardedVideoAdapter.getAdString((TTATRewardedVideoAdapter)t);}
    public static int readSkipValue(Object t){ return TTATRewardedVideoAdapter.getSkipValue((TTATRewardedVideoAdapter) t);}
    public static CustomRewardedVideoEventListener listenerForCloseCheck(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t);}
    public static CustomRewardedVideoEventListener listenerForPlayStart(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static CustomRewardedVideoEventListener listenerForBarCheck(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static CustomRewardedVideoEventListener listenerForBarClick(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static void notifyPlayEnd(Object t) { ((CustomRewardedVideoEventListener) t).onRewardedVideoAdPlayEnd(); }
    public static CustomRewardedVideoEventListener listenerForRewardNotify(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static CustomRewardedVideoEventListener listenerForShow(Object t){ return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter)t); }
    public static void notifyClicked(Object t){((CustomRewardedVideoEventListener) t).onRewardedVideoAdPlayClicked();}
    public static CustomRewardedVideoEventListener listenerForPlayEnd(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    /**
     * Reads the flag that onRewardArrived sets to true after a granted reward.
     */
    public static boolean isRewardGranted(Object t) { return ((TTATRewardedVideoAdapter)t).rewarded; }
    /**
     * Expects the init manager, a String key and a WeakReference, in that order, and saves the
     * reference under the key.
     */
    public static void invokeInitManager(Object a, Object b, Object c){ ((TTATInitManager)a).saveAdReference((String) b, (WeakReference)c); }
    public static TTRewardVideoAd getRewardVideoAd(Object t){ return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter)t); }
    public static CustomRewardedVideoEventListener listenerForVideoComplete(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    /**
     * Returns the adapter passed to the constructor for a given listener instance.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object t) { return ((TtatRewardListener)t).adapter; }
    public static void notifyReward(Object t) { ((CustomRewardedVideoEventListener) t).onReward(); }
    public static CustomRewardedVideoEventListener listenerForError(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static CustomRewardedVideoEventListener listenerForErrorNotify(Object t) { return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t); }
    public static CustomRewardedVideoEventListener listenerForReward(Object t){ return TTATRewardedVideoAdapter.getListener((TTATRewardedVideoAdapter) t);}
    public static void notifyPlayStart(Object t){ ((CustomRewardedVideoEventListener)t).onRewardedVideoAdPlayStart();}
    public static void notifyPlayFailed(Object t, Object a, Object b) { ((CustomRewardedVideoEventListener) t).onRewardedVideoAdPlayFailed((String) a, (String) b);
    }

}
