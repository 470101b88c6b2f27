/*
 * Works out a banner size for a TTATBannerAdapter and then starts a single express banner load
 * when the runnable runs. run() reads a size mode, a size index and a size string from the server
 * map. It turns them into a width and height, falling back to 640 by 100, and stores that size on
 * the adapter. It then reads an optional express width and height from the local map and divides
 * them by the display density. These values, the adapter's slot id and both maps go into a
 * TTATCustomAdSlotBuilder, and the load result goes to the adapter's nativeExpressAdListener. The
 * static accessors read the constructor's fields, and each one does so only when a check on a
 * value from another class holds.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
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

final class BannerLoadRunnable implements Runnable {
    /**
     * Table of shorts from which run() decodes every map key and the size separator, each by an
     * offset, a length and a per-call number; getEncodedStrings hands it out.
     */
    private static final short[] encodedStrings = {1827, 1849, 1834, 1845, 685, 672, 696, 686, 692, 693, 670, 693, 696,
            689, 676, 2141, 2133, 2132, 2137, 2129, 2159, 2115, 2137, 2122, 2133, 1012, 1513, 1511, 1531, 1501, 1525,
            1515, 1510, 1526, 1514, 693, 699, 679, 641, 694, 699, 695, 697, 694, 682};
    final TTATBannerAdapter adapter;
    /**
     * Server-side settings: run() reads the size mode, size index and size string from this map
     * and passes the whole map to the slot builder.
     */
    final Map serverExtra;
    /**
     * Local settings: run() looks up the optional express width and height here and also passes
     * the map to the slot builder.
     */
    final Map localExtra;
    final Context context;

    BannerLoadRunnable(TTATBannerAdapter tTATBannerAdapter, Map map, Map map2, Context context) {
        this.adapter = tTATBannerAdapter;
        this.serverExtra = map;
        this.localExtra = map2;
        this.context = context;
    }

    @Override
    public final void run() {
        // Stays 0 unless the local map holds a height that parses, so a missing or bad value leads
        // to an accepted height of 0.
        int expressHeight = 0;
        TTAdManager tTAdManager = ToutiaoAdBridge.getManager();
        String sizeValue = getStringValue(getServerMap(this),
                BaiduAdapterUtil.decodeChars(getEncodedStrings(), 0, 4, 1872));
        // The 1 here and the 0 for the index are passed to getIntFromMap with each key; only a
        // mode of exactly 1 uses the preset table.
        int sizeMode = getIntValue(getServerMap(this),
                AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 4, 11, 705), 1);
        int sizeIndex = getIntValue(getServerMap(this),
                AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 15, 10, 2096), 0);
        // Every preset keeps this width of 600 and only the height changes, so index 3, for
        // example, gives 600 by 250.
        int width = 600;
        int height;
        if (sizeMode == 1) {
            // preset banner heights
            switch (sizeIndex) {
                case 0: {
                    height = 90;
                    break;
                }
                case 1: {
                    height = 100;
                    break;
                }
                case 2: {
                    height = 150;
                    break;
                }
                case 3: {
                    height = 250;
                    break;
                }
                case 4: {
                    height = 286;
                    break;
                }
                case 5: {
                    height = 200;
                    break;
                }
                case 6: {
                    height = 388;
                    break;
                }
                case 7: {
                    height = 400;
                    break;
                }
                case 8: {
                    height = 500;
                    break;
                }
                // An unknown index zeroes both sides so that the fallback below applies; index 9,
                // for example, ends up as 640 by 100.
                default: {
                    height = 0;
                    width = 0;
                    break;
                }
            }
        } else {
            // size given as "<width><separator><height>"
            try {
                if (!ToutiaoAdBridge.isEmpty(sizeValue)) {
                    String[] stringArray = AdSdkBridge.split(sizeValue,
                            AnythinkToutiaoUtils.decodeChars(getEncodedStrings(), 25, 1, 908));
                    width = AdSdkBridge.parseInt(stringArray[0]);
                    try {
                        // A string with no second part throws here because the array index is out
                        // of range; only the height is zeroed, which still triggers the fallback.
                        height = AdSdkBridge.parseInt(stringArray[1]);
                    } catch (Exception exception) {
                        AnythinkToutiaoUtils.printStackTrace(exception);
                        height = 0;
                    }
                } else {
                    height = 0;
                    width = 0;
                }
            } catch (Exception exception) {
                // A width that fails to parse, or any failure while splitting, zeroes both sides.
                width = 0;
                AnythinkToutiaoUtils.printStackTrace(exception);
                height = 0;
            }
        }
        // fall back to the default banner size
        if (width == 0 || height == 0) {
            // Either side at zero replaces both sides, so a partly parsed size is never kept.
            width = 640;
            height = 100;
        }
        TTATBannerAdapter bannerAdapter = getAdapter(this);
        // The adapter keeps the resolved size, including the 640 by 100 fallback.
        bannerAdapter.width = width;
        bannerAdapter.height = height;
        Map localMap = getLocalMap(this);
        int expressWidth;
        if (localMap != null) {
            String widthKey = CsjAdHelper.decodeChars(getEncodedStrings(), 26, 9, 1410);
            if (ArrayUtils.containsKey(localMap, widthKey)) {
                Object value = CsjAdHelper.get(getLocalMap(this), widthKey);
                try {
                    // The local value is read as a double, divided by the density from the
                    // context's display metrics and then truncated; 1080 at density 3.0 gives 360.
                    expressWidth = (int) (AdapterHelper.parseDouble(AdxBridge.valueOf(value))
                            / BaiduImpressionHelper.getDensity(BaiduImpressionHelper.getDisplayMetrics(
                                    AdInvokeHelper.getResources(getContext(this)))));
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.printStackTrace(e);
                    expressWidth = 0;
                }
            } else {
                // With no width key the express width is 0, so the accepted width later becomes
                // half the banner width.
                expressWidth = 0;
            }
            Map heightMap = getLocalMap(this);
            String heightKey = BaiduAdapterUtil.decodeChars(getEncodedStrings(), 35, 10, 734);
            if (ArrayUtils.containsKey(heightMap, heightKey)) {
                Object value = CsjAdHelper.get(getLocalMap(this), heightKey);
                try {
                    // A failure here only logs the error, and expressHeight keeps its starting
                    // value of 0.
                    expressHeight = (int) (AdapterHelper.parseDouble(AdxBridge.valueOf(value))
                            / BaiduImpressionHelper.getDensity(BaiduImpressionHelper.getDisplayMetrics(
                                    AdInvokeHelper.getResources(getContext(this)))));
                } catch (Throwable e) {
                    AnythinkToutiaoUtils.printStackTrace(e);
                }
            }
        } else {
            // With no local map, neither express side is read, so the accepted size becomes half
            // the banner width by 0.
            expressWidth = 0;
        }
        TTAdNative tTAdNative = BaiduAdapterUtil.createAdNative(tTAdManager, getContext(this));
        TTATCustomAdSlotBuilder tTATCustomAdSlotBuilder = new TTATCustomAdSlotBuilder(getSlotId(getAdapter(this)),
                getServerMap(this), getLocalMap(this));
        // Only one ad is requested per load.
        ToutiaoAdBridge.setAdCount(tTATCustomAdSlotBuilder, 1);
        float acceptedWidth;
        if (expressWidth <= 0) {
            // Integer division happens before the float conversion, so 640 gives 320.0 and an odd
            // width such as 601 gives 300.0.
            acceptedWidth = width / 2;
        } else {
            acceptedWidth = expressWidth;
        }
        float acceptedHeight = expressHeight;
        // A negative height from the local map is clamped to 0.
        if (acceptedHeight <= 0.0F) {
            acceptedHeight = 0.0F;
        }
        ArrayUtils.setExpressViewAcceptedSize(tTATCustomAdSlotBuilder, acceptedWidth, acceptedHeight);
        CsjAdHelper.loadBannerExpressAd(tTAdNative, CsjAdHelper.build(tTATCustomAdSlotBuilder),
                getListener(getAdapter(this)));
    }

    /**
     * Returns the shared table, or null when CsjAdHelper.nextKey() is negative; in that case the
     * decode calls in run() receive null.
     */
    public static short[] getEncodedStrings() {
        if (CsjAdHelper.nextKey() >= 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * Casts its arguments to a map and a key and hands them to getIntFromMap; it returns 0 instead
     * when ArrayUtils.nextKey() is negative.
     */
    public static int getIntValue(Object object, Object object2, int n) {
        if (ArrayUtils.nextKey() >= 0) {
            return ATInitMediation.getIntFromMap((Map) object, (String) object2, n);
        }
        return 0;
    }

    /**
     * Returns localExtra only when AdInvokeHelper.nextKey() is at most 0; otherwise it returns
     * null, and run() handles that like an absent local map.
     */
    public static Map getLocalMap(Object object) {
        if (AdInvokeHelper.nextKey() <= 0) {
            return ((BannerLoadRunnable) object).localExtra;
        }
        return null;
    }

    public static String getStringValue(Object object, Object object2) {
        if (AdSdkBridge.nextKey() < 0) {
            return ATInitMediation.getStringFromMap((Map) object, (String) object2);
        }
        return null;
    }

    public static String getSlotId(Object object) {
        if (AdxBridge.nextKey() <= 0) {
            return ((TTATBannerAdapter) object).slotId;
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object object) {
        if (AdxBridge.nextKey() <= 0) {
            return ((BannerLoadRunnable) object).adapter;
        }
        return null;
    }

    public static Context getContext(Object object) {
        if (AdSdkBridge.nextKey() <= 0) {
            return ((BannerLoadRunnable) object).context;
        }
        return null;
    }

    /**
     * Returns serverExtra only when CsjAdHelper.nextKey() is positive; otherwise the map reads in
     * run() receive null.
     */
    public static Map getServerMap(Object object) {
        if (CsjAdHelper.nextKey() > 0) {
            return ((BannerLoadRunnable) object).serverExtra;
        }
        return null;
    }

    /**
     * Reads the listener that receives the banner load result from the adapter passed in, not from
     * this runnable.
     */
    public static TTAdNative.NativeExpressAdListener getListener(Object object) {
        if (CodeSource.nextKey() >= 0) {
            return ((TTATBannerAdapter) object).nativeExpressAdListener;
        }
        return null;
    }

}
