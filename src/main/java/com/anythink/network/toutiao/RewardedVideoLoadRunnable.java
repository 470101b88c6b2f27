/*
 * Builds an ad request for a rewarded-video slot and submits it to the SDK when run. run creates
 * an ad-native instance from the stored context and builds a slot from the adapter's slot id and
 * both extras maps. It then sets the accepted size from the screen, applies optional settings read
 * from local extras, attaches the user id and user data, and loads one ad with the adapter's
 * reward listener. Stored fields and adapter members are read through static accessors, each of
 * which checks a flow-state value first. Map keys and the user-data token come from slices of a
 * short table, each decoded with its own key.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class RewardedVideoLoadRunnable implements Runnable {
    /**
     * Holds encoded text for three values. run decodes entries 0–22, 23–36 and 37–58, which
     * together cover all 59 entries.
     */
    private static final short[] STRING_TABLE = {1692, 1689, 1698, 1684, 1678, 1698, 1678, 1672, 1677, 1677, 1682, 1679,
            1673, 1698, 1689, 1688, 1688, 1677, 1698, 1681, 1684, 1683, 1686, 1239, 1234, 1257, 1241, 1220, 1247, 1235,
            1240, 1218, 1239, 1218, 1247, 1241, 1240, 2198, 2179, 2184, 2201, 2202, 2178, 2207, 2182, 2226, 2205, 2177,
            2188, 2190, 2184, 2176, 2184, 2179, 2201, 2226, 2180, 2185, 2192};
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;

    /**
     * Argument order is adapter, context, server extras, then local extras, unlike
     * RewardedVideoInitCallback's constructor.
     */
    RewardedVideoLoadRunnable(TTATRewardedVideoAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    // Each accessor below only yields its value when the guard state allows it; otherwise it yields null (or 0).

    public static String assignUserData(Object adapter, Object userData) {
        if (CsjAdHelper.flowState() > 0) {
            // Writes the value into the adapter's mUserData and returns that same value.
            return ((TTATRewardedVideoAdapter) adapter).mUserData = (String) userData;
        }
        return null;
    }

    public static String userIdOf(Object adapter) {
        if (CsjAdHelper.flowState() >= 0) {
            // Reads the user id when CsjAdHelper's state is zero or more. userIdToCheck reads the
            // same id under a different guard, so the emptiness check and the value applied to the
            // builder can differ.
            return TTATRewardedVideoAdapter.accessUserId((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String slotIdOf(Object adapter) {
        if (AdSdkBridge.flowState() <= 0) {
            return ((TTATRewardedVideoAdapter) adapter).slotId;
        }
        return null;
    }

    public static Context contextOf(Object runnable) {
        if (AdxBridge.flowState() < 0) {
            return ((RewardedVideoLoadRunnable) runnable).context;
        }
        return null;
    }

    public static String userDataToCheck(Object adapter) {
        if (AdInvokeHelper.flowState() <= 0) {
            return TTATRewardedVideoAdapter.accessUserData((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String userDataForExtra(Object adapter) {
        if (AdInvokeHelper.flowState() <= 0) {
            return TTATRewardedVideoAdapter.accessUserData((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTATRewardedVideoAdapter adapterOf(Object runnable) {
        if (AdSdkBridge.flowState() <= 0) {
            return ((RewardedVideoLoadRunnable) runnable).adapter;
        }
        return null;
    }

    public static Map serverExtrasOf(Object runnable) {
        if (AdInvokeHelper.flowState() < 0) {
            return ((RewardedVideoLoadRunnable) runnable).serverExtras;
        }
        return null;
    }

    /**
     * Returns the table itself, not a copy, so callers must not modify it.
     */
    public static short[] stringTable() {
        if (ToutiaoFlowGuard.flowState() >= 0) {
            return RewardedVideoLoadRunnable.STRING_TABLE;
        }
        return null;
    }

    public static int dpToPx(Object context, float value) {
        if (AdSdkBridge.flowState() < 0) {
            // Delegates to TTATRewardedVideoAdapter.pxToDp and returns 0 when the guard does not
            // pass.
            return TTATRewardedVideoAdapter.pxToDp((Context) context, value);
        }
        return 0;
    }

    public static String userDataToScan(Object adapter) {
        if (ToutiaoFlowGuard.flowState() > 0) {
            return TTATRewardedVideoAdapter.accessUserData((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String userIdToCheck(Object adapter) {
        if (AdInvokeHelper.flowState() < 0) {
            return TTATRewardedVideoAdapter.accessUserId((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTAdNative.RewardVideoAdListener rewardListenerOf(Object adapter) {
        if (ToutiaoFlowGuard.flowState() > 0) {
            return ((TTATRewardedVideoAdapter) adapter).rewardVideoAdListener;
        }
        return null;
    }

    public static Map localExtrasOf(Object runnable) {
        if (CsjAdHelper.flowState() >= 0) {
            return ((RewardedVideoLoadRunnable) runnable).localExtras;
        }
        return null;
    }

    public static String userDataToReplace(Object adapter) {
        if (ToutiaoFlowGuard.flowState() > 0) {
            return TTATRewardedVideoAdapter.accessUserData((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void run() {
        // Uses the context through contextOf, which returns null unless AdxBridge's state is
        // negative.
        TTAdNative adNative = BaiduAdapterUtil.createAdNative(ToutiaoAdBridge.getAdManager(), contextOf(this));
        // The slot id comes from the adapter, while both extras maps come from this runnable's
        // stored fields.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(slotIdOf(adapterOf(this)), serverExtrasOf(this),
                localExtrasOf(this));
        // The screen's width and height in pixels are read from the context's resource display
        // metrics.
        int width = AdapterHelper.widthPixels(BaiduImpressionHelper.getDisplayMetrics(
                AdInvokeHelper.getResources(contextOf(this))));
        int height = AdapterHelper.heightPixels(BaiduImpressionHelper.getDisplayMetrics(
                AdInvokeHelper.getResources(contextOf(this))));
        try {
            // Both pixel sizes pass through dpToPx before being set as the accepted size.
            ArrayUtils.setAcceptedSize(builder, dpToPx(contextOf(this), width), dpToPx(contextOf(this), height));
        } catch (Throwable e) {
            // A sizing failure is only printed, and the request is still built and loaded.
            AnythinkToutiaoUtils.printStackTrace(e);
        }
        // Optional settings are read only when local extras exist. A missing map skips both the
        // boolean option and the orientation.
        Map localMap = localExtrasOf(this);
        if (localMap != null) {
            try {
                // The map value is cast to Boolean and unboxed. A missing key or a non-Boolean
                // value throws and is ignored.
                CsjAdHelper.setBooleanOption(builder, BaiduAdapterUtil.unboxBoolean((Boolean) CsjAdHelper.mapGet(localMap,
                        BaiduAdapterUtil.decodeChars(stringTable(), 0, 23, 1789))));
            } catch (Exception e) {
                // ignored when absent or invalid
            }
            try {
                // Re-reads local extras through the accessor rather than localMap, converts the
                // value to text and parses it as an int.
                int orientation = AdSdkBridge.parseInt(AdxBridge.valueToString(CsjAdHelper.mapGet(localExtrasOf(this),
                        AdSdkBridge.decodeShorts(stringTable(), 23, 14, 1206))));
                // Only 1 and 2 change the builder's orientation. Any other number leaves it
                // unchanged.
                if (orientation == 1) {
                    BaiduImpressionHelper.setOrientation(builder, 1);
                } else if (orientation == 2) {
                    BaiduImpressionHelper.setOrientation(builder, 2);
                }
            } catch (Exception e) {
                // ignored when absent or invalid
            }
        }
        // The user id is applied only when it is non-empty.
        if (!ToutiaoAdBridge.isEmpty(userIdToCheck(adapterOf(this)))) {
            AnythinkToutiaoUtils.setUserId(builder, userIdOf(adapterOf(this)));
        }
        if (!ToutiaoAdBridge.isEmpty(userDataToCheck(adapterOf(this)))) {
            String userData = userDataToScan(adapterOf(this));
            // This token is looked up inside the user data.
            String token = CsjAdHelper.decodeChars(stringTable(), 37, 22, 2285);
            // the token inside the user data is replaced by the slot id
            if (AnythinkToutiaoUtils.contains(userData, token)) {
                TTATRewardedVideoAdapter target = adapterOf(this);
                // The replaced text is written back into the adapter's user data, so later reads,
                // including userDataForExtra, see the substituted value.
                assignUserData(target, ToutiaoSdkBridge.replace(userDataToReplace(target), token,
                        slotIdOf(adapterOf(this))));
            }
            // Runs whether or not a replacement happened, whenever the user data is non-empty.
            AdxBridge.applyUserData(builder, userDataForExtra(adapterOf(this)));
        }
        // Requests exactly one ad.
        ToutiaoAdBridge.setAdCount(builder, 1);
        // The built slot is loaded with the adapter's reward listener, which then receives the SDK
        // callbacks.
        ArrayUtils.loadRewardVideoAd(adNative, CsjAdHelper.build(builder), rewardListenerOf(adapterOf(this)));
    }
}
