/*
 * Builds and sends a single ad request to the SDK for a TTATAdapter, choosing the size, listener
 * settings and request kind from the adapter's fields and the local params. Size starts from the
 * screen's pixel dimensions. It is replaced by the parsed width and height when local params hold
 * both, and otherwise by a fixed pair keyed by the adapter's requestNum. Two express kinds are
 * tried first and return early; other ad types are mapped to one of five loaders, each with its
 * own listener that receives this runnable. An unknown type is reported as a load failure. Map
 * keys, type tags and the failure text are decoded from one packed table.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class NativeLoadRunnable implements Runnable {
    /**
     * Packed source for every string run() needs. Each call site decodes its own slice by offset,
     * length and key, so the layout must stay in step with those offsets.
     */
    private static final short[] encodedStrings = {2972, 2962, 2958, 2984, 2944, 2974, 2963, 2947, 2975, 2998, 2998, 2973, 2987,
            2991, 2979, 2981, 2983, 2973, 2986, 2983, 2987, 2981, 2986, 2998, 2344, 2342, 2362, 2332, 2347, 2342, 2346,
            2340, 2347, 2359, 2268, 2268, 2295, 2251, 2249, 2246, 2295, 2241, 2246, 2268, 2253, 2266, 2266, 2269, 2264,
            2268, 2295, 2270, 2241, 2252, 2253, 2247, 430, 430, 389, 428, 435, 446, 447, 437, 389, 426, 438, 443, 419,
            389, 440, 430, 436, 389, 440, 435, 430, 439, 443, 426, 1743, 1743, 1764, 1741, 1746, 1759, 1758, 1748, 1764,
            1739, 1751, 1754, 1730, 1764, 1753, 1743, 1749, 1764, 1768, 1778, 1761, 1790, 3118, 2763, 2760, 2758, 2755,
            2695, 2793, 2758, 2771, 2766, 2769, 2754, 2695, 2786, 2783, 2775, 2773, 2754, 2772, 2772, 2695, 2790, 2755,
            761, 2544, 2547, 2557, 2552, 2492, 2514, 2557, 2536, 2549, 2538, 2553, 2492, 2521, 2532, 2540, 2542, 2553,
            2543, 2543, 2492, 2506, 2549, 2552, 2553, 2547, 862, 3038, 2598, 2718, 2722, 2735, 2794, 2692, 2731, 2750,
            2723, 2748, 2735, 2794, 2750, 2739, 2746, 2735, 2794, 2723, 2745, 2794, 2724, 2725, 2750, 2794, 2735, 2738,
            2723, 2750, 2788};
    final TTATAdapter adapter;
    final Context context;
    /**
     * May be null; run() then skips all lookups and uses the screen size, flag true, value 0 and
     * no bitmap.
     */
    final Map capturedLocalParams;
    final Map serverParams;
    /**
     * Combined with 3 through AdapterHelper.min before it is set as the ad count on the slot
     * builder.
     */
    final int slotCount;

    NativeLoadRunnable(final TTATAdapter adapter, final Context context, final Map localParams, final Map serverParams, final int slotCount) {
        this.adapter = adapter;
        this.context = context;
        this.capturedLocalParams = localParams;
        this.serverParams = serverParams;
        this.slotCount = slotCount;
    }

    // The static accessors below only yield their value when the helper's state check passes.
    public static short[] getEncodedStrings() {
        // The table is returned only for a negative state; otherwise every decode call in run()
        // receives null.
        if (AdInvokeHelper.getState() < 0) {
            return NativeLoadRunnable.encodedStrings;
        }
        return null;
    }

    public static String getExpressFlag(Object adapter) {
        if (AdInvokeHelper.getState() < 0) {
            return ((TTATAdapter) adapter).placementKey;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (AdxBridge.getState() < 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static Map getServerParams(Object runnable) {
        if (AdxBridge.getState() <= 0) {
            return ((NativeLoadRunnable) runnable).serverParams;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object runnable) {
        if (BaiduAdapterUtil.getState() >= 0) {
            return ((NativeLoadRunnable) runnable).adapter;
        }
        return null;
    }

    public static String getSlotId(Object adapter) {
        if (AdInvokeHelper.getState() < 0) {
            return ((TTATAdapter) adapter).slotId;
        }
        return null;
    }

    public static String requestTagOf(Object adapter) {
        if (AdxBridge.getState() < 0) {
            return TTATAdapter.getRequestTag((TTATAdapter) adapter);
        }
        return null;
    }

    public static Map getLocalParams(Object runnable) {
        if (TTStateHelper.getState() >= 0) {
            return ((NativeLoadRunnable) runnable).capturedLocalParams;
        }
        return null;
    }

    public static int getMediaSizeType(Object adapter) {
        // requestNum serves as the media size type. It is read only for a strictly positive state;
        // otherwise 0 is returned, which falls outside the fixed-size table and keeps the screen
        // size.
        if (TTStateHelper.getState() > 0) {
            return ((TTATAdapter) adapter).requestNum;
        }
        return 0;
    }

    public static int dipToPx(Object context, float dip) {
        // Converts through TTATAdapter.pxToDp only for a positive state; otherwise it returns 0,
        // and express requests are sized 0 by 0.
        if (BaiduAdapterUtil.getState() > 0) {
            return TTATAdapter.pxToDp((Context) context, dip);
        }
        return 0;
    }

    public static Context getContext(Object runnable) {
        if (CsjAdHelper.getState() >= 0) {
            return ((NativeLoadRunnable) runnable).context;
        }
        return null;
    }

    public static String getAdType(Object adapter) {
        if (AdSdkBridge.getState() < 0) {
            return ((TTATAdapter) adapter).adType;
        }
        return null;
    }

    public static int getSlotCount(Object runnable) {
        // A state of zero or more returns 0 here, and that 0 is what reaches the ad-count step.
        if (AdInvokeHelper.getState() < 0) {
            return ((NativeLoadRunnable) runnable).slotCount;
        }
        return 0;
    }

    @Override
    public final void run() {
        TTAdManager manager = ToutiaoAdBridge.getAdManager();
        // Screen pixel size is the default for both dimensions. It survives when local params are
        // absent, when only one size key is present and requestNum is outside 1 to 5, or on the
        // axis whose parse fails.
        int width = AdapterHelper.getWidthPixels(BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(getContext(this))));
        int height = AdapterHelper.getHeightPixels(BaiduImpressionHelper.getDisplayMetrics(AdInvokeHelper.getResources(getContext(this))));
        Map localParams = getLocalParams(this);
        Bitmap bitmap = null;
        boolean listenerFlag;
        int listenerValue;
        if (localParams != null) {
            String widthKey = AdSdkBridge.decodeShorts(getEncodedStrings(), 0, 9, 3063);
            Object widthValue;
            if (ArrayUtils.containsKey(localParams, widthKey)) {
                widthValue = CsjAdHelper.getValue(getLocalParams(this), widthKey);
            } else {
                widthValue = null;
            }

            Map params = getLocalParams(this);
            String heightKey = AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 9, 15, 3010);
            Object heightValue;
            // Height uses a primary key and falls back to a second key when the first is absent.
            if (ArrayUtils.containsKey(params, heightKey)) {
                heightValue = CsjAdHelper.getValue(getLocalParams(this), heightKey);
            } else {
                Map fallbackParams = getLocalParams(this);
                heightKey = AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 24, 10, 2371);
                if (ArrayUtils.containsKey(fallbackParams, heightKey)) {
                    heightValue = CsjAdHelper.getValue(getLocalParams(this), heightKey);
                } else {
                    heightValue = null;
                }
            }

            Object flagValue = CsjAdHelper.getValue(getLocalParams(this),
                    BaiduImpressionHelper.decodeChars(getEncodedStrings(), 34, 22, 2216));
            Object bitmapValue = CsjAdHelper.getValue(getLocalParams(this),
                    CsjAdHelper.decodeChars(getEncodedStrings(), 56, 24, 474));
            Object numberValue = CsjAdHelper.getValue(getLocalParams(this),
                    AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 80, 22, 1723));

            // Both dimensions must be present to be used; if either is missing, the other is
            // ignored and the size-type table applies. Each parse is separate, so a bad width
            // keeps the screen width while a valid height is still applied.
            if (widthValue != null && heightValue != null) {
                try {
                    String widthText = CsjAdHelper.stringOf(widthValue);
                    width = (int) AdapterHelper.parseNumber(widthText);
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logError(e);
                }
                try {
                    height = (int) AdapterHelper.parseNumber(CsjAdHelper.stringOf(heightValue));
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.logError(e);
                }
            } else {
                // Fall back to a fixed size for the configured media size type
                int sizeType = getMediaSizeType(getAdapter(this));
                // Example: requestNum 3 gives 1280 by 720, and requestNum 5 gives 640 by 640; any
                // value outside 1 to 5 leaves the screen size.
                if (sizeType == 1) {
                    width = 690;
                    height = 388;
                } else if (sizeType == 2) {
                    width = 228;
                    height = 150;
                } else if (sizeType == 3) {
                    width = 1280;
                    height = 720;
                } else if (sizeType == 4) {
                    width = 1200;
                    height = 628;
                } else if (sizeType == 5) {
                    width = 640;
                    height = 640;
                }
            }

            // Only a real Boolean is honoured; a String such as "false" is not a Boolean, so the
            // flag stays true.
            if (flagValue instanceof Boolean) {
                listenerFlag = AdInvokeHelper.parseBoolean(CsjAdHelper.stringOf(flagValue));
            } else {
                listenerFlag = true;
            }

            if (bitmapValue instanceof Bitmap) {
                bitmap = (Bitmap) bitmapValue;
            } else {
                bitmap = null;
            }

            // Only an Integer counts; a Long or a String leaves the value at 0.
            if (numberValue instanceof Integer) {
                listenerValue = AdSdkBridge.parseInt(CsjAdHelper.stringOf(numberValue));
            } else {
                listenerValue = 0;
            }
        } else {
            listenerFlag = true;
            listenerValue = 0;
        }

        // The one builder carries slot id, server params and local params, and every load path
        // below builds its slot from it.
        TTAdNative adNative = BaiduAdapterUtil.createAdNative(manager, getContext(this));
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getSlotId(getAdapter(this)),
                getServerParams(this), getLocalParams(this));
        ToutiaoAdBridge.setAdCount(builder, AdapterHelper.min(getSlotCount(this), 3));
        CsjAdHelper.setSupportDeepLink(builder, true);

        String adType = getAdType(getAdapter(this));
        String firstType = BaiduImpressionHelper.decodeChars(getEncodedStrings(), 102, 1, 3102);
        // The first express path requires both the ad type and the adapter's placementKey to equal
        // the first decoded tag. The size is converted through dipToPx, and the request ends here
        // with ExpressFeedLoadListener.
        if (AnythinkToutiaoUtils.isEqual(firstType, adType)
                && AnythinkToutiaoUtils.isEqual(firstType, getExpressFlag(getAdapter(this)))) {
            requestTagOf(getAdapter(this));
            AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 103, 22, 2727);
            ArrayUtils.setExpressSize(builder, dipToPx(getContext(this), width),
                    dipToPx(getContext(this), height));
            BaiduAdapterUtil.loadNativeExpressAd(adNative, CsjAdHelper.build(builder),
                    new ExpressFeedLoadListener(this, listenerFlag));
            return;
        }

        String currentType = getAdType(getAdapter(this));
        String secondType = BaiduAdapterUtil.decodeChars(getEncodedStrings(), 125, 1, 712);
        // The second express path needs the ad type to match the second tag, while placementKey
        // must still match the first tag. It loads an express draw feed and returns.
        if (AnythinkToutiaoUtils.isEqual(secondType, currentType)
                && AnythinkToutiaoUtils.isEqual(firstType, getExpressFlag(getAdapter(this)))) {
            requestTagOf(getAdapter(this));
            AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 126, 25, 2460);
            ArrayUtils.setExpressSize(builder, dipToPx(getContext(this), width),
                    dipToPx(getContext(this), height));
            AnythinkToutiaoUtils.loadExpressDrawFeedAd(adNative, CsjAdHelper.build(builder),
                    new NativeExpressListener(this, listenerFlag));
            return;
        }

        // Non-express requests need a positive size on both axes; otherwise the image size falls
        // back to 640 by 320, for example when a parsed width is 0.
        if (width > 0 && height > 0) {
            AnythinkToutiaoUtils.setImageSize(builder, width, height);
        } else {
            AnythinkToutiaoUtils.setImageSize(builder, 640, 320);
        }

        String typeText = getAdType(getAdapter(this));
        BaiduAdapterUtil.hashOf(typeText);
        int typeIndex;
        // The hash picks a candidate index and an exact string comparison confirms it, so a
        // different type sharing the hash still ends at -1. Types matching the express tags still
        // reach here when placementKey did not match.
        switch (BaiduAdapterUtil.hashOf(typeText)) {
            case 48:
                typeIndex = AnythinkToutiaoUtils.stringEquals(typeText, firstType) ? 0 : -1;
                break;
            case 49:
                typeIndex = AnythinkToutiaoUtils.stringEquals(typeText, secondType) ? 1 : -1;
                break;
            case 50:
                typeIndex = AnythinkToutiaoUtils.stringEquals(typeText,
                        AdxBridge.decodeChars(getEncodedStrings(), 153, 1, 2580)) ? 2 : -1;
                break;
            case 51:
                typeIndex = AnythinkToutiaoUtils.stringEquals(typeText,
                        AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 152, 1, 3053)) ? 3 : -1;
                break;
            case 52:
                typeIndex = AnythinkToutiaoUtils.stringEquals(typeText,
                        BaiduImpressionHelper.decodeChars(getEncodedStrings(), 151, 1, 874)) ? 4 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        // Indexes 2 and 3 both use loadNativeAd and differ only in the native ad type set on the
        // builder and in the listener class.
        switch (typeIndex) {
            case 0:
                AdSdkBridge.loadFeedAd(adNative, CsjAdHelper.build(builder),
                        new FeedListener(this, listenerFlag, bitmap, listenerValue));
                break;
            case 1:
                AdapterHelper.loadDrawFeedAd(adNative, CsjAdHelper.build(builder),
                        new DrawFeedLoadListener(this, listenerFlag, bitmap, listenerValue));
                break;
            case 2:
                AnythinkToutiaoUtils.setNativeAdType(builder, 1);
                AdInvokeHelper.loadNativeAd(adNative, CsjAdHelper.build(builder),
                        new ToutiaoNativeListener(this, listenerFlag, bitmap, listenerValue));
                break;
            case 3:
                AnythinkToutiaoUtils.setNativeAdType(builder, 2);
                AdInvokeHelper.loadNativeAd(adNative, CsjAdHelper.build(builder),
                        new NativeFeedLoadListener(this, listenerFlag, bitmap, listenerValue));
                break;
            case 4:
                AdxBridge.loadStreamAd(adNative, CsjAdHelper.build(builder),
                        new AdFeedListener(this, listenerFlag, bitmap, listenerValue));
                break;
            // Any unmatched type reports failure with the shared error code and a decoded message,
            // and no request is sent.
            default:
                notifyLoadFail(getAdapter(this), BaiduImpressionHelper.getErrorCode(),
                        AdSdkBridge.decodeShorts(getEncodedStrings(), 154, 28, 2762));
                break;
        }
    }
}
