/*
 * Links the result of a mediation init to a rewarded-video load. It keeps the adapter, context and
 * server-extra map given at construction and, on success, passes all three to the adapter's load
 * routine. If init fails or the load throws, it reports onAdLoadError to the adapter's custom load
 * listener, with an error code from BaiduImpressionHelper. When that listener is null it sends
 * nothing. The four listener getters are identical: each reads the adapter's current listener. The
 * static helpers cast their Object arguments, so a wrong type raises ClassCastException.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;

import java.util.Map;

final class BaiduRewardedVideoInitCallback implements MediationInitCallback {
    /**
     * Set once in the constructor and read back only through the static getters below.
     */
    final BaiduATRewardedVideoAdapter rewardedVideoAdapter;
    final Context loadContext;
    final Map serverExtra;

    // Error message prefix, stored encoded
    private static final short[] encodedKeys;

    static {
        // Decoded whole (19 entries, key 939) to form the prefix of the message reported when the
        // load throws.
        short[] sArr = new short[19];
        sArr[0] = 1001;
        sArr[1] = 970;
        sArr[2] = 962;
        sArr[3] = 975;
        sArr[4] = 990;
        sArr[5] = 913;
        sArr[6] = 907;
        sArr[7] = 962;
        sArr[8] = 965;
        sArr[9] = 962;
        sArr[10] = 991;
        sArr[11] = 907;
        sArr[12] = 974;
        sArr[13] = 985;
        sArr[14] = 985;
        sArr[15] = 964;
        sArr[16] = 985;
        sArr[17] = 903;
        sArr[18] = 907;
        encodedKeys = sArr;
    }

    BaiduRewardedVideoInitCallback(final BaiduATRewardedVideoAdapter adapter, Context context, final Map map) {
        super();
        this.rewardedVideoAdapter = adapter;
        this.loadContext = context;
        this.serverExtra = map;
    }

    public static short[] getEncodedKeys() {
        return encodedKeys;
    }

    public static ATCustomLoadListener getErrorListener(final Object adapter) {
        ATCustomLoadListener localATCustomLoadListener = BaiduATRewardedVideoAdapter.getCustomLoadListener((BaiduATRewardedVideoAdapter) adapter);
        return localATCustomLoadListener;
    }

    public static ATCustomLoadListener getFailListener(final Object adapter) {
        ATCustomLoadListener localATCustomLoadListener = BaiduATRewardedVideoAdapter.getCustomLoadListener((BaiduATRewardedVideoAdapter) adapter);
        return localATCustomLoadListener;
    }

    public static ATCustomLoadListener getListener(final Object adapter) {
        ATCustomLoadListener localATCustomLoadListener = BaiduATRewardedVideoAdapter.getCustomLoadListener((BaiduATRewardedVideoAdapter) adapter);
        return localATCustomLoadListener;
    }

    public static ATCustomLoadListener getLoadListener(final Object adapter) {
        ATCustomLoadListener localATCustomLoadListener = BaiduATRewardedVideoAdapter.getCustomLoadListener((BaiduATRewardedVideoAdapter) adapter);
        return localATCustomLoadListener;
    }

    /**
     * Casts code and msg to String, so both must be strings or null.
     */
    public static void notifyLoadError(final Object listener, final Object code, final Object msg) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) msg);
    }

    /**
     * Any exception from the adapter's load goes back to onSuccess, which catches it.
     */
    public static void startLoad(final Object adapter, final Object context, final Object map) {
        BaiduATRewardedVideoAdapter.startLoadOf((BaiduATRewardedVideoAdapter) adapter, (Context) context, (Map) map);
    }

    @Override
    public final void onFail(final String msg) {
        // The listener is fetched twice: the null check uses the first fetch and the report uses
        // the second. Both read the adapter's current listener.
        ATCustomLoadListener listener = getFailListener(getAdapter(this));
        if (listener != null) {
            String errorCode = BaiduImpressionHelper.getErrorCode();
            notifyLoadError(getLoadListener(getAdapter(this)), errorCode, msg);
        }
    }

    @Override
    public final void onSuccess() {
        try {
            // Uses the context and map captured at construction, not values read at callback time.
            startLoad(getAdapter(this), getContext(this), getMap(this));
            return;
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logException(e);
            ATCustomLoadListener localObject = getErrorListener(getAdapter(this));
            // With no listener the exception is only logged.
            if (localObject == null) {
                return;
            }
            ATCustomLoadListener listener = getListener(getAdapter(this));
            // The message is the decoded prefix followed by the throwable's message, joined in one
            // builder.
            StringBuilder builder = new StringBuilder(CsjAdHelper.decodeChars(getEncodedKeys(), 0, 19, 939));
            BaiduImpressionHelper.append(builder, AdInvokeHelper.getThrowableMessage(e));
            String str = CsjAdHelper.builderToString(builder);
            notifyLoadError(listener, BaiduImpressionHelper.getErrorCode(), str);
        }
    }

    public static Context getContext(final Object callback) {
        Context localContext = ((BaiduRewardedVideoInitCallback) callback).loadContext;
        return localContext;
    }

    public static Map getMap(final Object callback) {
        Map localObject = ((BaiduRewardedVideoInitCallback) callback).serverExtra;
        return localObject;
    }

    public static BaiduATRewardedVideoAdapter getAdapter(final Object callback) {
        BaiduATRewardedVideoAdapter adapter = ((BaiduRewardedVideoInitCallback) callback).rewardedVideoAdapter;
        return adapter;
    }

}
