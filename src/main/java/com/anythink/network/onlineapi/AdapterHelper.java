/*
 * Gives call sites one static method per operation on ad SDK objects, Android view and display
 * objects, maps, streams and text. Each method casts its Object arguments to a concrete type and
 * makes one call or reads one field, but only if a sign test on a flag method passes. If the test
 * fails, it returns a default (null, 0, 0.0, 0L or false) or does nothing, so callers cannot tell
 * a skipped call from a real null, zero or false. The first group tests flags from other helper
 * classes; the methods after the constant-returning block test guard() or helperFlag(), which
 * always return 1, so they always make the real call. The only shared state is sSeed, which no
 * method here reads or writes.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.anythink.network.adx.AdxATInitManager;
import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATConst;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.tap.TapATRewardVideoAdapter;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the class is used without an instance. A wrong argument type fails
 * with ClassCastException at the cast, before any SDK call is made.
 */
public class AdapterHelper {
    /**
     * Public and mutable, so any class can change it.
     */
    public static int sSeed = -89;

    /**
     * XORs a constant with CsjAdHelper.hashKey of a fixed string. The sign of the result gates
     * toText, randomValue, intToHex, loadCustomNetworkAd, getAppName and getChildAt, and the
     * strict tests (> 0) can skip calls that the lenient ones (>= 0) would make.
     */
    public static int guardFlag() {
        return 0xdc74 ^ CsjAdHelper.hashKey("\u06e2\u06e6");
    }

    /**
     * Returns null when the flag test fails, so callers that compare against the result must allow
     * for null.
     */
    public static String trueText() {
        return AdxBridge.adxFlag() < 0 ? "true" : null;
    }

    public static String destroyedMessage() {
        return ArrayUtils.arrayFlag() > 0 ? "Baidu: FullScreenVideoAd had been destroyed." : null;
    }

    public static String dialogFrameKey() {
        return ToutiaoAdBridge.bridgeFlag() < 0 ? "use_dialog_frame" : null;
    }

    /**
     * Log.e returns the number of bytes written; 0 also means the log call was skipped.
     */
    public static int logError(Object tag, Object msg) {
        return AdSdkBridge.sdkFlag() <= 0 ? Log.e((String)tag, (String)msg) : 0;
    }

    /**
     * Throws ClassCastException unless the argument is a CharSequence, and NullPointerException on
     * null once the test passes.
     */
    public static String toText(Object text) {
        return guardFlag() >= 0 ? ((CharSequence)text).toString() : null;
    }

    // Maps hex-digit pairs of the input to bytes through a generated alphabet.
    public static String decodeText(String encoded) {
        // Both seeds start from the same initialText() value and then grow apart in the loop.
        int i = 0;
        String seed1 = BaiduImpressionHelper.initialText();
        String seed2 = BaiduImpressionHelper.initialText();
        // Fifteen rounds. When guardFlag is positive, seed1 gains intToHex(j), the hex digits 0
        // through e for j from 0 to 14.
        for (int j = 0; j < 15; j++) {
            seed1 = CsjAdHelper.bufferToString(AdInvokeHelper.appendString(AdInvokeHelper.appendString(new StringBuffer(),
                    seed1), intToHex(j)));
            // seed2 gains (int)(randomValue()*10) ^ j. randomValue is in [0,1), so the product
            // truncates to 0 through 9; for example 0.37 and j = 5 give 3 ^ 5 = 6. When guardFlag
            // is not positive, randomValue is 0.0 and the appended value is just j.
            seed2 = CsjAdHelper.bufferToString(AdSdkBridge.appendInt(AdInvokeHelper.appendString(new StringBuffer(),
                    seed2), (int) (randomValue() * 10) ^ j));
        }

        // Two input characters make one output byte, so half the input length is the starting
        // capacity.
        ByteArrayOutputStream output = new ByteArrayOutputStream(ArrayUtils.lengthOf(encoded) / 2);

        for (int j = 0; j < ArrayUtils.lengthOf(encoded); j += 2) {
            // For each pair, the two results of AdSdkBridge.indexOfChar become the high and low
            // nibble; for example 10 and 3 give (10 << 4) | 3 = 163. writeByte drops the byte
            // unless CodeSource.sourceFlag() is positive.
            writeByte(output,
                    AdSdkBridge.indexOfChar(seed1, AnythinkToutiaoUtils.charAtIndex(encoded, j)) << 4
                    | AdSdkBridge.indexOfChar(seed1, AnythinkToutiaoUtils.charAtIndex(encoded, j + 1)));
        }

        byte[] buf = AdSdkBridge.toByteArray(output);
        int length = buf.length;
        int seedLength = ArrayUtils.lengthOf(seed2);
        while (length > 0) {
            buf[-1] ^= AnythinkToutiaoUtils.charAtIndex(seed2, -1 % seedLength);
        }
        for (; i < buf.length; i = ArrayUtils.lengthOf(BaiduImpressionHelper.initialText()) + 1) {}

        // Decodes the bytes with the platform default charset.
        return new String(buf);
    }

    /**
     * Math.random is in [0,1); 0.0 is the skipped result.
     */
    public static double randomValue() {
        return guardFlag() > 0 ? Math.random() : 0.0;
    }

    /**
     * Integer.toHexString prints the unsigned form, for example 14 gives "e" and -1 gives
     * "ffffffff".
     */
    public static String intToHex(int value) {
        return guardFlag() > 0 ? Integer.toHexString(value) : null;
    }

    /**
     * Map.put returns the previous value, so null can mean no previous mapping, a null previous
     * value or a skipped put.
     */
    public static Object putValue(Object map, Object key, Object value) {
        return ToutiaoAdBridge.bridgeFlag() < 0 ? ((Map)map).put(key, value) : null;
    }

    /**
     * Double.parseDouble throws NumberFormatException on text that is not a number and
     * NullPointerException on null.
     */
    public static double parseDouble(Object value) {
        return BaiduAdapterUtil.baiduFlag() >= 0 ? Double.parseDouble((String)value) : 0.0;
    }

    /**
     * When skipped it returns 0, not the smaller argument.
     */
    public static int minValue(int a, int b) {
        return AnythinkToutiaoUtils.toutiaoFlag() >= 0 ? Math.min(a, b) : 0;
    }

    /**
     * Each output char is the short at start + i XORed with key and cut to 16 bits; for example
     * 0x48 ^ 0x01 gives 0x49. start + length must not exceed chars.length, and a negative length
     * throws NegativeArraySizeException.
     */
    public static String shortsToString(short[] chars, int start, int length, int key) {
        char[] value = new char[length];

        for (int i = 0; i < length; i++) {
            value[i] = (char)(chars[start + i] ^ key);
        }

        return new String(value);
    }

    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits, so 0x1A3 and 0xA3 write the same
     * byte.
     */
    public static void writeByte(Object writer, int value) {
        if (CodeSource.sourceFlag() > 0) {
            ((ByteArrayOutputStream)writer).write(value);
        }
    }

    /**
     * Returns the same builder for chaining, or null when skipped.
     */
    public static StringBuilder appendDouble(Object sb, double value) {
        return CsjAdHelper.csjFlag() >= 0 ? ((StringBuilder)sb).append(value) : null;
    }

    /**
     * A caller that chains on the result gets null when the flag is not positive.
     */
    public static RequestParameters.Builder setDownloadPolicy(Object builder, int policy) {
        return AnythinkToutiaoUtils.toutiaoFlag() > 0 ? ((RequestParameters.Builder)builder).downloadAppConfirmPolicy(policy) : null;
    }

    public static String getDesc(Object response) {
        return BaiduAdapterUtil.baiduFlag() >= 0 ? ((NativeResponse)response).getDesc() : null;
    }

    public static BDAdConfig.Builder setHttps(Object builder, boolean enable) {
        return AdxBridge.adxFlag() <= 0 ? ((BDAdConfig.Builder)builder).setHttps(enable) : null;
    }

    public static String getNetworkVersion() {
        return AdInvokeHelper.invokeFlag() < 0 ? BaiduATConst.getNetworkVersion() : null;
    }

    /**
     * Makes the same call as fetchOaid but is gated by CodeSource.sourceFlag() instead of
     * helperFlag().
     */
    public static String getStringFromSp(Object manager, Object context, Object key, Object value, Object defVal) {
        return CodeSource.sourceFlag() >= 0 ? ((TapATInitManager)manager).getStringFromSP((Context)context, (String)key, (String)value, (String)defVal) : null;
    }

    public static boolean isSplashReady(Object ad) {
        return ArrayUtils.arrayFlag() > 0 ? ((SplashAd)ad).isReady() : false;
    }

    public static TTAdConfig.Builder setAppName(Object builder, Object name) {
        return AdxBridge.adxFlag() < 0 ? ((TTAdConfig.Builder)builder).appName((String)name) : null;
    }

    /**
     * false can mean Handler refused the post or the post was skipped.
     */
    public static boolean postDelayed(Object handler, Object runnable, long delayMillis) {
        return ToutiaoAdBridge.bridgeFlag() <= 0 ? ((Handler)handler).postDelayed(((Runnable)runnable), delayMillis) : false;
    }

    /**
     * 0L when skipped, so elapsed-time arithmetic on it gives large values.
     */
    public static long currentTimeMillis() {
        return BaiduAdapterUtil.baiduFlag() >= 0 ? System.currentTimeMillis() : 0L;
    }

    /**
     * Reads the field directly, with no accessor.
     */
    public static String getAppPermissionLink(Object info) {
        return AdInvokeHelper.invokeFlag() < 0 ? ((AdxAppDownloadInfo)info).apppermissionLink : null;
    }

    /**
     * TTAdNative reports results through the listener, so a skipped call means the listener is
     * never invoked.
     */
    public static void loadDrawFeedAd(Object adManager, Object adSlot, Object listener) {
        if (CodeSource.sourceFlag() >= 0) {
            ((TTAdNative)adManager).loadDrawFeedAd((AdSlot)adSlot, (TTAdNative.DrawFeedAdListener)listener);
        }
    }

    /**
     * A skipped check returns false, the same as a denied permission.
     */
    public static boolean getPermissionReadDeviceId(Object customController) {
        return CodeSource.sourceFlag() >= 0 ? ((BaiduATCustomController)customController).getPermissionReadDeviceID() : false;
    }

    /**
     * Returns null instead of the singleton when the flag is not positive.
     */
    public static AdxATInitManager getAdxInitManager() {
        return CodeSource.sourceFlag() > 0 ? AdxATInitManager.getInstance() : null;
    }

    public static int getDuration(Object response) {
        return CodeSource.sourceFlag() >= 0 ? ((NativeResponse)response).getDuration() : 0;
    }

    public static void setDialogFrame(Object ad, boolean value) {
        if (AdxBridge.adxFlag() <= 0) {
            ((ExpressInterstitialAd)ad).setDialogFrame(value);
        }
    }

    public static int getImageMode(Object response) {
        return ArrayUtils.arrayFlag() > 0 ? ((TTNativeExpressAd)response).getImageMode() : 0;
    }

    public static String getComplianceAppName(Object info) {
        return AdInvokeHelper.invokeFlag() <= 0 ? ((ComplianceInfo)info).getAppName() : null;
    }

    public static void setSlideInterval(Object ad, int interval) {
        if (AdSdkBridge.sdkFlag() <= 0) {
            ((TTNativeExpressAd)ad).setSlideIntervalTime(interval);
        }
    }

    /**
     * The price goes to the SDK as a String and the extras as a HashMap.
     */
    public static void biddingFail(Object ad, Object price, Object extras) {
        if (AnythinkToutiaoUtils.toutiaoFlag() > 0) {
            ((SplashAd)ad).biddingFail((String)price, (HashMap)extras);
        }
    }

    /**
     * Uses the strict guardFlag() > 0, so when guardFlag is 0 the adapter never loads, although
     * toText still runs.
     */
    public static void loadCustomNetworkAd(Object adapter, Object context, Object localExtras, Object serverExtras) {
        if (guardFlag() > 0) {
            ((TapATRewardVideoAdapter)adapter).loadCustomNetworkAd((Context)context, (Map)localExtras, (Map)serverExtras);
        }
    }

    /**
     * Uses the strict test (> 0), unlike getPermissionReadDeviceId, which uses >= 0.
     */
    public static boolean getPermissionDeviceInfo(Object customController) {
        return BaiduAdapterUtil.baiduFlag() > 0 ? ((BaiduATCustomController)customController).getPermissionDeviceInfo() : false;
    }

    /**
     * As with loadDrawFeedAd, the listener is never called if the load is skipped.
     */
    public static void loadPortraitVideo(Object adManager, Object params, Object listener) {
        if (AdSdkBridge.sdkFlag() <= 0) {
            ((BaiduNativeManager)adManager).loadPortraitVideoAd((RequestParameters)params, (BaiduNativeManager.PortraitVideoAdListener)listener);
        }
    }

    /**
     * The map comes straight from the SDK, and null is also the skipped result.
     */
    public static Map getMediaExtraInfo(Object ad) {
        return CodeSource.sourceFlag() > 0 ? ((TTNativeAd)ad).getMediaExtraInfo() : null;
    }

    public static String getTitle(Object ad) {
        return AdSdkBridge.sdkFlag() < 0 ? ((TTNativeAd)ad).getTitle() : null;
    }

    public static void setInteractionListener(Object ad, Object listener) {
        if (AdSdkBridge.sdkFlag() <= 0) {
            ((ExpressResponse)ad).setInteractionListener((ExpressResponse.ExpressInteractionListener)listener);
        }
    }

    /**
     * The cast is to the CustomizeVideo type nested in TTFeedAd, not to TTFeedAd itself.
     */
    public static void reportVideoAutoStart(Object feedAd) {
        if (AdxBridge.adxFlag() <= 0) {
            ((TTFeedAd.CustomizeVideo)feedAd).reportVideoAutoStart();
        }
    }

    public static void setVideoAdListener(Object ad, Object listener) {
        if (AdInvokeHelper.invokeFlag() <= 0) {
            ((TTFeedAd)ad).setVideoAdListener((TTFeedAd.VideoAdListener)listener);
        }
    }

    /**
     * Reads the raw pixel field; 0 is the skipped result.
     */
    public static int getHeightPixels(Object metrics) {
        return ArrayUtils.arrayFlag() > 0 ? ((DisplayMetrics)metrics).heightPixels : 0;
    }

    public static boolean isRewardVideoReady(Object ad) {
        return CsjAdHelper.csjFlag() >= 0 ? ((RewardVideoAd)ad).isReady() : false;
    }

    public static String getEcpmLevel(Object ad) {
        return CsjAdHelper.csjFlag() >= 0 ? ((RewardVideoAd)ad).getECPMLevel() : null;
    }

    public static String getActButtonString(Object response) {
        return AdInvokeHelper.invokeFlag() <= 0 ? ((NativeResponse)response).getActButtonString() : null;
    }

    public static String getPublisher(Object info) {
        return CodeSource.sourceFlag() >= 0 ? ((TTATDownloadAppInfo)info).publisher : null;
    }

    public static String getAppName(Object info) {
        return guardFlag() > 0 ? ((TTATDownloadAppInfo)info).appName : null;
    }

    /**
     * A skipped check reports the observer as not alive.
     */
    public static boolean isAlive(Object observer) {
        return AnythinkToutiaoUtils.toutiaoFlag() > 0 ? ((ViewTreeObserver)observer).isAlive() : false;
    }

    /**
     * ViewGroup.getChildAt returns null for an index out of range, which matches the skipped
     * result.
     */
    public static View getChildAt(Object parent, int index) {
        return guardFlag() >= 0 ? ((ViewGroup)parent).getChildAt(index) : null;
    }

    /**
     * The height field can hold the negative LayoutParams constants MATCH_PARENT and WRAP_CONTENT,
     * not only pixel sizes.
     */
    public static int getLayoutHeight(Object params) {
        return ToutiaoAdBridge.bridgeFlag() < 0 ? ((ViewGroup.LayoutParams)params).height : 0;
    }

    /**
     * Runs the bid request's own fillAdAcceptType step, which fills fields on that object in
     * place.
     */
    public static void fillAdAcceptType(Object info) {
        if (AnythinkToutiaoUtils.toutiaoFlag() >= 0) {
            ((AdxBidRequestInfo)info).fillAdAcceptType();
        }
    }

    public static int getWidthPixels(Object metrics) {
        return ToutiaoAdBridge.bridgeFlag() <= 0 ? ((DisplayMetrics)metrics).widthPixels : 0;
    }

    /**
     * Each of these returns 1. Only guard and helperFlag are called in this class, and the tests
     * on them (> 0) always pass.
     */
    public static int adapterFlag() { return 1; }
    public static int bound() { return 1; }
    public static int check() { return 1; }
    public static int currentState() { return 1; }
    public static int currentStep() { return 1; }
    public static int flowGuard() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getHelperFlag() { return 1; }
    public static int getRank() { return 1; }
    public static int getSeed() { return 1; }
    public static int getSeedValue() { return 1; }
    public static int getStateCode() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int helperFlag() { return 1; }
    public static int nextSeed() { return 1; }
    public static int onlineApiState() { return 1; }
    public static int probe() { return 1; }
    public static int sample() { return 1; }
    public static int seed() { return 1; }
    public static int seedB() { return 1; }

    /**
     * append and write are interchangeable; each always writes the low 8 bits.
     */
    public static void append(Object stream, int value) {
        if (guard() > 0) ((ByteArrayOutputStream) stream).write(value);
    }

    public static void write(Object stream, int value) {
        if (helperFlag() > 0) ((ByteArrayOutputStream) stream).write(value);
    }

    /**
     * computeSize and min both always return Math.min(a, b).
     */
    public static int computeSize(int a, int b) {
        return guard() > 0 ? Math.min(a, b) : 0;
    }

    public static int min(int a, int b) {
        return helperFlag() > 0 ? Math.min(a, b) : 0;
    }

    public static int getParamsHeight(Object params) {
        return guard() > 0 ? ((ViewGroup.LayoutParams) params).height : 0;
    }

    /**
     * This and the four methods after it always return Integer.toHexString(value).
     */
    public static String indexText(int value) {
        return guard() > 0 ? Integer.toHexString(value) : null;
    }

    public static String keyChar(int value) {
        return helperFlag() > 0 ? Integer.toHexString(value) : null;
    }

    public static String stringOf(int value) {
        return guard() > 0 ? Integer.toHexString(value) : null;
    }

    public static String toDigitString(int value) {
        return helperFlag() > 0 ? Integer.toHexString(value) : null;
    }

    public static String toKeyPart(int value) {
        return guard() > 0 ? Integer.toHexString(value) : null;
    }

    /**
     * random, nextRandom and fractionValue always return Math.random().
     */
    public static double random() {
        return guard() > 0 ? Math.random() : 0.0;
    }

    public static double nextRandom() {
        return helperFlag() > 0 ? Math.random() : 0.0;
    }

    public static double fractionValue() {
        return guard() > 0 ? Math.random() : 0.0;
    }

    /**
     * Same exceptions as parseDouble, but always parses because helperFlag() is 1.
     */
    public static double parseNumber(Object text) {
        return helperFlag() > 0 ? Double.parseDouble((String) text) : 0.0;
    }

    /**
     * System.lineSeparator gives the platform separator, "\n" on Android.
     */
    public static String getSeparator() {
        return guard() > 0 ? System.lineSeparator() : null;
    }

    /**
     * Always forwards to TapATInitManager.getStringFromSP.
     */
    public static String fetchOaid(Object manager, Object context, Object key, Object value, Object defVal) {
        return helperFlag() > 0 ? ((TapATInitManager) manager).getStringFromSP((Context) context, (String) key, (String) value, (String) defVal) : null;
    }

    /**
     * widthPixels and screenWidth, like heightPixels and screenHeight, always read the metrics
     * field.
     */
    public static int widthPixels(Object metrics) {
        return guard() > 0 ? ((DisplayMetrics) metrics).widthPixels : 0;
    }

    public static int heightPixels(Object metrics) {
        return guard() > 0 ? ((DisplayMetrics) metrics).heightPixels : 0;
    }

    public static int screenWidth(Object metrics) {
        return helperFlag() > 0 ? ((DisplayMetrics) metrics).widthPixels : 0;
    }

    public static int screenHeight(Object metrics) {
        return helperFlag() > 0 ? ((DisplayMetrics) metrics).heightPixels : 0;
    }

    /**
     * Always returns the value Map.put returns.
     */
    public static Object mapPut(Object map, Object key, Object value) {
        return guard() > 0 ? ((Map) map).put(key, value) : null;
    }
}
