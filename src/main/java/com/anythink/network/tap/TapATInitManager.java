/*
 * A process-wide singleton that brings up TapAdSdk for the mediation layer, reports its plugin and
 * version details, builds AdRequest objects and relays load and bidding outcomes to mediation
 * listeners. initSDK hands a TapInitTask to runOnMainThread, and initTapSdk does the real work: it
 * reads media id, name and key from the service extras, picks a custom controller and calls
 * TapAdSdk.init. The initialized flag and customController are the shared state;
 * setTapAdCustomController must run before the first successful init for its controller to be
 * used. Most static helpers at the end cast Object arguments to concrete types and forward one
 * call each. Every string the class uses is cut from the shared short table through a decode
 * helper.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import java.util.HashMap;
import java.util.Map;

public class TapATInitManager extends ATInitMediation {

    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed manager. It stays null until the first getInstance call, which peekInstance
     * relies on.
     */
    private static volatile TapATInitManager instance = null;

    /**
     * Source of every string in this class. Each decode call passes this table, a start index, a
     * count and a further per-string number, and the slices run back to back (0+11=11, 11+8=19,
     * 19+8=27, and so on). Inserting, removing or reordering entries shifts every slice after the
     * change.
     */
    private final static short[] encodedData = new short[]{1257, 1268, 1263, 1251, 1256, 1266, 1255, 1266, 1263, 1257, 1256, 267, 264, 281, 283, 285, 295, 273, 284, 2718, 2710, 2711, 2714, 2706, 2732, 2714, 2711, 2022, 2030, 2031, 2018, 2026, 2004, 2021, 2026, 2022, 2030, 2698, 2690, 2691, 2702, 2694, 2744, 2708, 2690, 2692, 2709, 2690, 2707, 2744, 2700, 2690, 2718, 1619, 1638, 1655, 1575, 1646, 1641, 1646, 1651, 1646, 1638, 1643, 1646, 1661, 1638, 1651, 1646, 1640, 1641, 1575, 1633, 1638, 1646, 1643, 1634, 1635, 1579, 1575, 1652, 1634, 1653, 1649, 1646, 1636, 1634, 1602, 1663, 1651, 1653, 1638, 1652, 1575, 1646, 1652, 1575, 1641, 1650, 1643, 1643, 1577, 2329, 2321, 2320, 2333, 2325, 2347, 2333, 2320, 522, 514, 515, 526, 518, 568, 521, 518, 522, 514, 2681, 2673, 2672, 2685, 2677, 2635, 2663, 2673, 2679, 2662, 2673, 2656, 2635, 2687, 2673, 2669, 649, 700, 685, 668, 649, 660, 691, 692, 681, 656, 700, 691, 700, 698, 696, 687, 2275, 699, 640, 671, 672, 641, 1249, 1254, 1249, 1276, 1243, 1228, 1219, 1184, 1185, 1192, 1262, 1257, 1249, 1252, 1261, 1260, 1202, 1192, 783, 826, 811, 891, 818, 821, 818, 815, 776, 799, 784, 883, 882, 891, 829, 826, 818, 823, 830, 831, 865, 891, 1919, 1866, 1883, 1803, 1858, 1861, 1858, 1887, 1858, 1866, 1863, 1858, 1873, 1866, 1887, 1858, 1860, 1861, 1803, 1883, 1866, 1881, 1866, 1862, 1870, 1887, 1870, 1881, 1803, 1870, 1881, 1881, 1860, 1881, 1797, 1803, 1862, 1870, 1871, 1858, 1866, 1890, 1871, 1809, 1803, 2493, 2544, 2552, 2553, 2548, 2556, 2515, 2556, 2544, 2552, 2471, 2493, 2638, 2563, 2571, 2570, 2567, 2575, 2597, 2571, 2583, 2644, 2638, 1266, 1268, 1250, 1269, 1240, 1252, 1266, 1268, 1267, 1256, 1258, 1240, 1251, 1254, 1267, 1254, 2091, 2093, 2107, 2092, 2049, 2103, 2106, 2908, 2891, 2905, 2895, 2908, 2890, 2929, 2880, 2895, 2883, 2891, 3194, 3181, 3199, 3177, 3194, 3180, 3159, 3177, 3173, 3175, 3197, 3174, 3196, 2768, 2782, 2754, 2788, 2764, 2770, 2783, 2767, 2771, 2300, 2290, 2286, 2248, 2303, 2290, 2302, 2288, 2303, 2275, 1603, 1623, 1609, 1568, 1592, 1572, 1592, 1571, 1575, 3070, 3019, 3034, 3051, 3054, 3044, 2890, 2886, 2884, 2823, 2909, 2888, 2905, 2906, 2893, 2882, 2823, 2909, 2888, 2905, 2888, 2893, 2823, 2941, 2888, 2905, 2920, 2893, 2938, 2893, 2882, 2117, 2136, 2119, 2112, 2136, 2117, 2136, 2119, 2117, 2089, 2075, 2067, 2066, 2079, 2071, 2050, 2079, 2073, 2072, 2078, 2116, 1894, 1900, 1918, 1909, 1890, 1909, 1849, 1854, 1850, 1918, 1909, 1894, 576, 586, 595, 604, 598, 576, 605, 603, 598, 543, 536, 540, 600, 595, 576, 1563, 1567, 1564, 1536, 1536, 1540, 1625, 1630, 1626, 1566, 1557, 1542, 1207, 1203, 1201, 1207, 1269, 1266, 1270, 1202, 1209, 1194, 763, 752, 757, 760, 761, 689, 694, 690, 765, 765, 750, 2303, 2289, 2302, 2300, 2301, 2299, 2295, 2300, 2301, 2282, 2229, 2226, 2230, 2290, 2297, 2282, 589, 576, 602, 578, 581, 603, 604, 586, 584, 586, 577, 588, 516, 515, 519, 579, 584, 603, 2076, 2079, 2062, 2060, 2058, 2096, 2054, 2059, 303, 292, 297, 274, 313, 308, 317, 296, 2486, 2493, 2480, 2443, 2468, 2470, 2493, 2487, 2481, 1112, 1099, 1112, 1051, 1113, 1106, 1119, 1051, 1103, 1090, 1099, 1118, 276, 287, 274, 342, 258, 271, 262, 275, 342, 275, 260, 260, 281, 260, 346, 342, 276, 287, 274, 290, 271, 262, 275, 332, 342,};

    /**
     * Public constant built from entries 0 to 10 of the table, once at class load.
     */
    public final static String ORIENTATION_KEY = BaiduAdapterUtil.decodeChars(getEncodedData(), 0, 11, 1158);
    /**
     * These four private strings come from the next consecutive slices: 11–18, 19–26, 27–36 and
     * 37–52.
     */
    private static final String DECODED_VALUE_1 = AdxBridge.decodeChars(getEncodedData(), 11, 8, 376);
    private static final String DECODED_VALUE_2 = AdSdkBridge.decodeShorts(getEncodedData(), 19, 8, 2803);
    private static final String DECODED_VALUE_3 = AdSdkBridge.decodeShorts(getEncodedData(), 27, 10, 1931);
    private static final String DECODED_VALUE_4 = BaiduImpressionHelper.decodeChars(getEncodedData(), 37, 16, 2791);

    /**
     * Set only through setTapAdCustomController and read by initTapSdk through
     * getCustomController. Null means initTapSdk supplies a TapOaidController instead.
     */
    private TapAdCustomController customController;
    /**
     * Volatile because it is written on the thread that runs the init task and read by
     * isInitialized from any caller. It becomes true only after TapAdSdk.init returns without
     * throwing and is reset to false when init throws, so a later initSDK call tries again.
     */
    volatile boolean initialized = false;


    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from creating two managers. Both return
     * paths yield the same object.
     */
    public static TapATInitManager getInstance() {
        if (instance == null) {
            synchronized (TapATInitManager.class) {
                if (instance == null) {
                    instance = new TapATInitManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    @Override
    public String getAdapterVersion() {
        // Each of these four getters decodes a fixed slice on every call, so repeated calls build
        // new but equal strings.
        return BaiduAdapterUtil.decodeChars(getEncodedData(), 332, 9, 1558);
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.decodeShorts(getEncodedData(), 341, 6, 2986);
    }

    @Override
    public String getNetworkVersion() {
        return CsjAdHelper.decodeChars(getEncodedData(), 372, 21, 2166);
    }

    @Override
    public String getNetworkSDKClass() {
        return AdSdkBridge.decodeShorts(getEncodedData(), 347, 25, 2857);
    }

    /**
     * Builds a map keyed by seven class names taken from slices 393 through 486. Every key first
     * receives the default value, and then each key is overwritten with
     * ArrayUtils.getPluginValue() in its own try block. A throw for one key is logged and leaves
     * that key at the default, while the other keys are still updated.
     */
    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        Map<String, Boolean> classStatusMap = new HashMap<String, Boolean>();
        // The starting value shared by all seven keys; it is what remains for any key whose later
        // update throws.
        Boolean defaultStatus = CsjAdHelper.falseValue();
        String className1 = AnythinkToutiaoUtils.decodeChars(getEncodedData(), 393, 12, 1812);
        AnythinkToutiaoUtils.put(classStatusMap, className1, defaultStatus);
        String className2 = AnythinkToutiaoUtils.decodeChars(getEncodedData(), 405, 15, 562);
        AnythinkToutiaoUtils.put(classStatusMap, className2, defaultStatus);
        String className3 = AdSdkBridge.decodeShorts(getEncodedData(), 420, 12, 1652);
        AnythinkToutiaoUtils.put(classStatusMap, className3, defaultStatus);
        String className4 = BaiduImpressionHelper.decodeChars(getEncodedData(), 432, 10, 1240);
        AnythinkToutiaoUtils.put(classStatusMap, className4, defaultStatus);
        String className5 = AnythinkToutiaoUtils.decodeChars(getEncodedData(), 442, 11, 668);
        AnythinkToutiaoUtils.put(classStatusMap, className5, defaultStatus);
        String className6 = AdSdkBridge.decodeShorts(getEncodedData(), 453, 16, 2200);
        AnythinkToutiaoUtils.put(classStatusMap, className6, defaultStatus);
        String className7 = BaiduAdapterUtil.decodeChars(getEncodedData(), 469, 18, 553);
        AnythinkToutiaoUtils.put(classStatusMap, className7, defaultStatus);

        // The updates run in the order 5, 6, 7, 1, 2, 3, 4. Because the map is a HashMap keyed by
        // distinct names, that order does not change the result.
        try {
            AnythinkToutiaoUtils.put(classStatusMap, className5, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className6, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className7, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className1, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className2, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className3, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }

        try {
            AnythinkToutiaoUtils.put(classStatusMap, className4, ArrayUtils.getPluginValue());
        } catch (Throwable e) {
            AnythinkToutiaoUtils.logError(e);
        }
        return classStatusMap;
    }

    /**
     * The stored controller is read only while initTapSdk builds its config. A call after a
     * successful init has no effect on the running SDK, because initTapSdk returns early once
     * initialized is true.
     */
    public void setTapAdCustomController(TapAdCustomController taCustomController) {
        this.customController = taCustomController;
    }

    @Override
    public void initSDK(final Context context, final Map<String, Object> serviceExtras, final MediationInitCallback callback) {
        synchronized (this) {
            runOnMainThread(new TapInitTask(this, context, serviceExtras, callback));
        }
    }

    /**
     * Package-private static bridge to the private initTapSdk, so other classes in this package
     * can start the init with a manager reference.
     */
    static void initTapSdkOf(TapATInitManager manager, Context context, Map map, MediationInitCallback callback) {
        manager.initTapSdk(context, map, callback);
    }

    /**
     * Returns early in two cases: success when already initialized, without reading the extras
     * again, and failure when the extras are null. Otherwise it requires a non-zero media id and
     * non-empty media name and key before building the config. The callback may be null at every
     * step; each notification is skipped in that case.
     */
    private void initTapSdk(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        if (isInitialized(this)) {
            if (callback != null) {
                notifySuccess(callback);
            }
            return;
        }

        if (serviceExtras == null) {
            if (callback != null) {
                notifyFail(callback, AdxBridge.decodeChars(getEncodedData(), 53, 49, 1543));
            }
            return;
        }

        // The three lookup keys come from slices 102–109, 110–119 and 120–135. The id is read as
        // an int and widened to long by withMediaId.
        final int mediaId = intFromMap(serviceExtras, AdSdkBridge.decodeShorts(getEncodedData(), 102, 8, 2420));
        final String mediaName = stringFromMap(serviceExtras, AdxBridge.decodeChars(getEncodedData(), 110, 10, 615));
        final String mediaKey = stringFromMap(serviceExtras, AdSdkBridge.decodeShorts(getEncodedData(), 120, 16, 2580));
        AdSdkBridge.decodeShorts(getEncodedData(), 136, 16, 733);

        // All three values must be present. For example, mediaId 0 with a valid name and key still
        // fails, with the values echoed in the message built in the else branch.
        if (mediaId != 0 && !ToutiaoAdBridge.isEmpty(mediaName) && !ToutiaoAdBridge.isEmpty(mediaKey)) {
            // The media version and game channel are fixed strings from slices 152 (one entry) and
            // 153–157, not values taken from the extras.
            TapAdConfig.Builder builder = new TapAdConfig.Builder()
                    .withMediaId(mediaId)
                    .withMediaName(mediaName)
                    .withMediaKey(mediaKey)
                    .withMediaVersion(AdSdkBridge.decodeShorts(getEncodedData(), 152, 1, 2258))
                    .withGameChannel(AdSdkBridge.decodeShorts(getEncodedData(), 153, 5, 751));


            // Falls back to the OAID controller (TapOaidController) so the builder always gets one. A
            // controller set through setTapAdCustomController is picked up only if it was set
            // before the first successful init.
            TapAdCustomController customController = getCustomController(this);
            if (customController == null) {
                customController = new TapOaidController(this, context);
            }

            // Debug logging in the Tap SDK follows the mediation SDK's network-log switch, read
            // once at init time.
            withCustomController(builder, customController);
            enableDebug(builder, isNetworkLogDebug());

            // initialized is set only after startSdk returns and before the callback fires, so a
            // callback that calls initSDK again takes the early success path.
            try {
                startSdk(context, buildConfig(builder));
                initialized = true;
                if (callback != null) {
                    notifySuccess(callback);
                }
            } catch (Exception e) {
                // Clearing the flag lets the next initSDK call retry the whole setup rather than
                // reporting success.
                initialized = false;
                StringBuilder error = new StringBuilder(AnythinkToutiaoUtils.decodeChars(getEncodedData(), 158, 18, 1160));
                error.append(AdInvokeHelper.messageOf(e));
                error.toString();
                if (callback != null) {
                    // The failure text is a fixed prefix followed by the exception's message, as
                    // returned by AdInvokeHelper.messageOf.
                    StringBuilder failMessage = new StringBuilder(AdSdkBridge.decodeShorts(getEncodedData(), 176, 22, 859));
                    failMessage.append(AdInvokeHelper.messageOf(e));
                    notifyFail(callback, failMessage.toString());
                }
            }


        } else {
            // The message joins a prefix, the id, a separator, the name, another separator and the
            // key. For instance, id 0, name "demo" and a null key give prefix + "0" + sep + "demo"
            // + sep + "null", because StringBuilder appends null as that text.
            if (callback != null) {
                StringBuilder builder = new StringBuilder(CsjAdHelper.decodeChars(getEncodedData(), 198, 45, 1835));
                builder.append(mediaId);
                builder.append(AdxBridge.decodeChars(getEncodedData(), 243, 12, 2461));
                builder.append(mediaName);
                builder.append(BaiduAdapterUtil.decodeChars(getEncodedData(), 255, 11, 2670));
                builder.append(mediaKey);
                notifyFail(callback, builder.toString());
            }
        }
    }

    /**
     * In non-bidding mode, the whole ads array goes to onAdCacheLoaded. In bidding mode, the
     * outcome depends on a count read from the extras: 0 reports success with the first ad, 1
     * reports a fixed failure, and any other value fails with the count appended. A missing count
     * defaults to -1 and so takes the default branch; for example, the message then ends in "-1".
     */
    public void handleAdLoadedCallback(boolean bidding, Map<String, Object> serviceExtras, ATBiddingListener biddingListener, ATCustomLoadListener customLoadListener, BaseAd... baseAds) {
        if (bidding) {
            // A null or empty varargs array gives a null ad rather than an index error.
            final BaseAd baseAd = baseAds != null && baseAds.length > 0 ? baseAds[0] : null;
            int adpCount = intFromMapOr(serviceExtras, CsjAdHelper.decodeChars(getEncodedData(), 495, 8, 333), -1);
            // The price defaults to 0 when absent. It is passed as the double cpm, in RMB cents as
            // set in biddingSuccess.
            int defalutPrice = intFromMapOr(serviceExtras, AdSdkBridge.decodeShorts(getEncodedData(), 503, 9, 2516), 0);
            switch (adpCount) {
                case 0:
                    if (biddingListener != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(AdapterHelper.getSeparator());
                        String echo = stringBuilder.toString();

                        // The source-id argument is a string holding only the separator from
                        // AdapterHelper. No bidding notice is attached.
                        notifyBiddingResult(biddingListener, biddingSuccess(defalutPrice, echo, null, rmbCentCurrency()), baseAd);
                    }
                    break;
                case 1:
                    if (biddingListener != null) {
                        // Failure results carry no ad object, unlike the success case.
                        notifyBiddingResult(biddingListener, biddingFail(AnythinkToutiaoUtils.decodeChars(getEncodedData(), 512, 12, 1083)), null);
                    }
                    break;
                default:
                    if (biddingListener != null) {
                        String countStr = AdSdkBridge.intToString(adpCount);
                        notifyBiddingResult(biddingListener, biddingFail(ArrayUtils.concat(CsjAdHelper.decodeChars(getEncodedData(), 524, 25, 374), countStr)), null);
                    }
                    break;
            }
        } else {
            if (customLoadListener != null) {
                notifyAdCacheLoaded(customLoadListener, baseAds);
            }
        }
    }

    /**
     * Builds a request with the given space id. When extraMap is null, the request carries only
     * that id. String extras are applied only when non-empty, and int extras use -1 to mean
     * absent, so a real value of -1 cannot be passed through. The express size needs both sides:
     * width 300 with height -1 sets no size at all.
     */
    public AdRequest getAdRequest(int placementId, Map<String, Object> extraMap) {
        AdRequest.Builder builder = new AdRequest.Builder();

        withSpaceId(builder, placementId);

        if (extraMap != null) {

            final String extra1 = stringFromMap(extraMap, CsjAdHelper.decodeChars(getEncodedData(), 266, 16, 1159));
            final String userId = stringFromMap(extraMap, CsjAdHelper.decodeChars(getEncodedData(), 282, 7, 2142));
            final String rewordName = stringFromMap(extraMap, BaiduAdapterUtil.decodeChars(getEncodedData(), 289, 11, 2862));
            final int rewordAmount = intFromMapOr(extraMap, AnythinkToutiaoUtils.decodeChars(getEncodedData(), 300, 13, 3080), -1);
            final int expressWidth = intFromMapOr(extraMap, AnythinkToutiaoUtils.decodeChars(getEncodedData(), 313, 9, 2747), -1);
            final int expressHeight = intFromMapOr(extraMap, AdSdkBridge.decodeShorts(getEncodedData(), 322, 10, 2199), -1);

            if (!ToutiaoAdBridge.isEmpty(extra1)) {
                withExtra1(builder, extra1);
            }

            if (!ToutiaoAdBridge.isEmpty(rewordName)) {
                withRewordName(builder, rewordName);
            }

            if (!ToutiaoAdBridge.isEmpty(userId)) {
                withUserId(builder, userId);
            }

            if (rewordAmount != -1) {
                withRewordAmount(builder, rewordAmount);
            }

            if (expressWidth != -1 && expressHeight != -1) {
                withExpressSize(builder, expressWidth, expressHeight);
            }
        }

        return buildRequest(builder);
    }

    /**
     * Reads the placement's space id from the extras under the key from slice 487–494. It is the
     * value getAdRequest expects as placementId.
     */
    public int getSpaceId(Map<String, Object> serviceExtras) {
        String key = BaiduImpressionHelper.decodeChars(getEncodedData(), 487, 8, 2159);
        return intFromMap(serviceExtras, key);
    }


    /**
     * A null context returns null, not the default. Any Exception or Error while opening or
     * reading the preferences is swallowed, and the default value is returned instead.
     */
    public String getStringFromSP(Context c, String spName, String preferenceKey, String preferenceKeyValue) {
        try {
            if (c == null) {
                return null;
            }
            SharedPreferences preferences = ToutiaoAdBridge.getPrefs(c, spName, Context.MODE_PRIVATE);

            return ArrayUtils.getString(preferences, preferenceKey, preferenceKeyValue);
        } catch (Exception e) {
        } catch (Error e) {
        }
        return preferenceKeyValue;
    }


    /**
     * Returns the shared array itself, so a write through the returned reference changes every
     * later decode in this class.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Takes Object and casts it, so passing anything other than a TapATInitManager throws
     * ClassCastException. The same cast pattern applies to the static helpers below.
     */
    public static boolean isInitialized(Object manager) {
        return ((TapATInitManager) manager).initialized;
    }

    /**
     * Unlike getInstance, this never creates the manager and returns null before the first
     * getInstance call.
     */
    public static TapATInitManager peekInstance() {
        return instance;
    }

    public static TapAdCustomController getCustomController(Object manager) {
        return ((TapATInitManager) manager).customController;
    }

    public static void runOnMainThreadFor(Object atInitMediation, Object runnable) {
        ((ATInitMediation) atInitMediation).runOnMainThread((Runnable) runnable);
    }

    public static void notifySuccess(Object callback) {
        ((MediationInitCallback) callback).onSuccess();
    }

    public static void notifyFail(Object callback, Object message) {
        ((MediationInitCallback) callback).onFail((String) message);
    }

    /**
     * Any exception thrown by TapAdSdk.init propagates to the catch block in initTapSdk, which
     * turns it into a failure callback.
     */
    public static void startSdk(Object context, Object config) {
        TapAdSdk.init((Context) context, (TapAdConfig) config);
    }

    public static void notifyAdCacheLoaded(Object callback, Object ads) {
        ((ATCustomLoadListener) callback).onAdCacheLoaded((BaseAd[]) ads);
    }

    /**
     * Reports the bidding result together with the ad. The failure cases in handleAdLoadedCallback
     * pass null for the ad.
     */
    public static void notifyBiddingResult(Object callback, Object result, Object ad) {
        ((ATBiddingListener) callback).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
    }

    /**
     * Takes a long, so the int media id read from the extras is widened without loss.
     */
    public static TapAdConfig.Builder withMediaId(Object builder, long id) {
        return ((TapAdConfig.Builder) builder).withMediaId(id);
    }

    public static TapAdConfig.Builder withMediaName(Object builder, Object name) {
        return ((TapAdConfig.Builder) builder).withMediaName((String) name);
    }

    public static TapAdConfig.Builder withMediaKey(Object builder, Object key) {
        return ((TapAdConfig.Builder) builder).withMediaKey((String) key);
    }

    public static TapAdConfig.Builder withMediaVersion(Object builder, Object version) {
        return ((TapAdConfig.Builder) builder).withMediaVersion((String) version);
    }

    public static TapAdConfig.Builder withGameChannel(Object builder, Object channel) {
        return ((TapAdConfig.Builder) builder).withGameChannel((String) channel);
    }

    public static TapAdConfig.Builder withCustomController(Object builder, Object controller) {
        return ((TapAdConfig.Builder) builder).withCustomController((TapAdCustomController) controller);
    }

    public static TapAdConfig.Builder enableDebug(Object builder, boolean debug) {
        return ((TapAdConfig.Builder) builder).enableDebug(debug);
    }

    public static TapAdConfig buildConfig(Object builder) {
        return ((TapAdConfig.Builder) builder).build();
    }

    /**
     * The currency in which the bidding price from the extras is reported.
     */
    public static ATAdConst.CURRENCY rmbCentCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    public static int intFromMap(Object serviceExtras, Object key) {
        return ATInitMediation.getIntFromMap((Map<String, Object>) serviceExtras, (String) key);
    }

    /**
     * The default is returned when the key is absent; callers use it as a sentinel, -1 for counts
     * and sizes and 0 for price.
     */
    public static int intFromMapOr(Object map, Object key, int defaultValue) {
        return ATInitMediation.getIntFromMap((Map<String, Object>) map, (String) key, defaultValue);
    }

    public static String stringFromMap(Object serviceExtras, Object key) {
        return ATInitMediation.getStringFromMap((Map<String, Object>) serviceExtras, (String) key);
    }

    public static AdRequest.Builder withSpaceId(Object builder, int spaceId) {
        return ((AdRequest.Builder) builder).withSpaceId(spaceId);
    }

    public static AdRequest.Builder withUserId(Object builder, Object userId) {
        return ((AdRequest.Builder) builder).withUserId((String) userId);
    }

    public static AdRequest.Builder withRewordName(Object builder, Object rewordName) {
        return ((AdRequest.Builder) builder).withRewordName((String) rewordName);
    }

    public static AdRequest.Builder withRewordAmount(Object builder, int rewordAmount) {
        return ((AdRequest.Builder) builder).withRewordAmount(rewordAmount);
    }

    public static AdRequest.Builder withExtra1(Object builder, Object extra1) {
        return ((AdRequest.Builder) builder).withExtra1((String) extra1);
    }

    /**
     * Maps the width and height onto the Tap builder's accepted express-view size.
     */
    public static AdRequest.Builder withExpressSize(Object builder, int expressWidth, int expressHeight) {
        return ((AdRequest.Builder) builder).withExpressViewAcceptedSize(expressWidth, expressHeight);
    }

    public static AdRequest buildRequest(Object builder) {
        return ((AdRequest.Builder) builder).build();
    }

    public static boolean isNetworkLogDebug() {
        return ATSDK.isNetworkLogDebug();
    }

    /**
     * Casts each Object argument to the type ATBiddingResult.success expects. Null values pass
     * through the casts unchanged, as with the null notice used above.
     */
    public static ATBiddingResult biddingSuccess(double cpm,
                                                 Object adSourceId,
                                                 Object adNoticeObject,
                                                 Object currency) {
        return ATBiddingResult.success(cpm, (String) adSourceId, (ATBiddingNotice) adNoticeObject, (ATAdConst.CURRENCY) currency);
    }

    public static ATBiddingResult biddingFail(Object message) {
        return ATBiddingResult.fail((String) message);
    }

}
