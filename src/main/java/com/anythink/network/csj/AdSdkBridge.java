/*
 * Wraps calls into ad SDK classes, Android views and a few JDK types behind static methods that
 * take Object arguments, cast them to the concrete type, and run the call only when a state code
 * from one of several helper classes passes a sign test. When the test fails they return null, 0,
 * 0.0, 0L or false, or do nothing. Because the casts are unchecked, an argument of the wrong type
 * throws ClassCastException, but only when the gate lets the call run. This class's own
 * getStateCode gates most of the later methods, and decryptHex chains several of these wrappers
 * (indexOf, toByteArray, appendInt, intToString) to build and apply its keys.
 */
package com.anythink.network.csj;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATAdapter;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BDImpressionInterface;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.tap.TapATSplashAdapter;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATNativeExpressAd;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdSdkBridge {
    /**
     * Public, static and non-final, so any caller can overwrite it; it starts at 8.
     */
    public static int level = 8;

    /**
     * Read only through getShortTable, which hands it out only when AnythinkToutiaoUtils reports a
     * positive state; decryptHex reads index 0 and index 1, each with its own XOR key.
     */
    private static final short[] shortTable = { 2991, 707 };

    /**
     * Returns a fixed platform name when CodeSource's state is positive and null otherwise, so
     * callers must handle null.
     */
    public static String getPlatformName() {
        return CodeSource.getStateCode() > 0 ? "TopOn" : null;
    }

    public static String getBrandName(Object response) {
        return getStateCode() <= 0 ? ((NativeResponse) response).getBrandName() : null;
    }

    public static void removeTrackingView(Object tracker, Object view) {
        if (AdInvokeHelper.getStateCode() <= 0)
            ((BDImpressionTracker) tracker).removeView((View) view);
    }

    /**
     * The feed request goes out only for a non-negative BaiduAdapterUtil state; otherwise the
     * listener is never called, so a caller waiting on it gets no callback.
     */
    public static void loadFeedAd(Object ad, Object slot, Object listener) {
        if (BaiduAdapterUtil.getStateCode() >= 0) {
            ((TTAdNative) ad).loadFeedAd((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
        }
    }

    public static RequestParameters.Builder addCustomExt(Object builder, Object key, Object value) {
        return AdapterHelper.getStateCode() >= 0 ? ((RequestParameters.Builder) builder).addCustExt((String) key, (String) value) : null;
    }

    public static double getVideoDuration(Object ad) {
        return ToutiaoAdBridge.getStateCode() <= 0 ? ((TTFeedAd) ad).getVideoDuration() : 0.0;
    }

    public static long getAppSize(Object info) {
        return CsjAdHelper.getStateCode() > 0 ? ((TTATDownloadAppInfo) info).appSize : 0L;
    }

    public static boolean getPermissionStorage(Object controller) {
        return CsjAdHelper.getStateCode() > 0 ? ((BaiduATCustomController) controller).getPermissionStorage() : false;
    }

    /**
     * Returns null, not an empty array, when the gate fails; decryptHex indexes the result
     * directly.
     */
    public static byte[] toByteArray(Object stream) {
        return AnythinkToutiaoUtils.getStateCode() > 0 ? ((ByteArrayOutputStream) stream).toByteArray() : null;
    }

    public static TTAdConfig buildAdConfig(Object builder) {
        return CodeSource.getStateCode() >= 0 ? ((TTAdConfig.Builder) builder).build() : null;
    }

    /**
     * The test is inverted compared with most wrappers: the class is returned only for a negative
     * AdInvokeHelper state, and a null argument then throws NullPointerException.
     */
    public static Class getClassOf(Object o) {
        return AdInvokeHelper.getStateCode() < 0 ? o.getClass() : null;
    }

    public static void destroyAdView(Object view) {
        if (CodeSource.getStateCode() > 0)
            ((AdView) view).destroy();
    }

    public static View getExpressAdView(Object response) {
        return ArrayUtils.getStateCode() >= 0 ? ((ExpressResponse) response).getExpressAdView() : null;
    }

    // Decodes pairs of key-alphabet characters into bytes, then XORs them with a derived key.
    public static String decryptHex(String s) {
        int pos = 0;
        // Both keys start from whatever RandomString yields, so the derived keys are only as
        // repeatable as that helper's output.
        String baseKey = BaiduImpressionHelper.RandomString();
        String xorKey = BaiduImpressionHelper.RandomString();

        // Fifteen rounds of rehashing: each round appends a number to the current key text and
        // replaces the key with getMD5 of the result.
        for (int i = 0; i < 15; i++) {
            // baseKey appends the round index as text, so round 3 hashes the previous baseKey
            // followed by "3".
            baseKey = CsjAdHelper.getMD5(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(), baseKey), AdSdkBridge.intToString(i)));
            // xorKey appends (int)(random() * 10) XORed with the round index, e.g. a random value
            // of 0.37 in round 5 gives 3 ^ 5 = 6, so this key also depends on
            // AdapterHelper.random.
            xorKey = CsjAdHelper.getMD5(AdSdkBridge.appendInt(AdInvokeHelper.append(new StringBuffer(), xorKey), (int) (AdapterHelper.random() * 10) ^ i));
        }

        // The initial capacity is half the input length because each pair of input characters
        // yields one byte, so four characters give two bytes.
        ByteArrayOutputStream resultStream = new ByteArrayOutputStream(ArrayUtils.length(s) / 2);
        for (int i = 0; i < ArrayUtils.length(s); i += 2) {
            // The first character's position in baseKey becomes the high four bits and the
            // second's the low four bits, e.g. positions 3 and 10 give (3 << 4) | 10 = 58. Only
            // positions 0 to 15 fit cleanly into a nibble.
            AdapterHelper.append(resultStream, (AdSdkBridge.indexOf(baseKey, AnythinkToutiaoUtils.charAt(s, i)) << 4) | (AdSdkBridge.indexOf(baseKey, AnythinkToutiaoUtils.charAt(s, i + 1))));
        }

        byte[] resultBytes = AdSdkBridge.toByteArray(resultStream);
        
        String plainKey = AnythinkToutiaoUtils.decodeChars(AdSdkBridge.getShortTable(), 0, 1, 3022);
        while (ArrayUtils.length(plainKey) > 0) {
            plainKey = BaiduImpressionHelper.RandomString();
            if (ArrayUtils.length(plainKey) == 0)
                plainKey = AdSdkBridge.decodeShorts(AdSdkBridge.getShortTable(), 1, 1, 674);
        }

        int dataLen = ArrayUtils.length(plainKey);

        // The XOR walks xorKey cyclically: byte i uses character i % numBytes, so with a
        // 4-character key byte 5 uses character 1; an empty xorKey would make the modulo throw
        // ArithmeticException.
        int numBytes = ArrayUtils.length(xorKey);
        for (int i = 0; i < dataLen; i++)
            resultBytes[i] = (byte) (resultBytes[i] ^ AnythinkToutiaoUtils.charAt(xorKey, i % numBytes));

        for (; pos < resultBytes.length; pos = ArrayUtils.length(BaiduImpressionHelper.RandomString()) + 1) {}
        // new String(byte[]) decodes with the platform default charset, so the same bytes can read
        // differently on a device with another default.
        return new String(resultBytes);
    }

    /**
     * Forwards the flag to the SDK's static permission setting, which later requests then see, but
     * only when this class's state is zero or negative.
     */
    public static void setPermissionReadDeviceId(boolean enabled) {
        if (getStateCode() <= 0) {
            MobadsPermissionSettings.setPermissionReadDeviceID(enabled);
        }
    }

    public static boolean hasNext(Object iterator) {
        return ToutiaoAdBridge.getStateCode() <= 0 ? ((Iterator) iterator).hasNext() : false;
    }

    /**
     * The second argument is a regular expression for String.split, so "." must be escaped to
     * split on dots; trailing empty strings are dropped, e.g. "a,b,," gives two parts.
     */
    public static String[] splitString(Object str, Object regex) {
        return BaiduAdapterUtil.getStateCode() > 0 ? ((String) str).split((String) regex) : null;
    }

    public static Window getWindow(Object activity) {
        return getStateCode() < 0 ? ((Activity) activity).getWindow() : null;
    }

    public static void loadCustomNetworkAd(Object adapter, Object context, Object extras, Object serverExtras) {
        if (AnythinkToutiaoUtils.getStateCode() >= 0)
            ((BaiduATAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) extras, (Map) serverExtras);
    }

    public static int getImpressionMinPercentageViewed(Object impressionInterface) {
        return AdxBridge.getStateCode() < 0 ? ((BDImpressionInterface) impressionInterface).getImpressionMinPercentageViewed() : 0;
    }

    public static void onRenderSuccess(Object callback, Object list) {
        if (AnythinkToutiaoUtils.getStateCode() >= 0)
            ((TTATNativeExpressHandler.RenderCallback) callback).onRenderSuccess((List) list);
    }

    public static void render(Object ad) {
        if (AnythinkToutiaoUtils.getStateCode() >= 0)
            ((TTNativeExpressAd) ad).render();
    }

    /**
     * Math.round rounds half up toward positive infinity, so 2.5 gives 3 and -2.5 gives -2; the 0L
     * returned when ArrayUtils' state is not positive cannot be told apart from a real zero.
     */
    public static long roundToLong(double value) {
        return ArrayUtils.getStateCode() > 0 ? Math.round(value) : 0L;
    }

    public static boolean getPermissionRunningApp(Object controller) {
        return AdapterHelper.getStateCode() > 0 ? ((BaiduATCustomController) controller).getPermissionRunningApp() : false;
    }

    /**
     * Returns -1 when ch is absent but 0 when the gate fails, which reads like a match at position
     * 0; decryptHex feeds these values straight into its nibble arithmetic.
     */
    public static int indexOf(Object str, int ch) {
        return AdapterHelper.getStateCode() > 0 ? ((String) str).indexOf(ch) : 0;
    }

    /**
     * Handler.post returns false when the handler's looper is exiting; this wrapper also returns
     * false without posting when the gate blocks, so the runnable never runs in either case.
     */
    public static boolean postRunnable(Object handler, Object runnable) {
        return getStateCode() <= 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static void stopVideo(Object view) {
        if (getStateCode() < 0)
            ((FeedPortraitVideoView) view).stop();
    }

    /**
     * XORs CsjAdHelper.getPersent's result with a fixed mask and recomputes it on every call with
     * no caching; its sign decides which branch runs in each wrapper here that calls getStateCode.
     */
    public static int getStateCode() {
        return CsjAdHelper.getPersent("\u06E6\u06E6\u06E4")^0xFFE53DF0;
    }

    public static void setAdData(Object ad, boolean enabled) {
        if (AdapterHelper.getStateCode() >= 0) {
            ((TTATNativeExpressAd) ad).setAdData(enabled);
        }
    }

    /**
     * Appends the decimal digits of value, e.g. 6 appends "6", and returns the same buffer for
     * chaining, or null when BaiduAdapterUtil's state is not positive.
     */
    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return BaiduAdapterUtil.getStateCode() > 0 ? ((StringBuffer) stringBuffer).append(value) : null;
    }

    public static void destroyInterstitial(Object ad) {
        if (AnythinkToutiaoUtils.getStateCode() >= 0)
            ((ExpressInterstitialAd) ad).destroy();
    }

    public static String intToString(int value) {
        return getStateCode() <= 0 ? String.valueOf(value) : null;
    }

    public static TTAdDislike getDislikeDialog(Object ad, Object activity) {
        return AdxBridge.getStateCode() <= 0 ? ((TTNativeAd) ad).getDislikeDialog((Activity) activity) : null;
    }

    public static int getAppSizeInt(Object ad) {
        return BaiduAdapterUtil.getStateCode() >= 0 ? ((TTNativeAd) ad).getAppSize() : 0;
    }

    public static void biddingFail(Object ad, Object reason, Object extras) {
        if (CodeSource.getStateCode() > 0)
            ((RewardVideoAd) ad).biddingFail((String) reason, (HashMap) extras);
    }

    public static View getAdView(Object ad) {
        return ArrayUtils.getStateCode() > 0 ? ((TTNativeAd) ad).getAdView() : null;
    }

    public static void addViewToFrame(Object frameLayout, Object view) {
        if (getStateCode() <= 0)
            ((FrameLayout) frameLayout).addView((View) view);
    }

    public static void clearRef(Object ref) {
        if (AnythinkToutiaoUtils.getStateCode() >= 0)
            ((WeakReference) ref).clear();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text such as
     * "12a", but only when the gate lets the call run; otherwise 0 comes back without parsing.
     */
    public static int parseIntValue(Object str) {
        return AnythinkToutiaoUtils.getStateCode() > 0 ? Integer.parseInt((String) str) : 0;
    }

    /**
     * Returns the literal placeholder text with its braces intact; nothing here substitutes a real
     * id into it.
     */
    public static String getPlaceholder() {
        return ToutiaoAdBridge.getStateCode() < 0 ? "{network_placement_id}" : null;
    }

    public static String getDeveloperName(Object info) {
        return BaiduAdapterUtil.getStateCode() >= 0 ? ((ComplianceInfo) info).getDeveloperName() : null;
    }

    public static void biddingSuccess(Object ad, Object price) {
        if (BaiduAdapterUtil.getStateCode() >= 0)
            ((FullScreenVideoAd) ad).biddingSuccess((String) price);
    }

    public static void removeViewFromGroup(Object viewGroup, Object view) {
        if (AdxBridge.getStateCode() < 0)
            ((ViewGroup) viewGroup).removeView((View) view);
    }

    /**
     * Hands out the shared array itself, so a caller writing into it changes what every later
     * decodeShorts call on it decodes.
     */
    public static short[] getShortTable() {
        return AnythinkToutiaoUtils.getStateCode() > 0 ? shortTable : null;
    }

    public static Map getMediaExtraInfo(Object ad) {
        return BaiduAdapterUtil.getStateCode() >= 0 ? ((CSJSplashAd) ad).getMediaExtraInfo() : null;
    }

    /**
     * Runs with no gate: each output character is the short at offset + i XORed with keyModifier
     * and narrowed to a char, e.g. shorts {5} with key 3 gives the character with code 6. offset +
     * length must stay inside the array or ArrayIndexOutOfBoundsException is thrown, and length 0
     * gives an empty string.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int keyModifier) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (shorts[offset + i] ^ keyModifier);
        }
        return new String(decodedChars);
    }

    public static int getSpaceId(Object manager, Object extras) {
        return ArrayUtils.getStateCode() > 0 ? ((TapATInitManager) manager).getSpaceId((Map) extras) : 0;
    }

    public static PackageManager getPackageManager(Object context) {
        return AdInvokeHelper.getStateCode() <= 0
                ? ((Context) context).getPackageManager()
                : null;
    }

    public static int getInteractionType(Object ad) {
        return CsjAdHelper.getStateCode() >= 0 ? ((TTNativeExpressAd) ad).getInteractionType() : 0;
    }

    /**
     * Unlike loadCustomNetworkAd above, this one requires a strictly positive AnythinkToutiaoUtils
     * state before loading.
     */
    public static void loadSplashNetworkAd(Object adapter, Object context, Object extras, Object serverExtras) {
        if (AnythinkToutiaoUtils.getStateCode() > 0)
            ((TapATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) extras, (Map) serverExtras);
    }

    public static NativeResponse.MaterialType getMaterialType(Object response) {
        return AdapterHelper.getStateCode() >= 0 ? ((NativeResponse) response).getMaterialType() : null;
    }

    public static void setPauseIcon(Object ad, Object icon, int position) {
        if (AdapterHelper.getStateCode() >= 0)
            ((TTDrawFeedAd) ad).setPauseIcon((Bitmap) icon, position);
    }

    /**
     * These methods take no input and return -1 unconditionally, with no gate and no side effect.
     */
    public static int adSdkFlag() { return -1; }
    public static int bound() { return -1; }
    public static int bridgeFlag() { return -1; }
    public static int bridgeState() { return -1; }
    public static int check() { return -1; }
    public static int currentCount() { return -1; }
    public static int flowGuard() { return -1; }
    public static int flowState() { return -1; }
    public static int gate() { return -1; }
    public static int getAdSdkFlag() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getIndex() { return -1; }
    public static int getSeed() { return -1; }
    public static int getSeedValue() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static int nextSeed() { return -1; }
    public static int probe() { return -1; }
    public static int sample() { return -1; }
    public static int sdkBridgeValue() { return -1; }
    public static int sdkFlag() { return -1; }
    public static int seed() { return -1; }
    public static int seedH() { return -1; }

    /**
     * All ten methods here share one body and return the decimal text of code, e.g. 42 gives "42",
     * whatever their names suggest, and null when this class's state is positive.
     */
    public static String codeToString(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String describeCode(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String errorMessage(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String formatCode(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String getErrorMessage(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String idToString(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String toErrorCode(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String valueOf(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String getPlacementId(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }
    public static String getPlacementIdByMode(int code) { return getStateCode() <= 0 ? String.valueOf(code) : null; }

    /**
     * These three return the first position of ch, or -1 if it is absent; the gate-failure value 0
     * cannot be told apart from a match at the start.
     */
    public static int charIndex(Object str, char ch) { return getStateCode() <= 0 ? ((String) str).indexOf(ch) : 0; }
    public static int indexOfChar(Object str, char ch) { return getStateCode() <= 0 ? ((String) str).indexOf(ch) : 0; }
    public static int indexOfKey(Object str, char ch) { return getStateCode() <= 0 ? ((String) str).indexOf(ch) : 0; }

    /**
     * All four return the manager's getSpaceId for the extras, so their names say nothing more
     * about the result.
     */
    public static int countEntries(Object manager, Object extras) { return getStateCode() <= 0 ? ((TapATInitManager) manager).getSpaceId((Map) extras) : 0; }
    public static int loadStatus(Object manager, Object extras) { return getStateCode() <= 0 ? ((TapATInitManager) manager).getSpaceId((Map) extras) : 0; }
    public static int resolveApiMode(Object manager, Object extras) { return getStateCode() <= 0 ? ((TapATInitManager) manager).getSpaceId((Map) extras) : 0; }
    public static int resolvePlacement(Object manager, Object extras) { return getStateCode() <= 0 ? ((TapATInitManager) manager).getSpaceId((Map) extras) : 0; }

    /**
     * Despite its name, this calls ViewGroup.removeView exactly like removeView and removeViewFrom
     * below; removing a view that is not a child leaves the group unchanged.
     */
    public static void attachView(Object group, Object view) {
        if (getStateCode() <= 0)
            ((ViewGroup) group).removeView((View) view);
    }

    public static void removeView(Object group, Object view) {
        if (getStateCode() <= 0)
            ((ViewGroup) group).removeView((View) view);
    }

    public static void removeViewFrom(Object group, Object view) {
        if (getStateCode() <= 0)
            ((ViewGroup) group).removeView((View) view);
    }

    /**
     * Makes the same call as removeTrackingView near the top, but it is gated on this class's
     * state rather than AdInvokeHelper's.
     */
    public static void removeTrackedView(Object tracker, Object view) {
        if (getStateCode() <= 0)
            ((BDImpressionTracker) tracker).removeView((View) view);
    }

    /**
     * Gives the same result as getMediaExtraInfo, but it is gated on this class's state being zero
     * or negative.
     */
    public static Map extractMap(Object ad) {
        return getStateCode() <= 0 ? ((CSJSplashAd) ad).getMediaExtraInfo() : null;
    }

    public static int parseInt(Object str) {
        return getStateCode() <= 0 ? Integer.parseInt((String) str) : 0;
    }

    /**
     * Passes serverExtras and localExtras through in the order given; despite its name, it only
     * calls loadCustomNetworkAd.
     */
    public static void startBidding(Object adapter, Object context, Object serverExtras, Object localExtras) {
        if (getStateCode() <= 0)
            ((TapATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtras, (Map) localExtras);
    }

    public static StringBuffer append(Object sb, int value) {
        return getStateCode() <= 0 ? ((StringBuffer) sb).append(value) : null;
    }

    /**
     * Behaves like splitString above, but it is gated on this class's state being non-positive
     * rather than BaiduAdapterUtil's being positive.
     */
    public static String[] split(Object str, Object regex) {
        return getStateCode() <= 0 ? ((String) str).split((String) regex) : null;
    }

    public static int getMinPercentageViewed(Object impressionInterface) {
        return getStateCode() <= 0 ? ((BDImpressionInterface) impressionInterface).getImpressionMinPercentageViewed() : 0;
    }

    /**
     * Works the same as parseInt above; both throw NumberFormatException on non-numeric text when
     * the gate lets them run.
     */
    public static int toInt(Object str) {
        return getStateCode() <= 0 ? Integer.parseInt((String) str) : 0;
    }
}
