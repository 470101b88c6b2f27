/*
 * Static forwarding helpers that take plain Object arguments, cast them to Pangle (TTAdSdk), Baidu
 * mobads, Tap, AnyThink adapter or Android types, and make a single call on them. Most helpers
 * first read a guard() value from this class or another helper class and branch on its sign,
 * returning null, 0 or false, or doing nothing, when the branch is not taken. Two routines,
 * transform and buildString, build strings from encoded input without any gate. The class holds no
 * state that its methods share: the public enabled flag is not read anywhere in it.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATDownloadAppInfo;
import com.anythink.network.baidu.BaiduATInterstitialAdapter;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BDImpressionInterface;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.tap.TapATInitManager;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class ToutiaoAdBridge {
    /**
     * Public and mutable, so any caller can flip it, but no method in this class consults it.
     */
    public static boolean enabled = true;

    // Opaque predicate value used to gate the forwarding calls below.
    public static int guard() {
        // The sign of this value decides every helper below that calls guard() directly, so
        // changing the string or the constant changes which of them forward and which return their
        // fallback.
        return CsjAdHelper.hashOf("\u06e0\u06e4") ^ 0xffff23cd;
    }

    public static boolean isEmpty(Object value) {
        // Returns false whenever AdxBridge.guard() is positive; otherwise the argument is cast to
        // CharSequence, so a non-text argument throws ClassCastException, while null counts as
        // empty under TextUtils.
        if (AdxBridge.guard() > 0)
            return false;
        return TextUtils.isEmpty((CharSequence) value);
    }

    public static String getNetworkName(Object mgr) {
        // Forwards only on a negative guard(); on zero or positive it returns null without
        // touching mgr.
        if (guard() >= 0)
            return null;
        return ((TTATInitManager) mgr).getNetworkName();
    }

    // Decodes a hex string and XORs the bytes with a generated key string.
    public static String transform(String bookArray) {
        // s and s2 start from the same base and grow over the same 15 passes; s becomes the
        // alphabet whose character positions give nibble values, and s2 becomes the XOR key.
        String s = BaiduImpressionHelper.baseString();
        String s2 = BaiduImpressionHelper.baseString();
        for (int i = 0; i < 15; i++) {
            s = CsjAdHelper.bufferToString(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(), s), AdapterHelper.stringOf(i)));
            // Each key character appended depends on AdapterHelper.random() mixed with the pass
            // index i, so the key is whatever that helper yields on this call.
            s2 = CsjAdHelper.bufferToString(AdSdkBridge.append(AdInvokeHelper.append(new StringBuffer(), s2), (int) (AdapterHelper.random() * 10) ^ i));
        }
        // Input is read two characters per output byte, so the buffer is sized to half the input
        // length.
        ByteArrayOutputStream bao = new ByteArrayOutputStream(ArrayUtils.stringLength(bookArray) / 2);
        for (int i = 0; i < ArrayUtils.stringLength(bookArray); i = i + 2) {
            // Each pair becomes one byte: the position of the first character in s is the high
            // nibble and the second the low nibble, so positions 3 and 10 give (3 << 4) | 10 = 58.
            // The loop assumes an even-length input.
            AdapterHelper.write(bao, (AdSdkBridge.indexOf(s, AnythinkToutiaoUtils.charAt(bookArray, i)) << 4 | AdSdkBridge.indexOf(s, AnythinkToutiaoUtils.charAt(bookArray, i + 1))));
        }

        byte[] barr = AdSdkBridge.toByteArray(bao);
        int tws = barr.length;
        int rws = ArrayUtils.stringLength(s2);
        for (int i = 0; i < tws; i++) {
            // The key repeats cyclically: with 20 bytes and a 16-character key, byte 17 is XORed
            // with key character 1. An empty key with non-empty data makes i % rws throw
            // ArithmeticException.
            barr[i] = (byte) (barr[i] ^ AnythinkToutiaoUtils.charAt(s2, i % rws));
        }
        for (int i = 0; i < barr.length; i = ArrayUtils.stringLength(BaiduImpressionHelper.baseString()) + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(barr);
    }

    public static void startClickEye(Object ad) {
        // Starts the splash ad's click-eye mode only when BaiduAdapterUtil.guard() is zero or
        // positive.
        if (BaiduAdapterUtil.guard() >= 0)
            ((CSJSplashAd) ad).startClickEye();
    }

    public static void setAdData(Object tt, boolean isMaterial, Object rwl, int rl1) {
        // Returns early on a zero or positive AdSdkBridge.guard(); only a negative value lets the
        // bitmap and int reach setAdData.
        if (AdSdkBridge.guard() >= 0)
            return;
        ((TTATNativeAd) tt).setAdData(isMaterial, (Bitmap) rwl, rl1);
    }

    public static void setPermissionStorage(boolean isStoragePermit) {
        // Writes the Baidu storage-permission setting only when AdapterHelper.guard() is zero or
        // positive.
        if (AdapterHelper.guard() >= 0)
            MobadsPermissionSettings.setPermissionStorage(isStoragePermit);
    }

    public static void setBidFloor(Object splashAd, int price) {
        // The bid floor is set only when CsjAdHelper.guard() is strictly positive; zero also skips
        // the call.
        if (CsjAdHelper.guard() <= 0)
            return;
        ((SplashAd) splashAd).setBidFloor(price);
    }

    public static String getAppVersion(Object mssp) {
        if (AdInvokeHelper.guard() >= 0)
            return null;
        return ((BaiduATDownloadAppInfo) mssp).appVersion;
    }

    public static String orientationKey() {
        // The literal key is returned only on a negative AdInvokeHelper.guard(); any other value
        // gives null, so callers must handle a null key.
        if (AdInvokeHelper.guard() < 0) {

            return "orientation";
        }
        return null;
    }

    public static String getIconUrl(Object obj) {
        if (guard() > 0)
            return null;
        return ((NativeResponse) obj).getIconUrl();
    }

    public static void setFullScreenListener(Object ad, Object mBaiduADExtra) {
        if (guard() > 0)
            return;
        ((TTFullScreenVideoAd) ad).setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) mBaiduADExtra);
    }

    public static void resumeVideo(Object videoView) {
        if (AdxBridge.guard() > 0)
            return;
        ((FeedPortraitVideoView) videoView).resume();
    }

    public static void fillBannerData(Object bidRequestInfo, Object mBniAdContainer) {
        // Unlike the neighbouring helpers, this one forwards on zero as well as positive values of
        // CodeSource.guard().
        if (CodeSource.guard() < 0)
            return;
        ((AdxBidRequestInfo) bidRequestInfo).fillBannerData((Map) mBniAdContainer);
    }

    public static String getAppPackage(Object obj) {
        if (guard() > 0)
            return null;
        return ((NativeResponse) obj).getAppPackage();
    }

    public static boolean isImpressionRecorded(Object b) {
        // Forwards only on a strictly positive AdapterHelper.guard(); otherwise it reports false,
        // meaning not recorded.
        if (AdapterHelper.guard() > 0)
            return ((BDImpressionInterface) b).isImpressionRecorded();
        return false;
    }

    public static void loadInterstitial(Object interstitialAd) {
        if (AnythinkToutiaoUtils.guard() <= 0)
            return;
        ((ExpressInterstitialAd) interstitialAd).load();
    }

    public static void loadSplashNetworkAd(Object baidu, Object context, Object stringObjectMap, Object stringStringMap) {
        // Hands the context and both maps to the splash adapter's load only when guard() is zero
        // or negative.
        if (guard() > 0)
            return;
        ((TTATSplashAdapter) baidu).loadCustomNetworkAd((Context) context, (Map) stringObjectMap, (Map) stringStringMap);
    }

    public static String getAppPermissionLink(Object obj) {
        if (ArrayUtils.guard() >= 0)
            return ((NativeResponse) obj).getAppPermissionLink();
        return null;
    }

    public static TTAdManager getAdManager() {
        // Returns the SDK's manager when CodeSource.guard() is zero or positive; compare
        // getManager and createManager below, which depend on this class's guard() being negative.
        if (CodeSource.guard() >= 0)
            return TTAdSdk.getAdManager();
        return null;
    }

    public static String replaceString(Object s, Object o, Object newStr) {
        // Uses String.replace on CharSequences, so every occurrence is replaced literally, not as
        // a regular expression.
        if (ArrayUtils.guard() < 0)
            return null;
        return ((String) s).replace((CharSequence) o, (CharSequence) newStr);
    }

    public static void requestSplashAd(Object baiduNative, Object adSlot, Object baiduBiddingSplashActivityInterstitialAd, int rew) {
        // Forwards the slot, listener and int to loadSplashAd only for a strictly positive
        // BaiduAdapterUtil.guard().
        if (BaiduAdapterUtil.guard() <= 0)
            return;
        ((TTAdNative) baiduNative).loadSplashAd((AdSlot) adSlot, (TTAdNative.CSJSplashAdListener) baiduBiddingSplashActivityInterstitialAd, rew);
    }

    public static void setAdDislikeListener(Object ad, Object yad) {
        if (CsjAdHelper.guard() >= 0)
            ((XAdNativeResponse) ad).setAdDislikeListener((NativeResponse.AdDislikeListener) yad);
    }

    /**
     * The second argument is used as the preferences file name and the int as the Context mode;
     * nothing is read when CodeSource.guard() is zero or negative.
     */
    public static SharedPreferences getSharedPreferences(Object context, Object huaweiTapActivity, int databaseErrorHandler) {
        if (CodeSource.guard() <= 0)
            return null;
        return ((Context) context).getSharedPreferences((String) huaweiTapActivity, databaseErrorHandler);
    }

    public static void setExpressDownloadListener(Object myss, Object downloadListener) {
        if (AdSdkBridge.guard() > 0)
            return;
        ((TTNativeExpressAd) myss).setDownloadListener((TTAppDownloadListener) downloadListener);
    }

    /**
     * The returned width may be a LayoutParams constant such as MATCH_PARENT (-1) or WRAP_CONTENT
     * (-2) rather than pixels; 0 is returned when AdSdkBridge.guard() is zero or positive.
     */
    public static int getWidth(Object layoutParams) {
        if (AdSdkBridge.guard() < 0) {

            return ((ViewGroup.LayoutParams) layoutParams).width;
        }
        return 0x0;
    }

    public static void setRewardPlayAgainListener(Object wureAd, Object vivoCloud) {
        // The play-again listener is attached only on a negative AdxBridge.guard().
        if (AdxBridge.guard() < 0)
            ((TTRewardVideoAd) wureAd).setRewardPlayAgainInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) vivoCloud);
    }

    public static String materialTypeValue(Object materialType) {
        if (AdapterHelper.guard() >= 0)
            return ((NativeResponse.MaterialType) materialType).getValue();
        return null;
    }

    public static int hashCodeOf(Object o) {
        // A null argument reaching this branch throws NullPointerException; the fallback 0 does
        // not touch o.
        if (AdapterHelper.guard() > 0)
            return o.hashCode();
        return 0;
    }

    public static StyleParams.Builder setRegionClick(Object builder, boolean regionClick) {
        if (CsjAdHelper.guard() >= 0)
            return ((StyleParams.Builder) builder).setRegionClick(regionClick);
        return null;
    }

    public static int getHeight(Object view) {
        // Reads the laid-out height, which is 0 before the view's first layout pass, the same
        // value as the fallback.
        if (AdSdkBridge.guard() < 0) {

            return ((View) view).getHeight();
        }
        return 0x0;
    }

    public static Context applicationContext(Object context) {
        if (AdapterHelper.guard() >= 0)
            return ((Context) context).getApplicationContext();
        return null;
    }

    // XORs each short of the given range with the key and returns the characters.
    public static String buildString(short[] chars2, int page_slot_offset, int spans, int key) {
        char[] ab = new char[spans];
        for (int i = 0; i < spans; i++) {

            ab[i] = (char) (chars2[i + page_slot_offset] ^ key);
        }
        return new String(ab);
    }

    public static void setFullScreenDownloadListener(Object ad, Object downloadListener) {
        if (AnythinkToutiaoUtils.guard() <= 0)
            return;
        ((TTFullScreenVideoAd) ad).setDownloadListener((TTAppDownloadListener) downloadListener);
    }

    public static String networkVersion(Object test) {
        // The local s is always null here, so the early exit on a positive AdInvokeHelper.guard()
        // returns null.
        String s = null;
        if (AdInvokeHelper.guard() > 0)
            return s;
        return ((TapATInitManager) test).getNetworkVersion();
    }

    public static AdSlot.Builder setAdCount(Object builder, int count) {
        if (AdxBridge.guard() > 0)
            return null;
        return ((AdSlot.Builder) builder).setAdCount(count);
    }

    public static TTImage getIcon(Object mIconImage) {
        if (AdInvokeHelper.guard() > 0)
            return null;
        return ((TTNativeAd) mIconImage).getIcon();
    }

    public static int getAdActionType(Object obj) {
        if (AdInvokeHelper.guard() < 0)
            return ((NativeResponse) obj).getAdActionType();
        return 0;
    }

    public static String booleanToString(boolean show) {
        // Returns "true" or "false" only when BaiduAdapterUtil.guard() is strictly positive;
        // otherwise null, not a string.
        if (BaiduAdapterUtil.guard() <= 0)
            return null;
        return String.valueOf(show);

    }

    public static void initSdk(Object context, Object ttAdConfig, Object callback) {
        if (AdInvokeHelper.guard() > 0)
            return;
        // Initialises the Pangle SDK with the given config and callback unless
        // AdInvokeHelper.guard() is positive.
        TTAdSdk.init((Context) context, (TTAdConfig) ttAdConfig, (TTAdSdk.InitCallback) callback);
    }

    public static void loadBaiduExpressAd(Object baiduNativeManager, Object requestParameters, Object nativeAdapterListener) {
        if (AdxBridge.guard() > 0)
            return;
        ((BaiduNativeManager) baiduNativeManager).loadExpressAd((RequestParameters) requestParameters, (BaiduNativeManager.ExpressAdListener) nativeAdapterListener);
    }

    public static String getBaiduLogoUrl(Object obj) {
        if (BaiduAdapterUtil.guard() >= 0)
            return ((NativeResponse) obj).getBaiduLogoUrl();
        return null;
    }

    public static Object[] toArray(Object list, Object array) {
        // The cast runs before the gate, so a non-array second argument throws ClassCastException
        // even when the method would return null.
        Object[] array_new = (Object[]) array;
        if (CsjAdHelper.guard() <= 0)
            return null;
        return ((List) list).toArray(array_new);
    }

    public static void loadInterstitialNetworkAd(Object baidu, Object context, Object stringObjectMap, Object stringStringMap) {
        // Loads through the Baidu interstitial adapter when AnythinkToutiaoUtils.guard() is zero
        // or positive.
        if (AnythinkToutiaoUtils.guard() >= 0) {
            ((BaiduATInterstitialAdapter) baidu).loadCustomNetworkAd((Context) context, (Map) stringObjectMap, (Map) stringStringMap);
        }
    }

    public static void reportVideoPause(Object tt, long reportVideoPause) {
        // The long is passed unchanged to the SDK's video-pause report.
        if (AdSdkBridge.guard() > 0)
            return;
        ((TTFeedAd.CustomizeVideo) tt).reportVideoPause(reportVideoPause);
    }

    public static String getAppPrivacyLink(Object mssp) {
        if (CsjAdHelper.guard() >= 0) {

            return ((BaiduATDownloadAppInfo) mssp).appPrivacyLink;
        }
        return null;
    }

    /**
     * These twenty-one methods take no input, read no state and return the constant -1.
     */
    public static int bridgeFlag() { return -1; }
    public static int bridgeValue() { return -1; }
    public static int check() { return -1; }
    public static int currentValue() { return -1; }
    public static int flowGuard() { return -1; }
    public static int gate() { return -1; }
    public static int getBridgeFlag() { return -1; }
    public static int getCount() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStateCode() { return -1; }
    public static int guardValue() { return -1; }
    public static int probe() { return -1; }
    public static int sample() { return -1; }
    public static int seed() { return -1; }
    public static int seedI() { return -1; }
    public static int toutiaoFlag() { return -1; }
    public static int toutiaoState() { return -1; }

    public static TTAdManager createManager() {
        // Depends only on this class's guard(): a negative value returns the SDK manager, anything
        // else null. getManager behaves the same.
        return guard() < 0 ? TTAdSdk.getAdManager() : null;
    }

    public static TTAdManager getManager() {
        return guard() < 0 ? TTAdSdk.getAdManager() : null;
    }

    public static AdSlot.Builder applyOption(Object builder, int count) {
        return guard() < 0 ? ((AdSlot.Builder) builder).setAdCount(count) : null;
    }

    public static AdSlot.Builder reportCode(Object builder, int seq) {
        // Passes seq to the builder's ad-load sequence setter and returns the builder the SDK call
        // returns.
        return guard() < 0 ? ((AdSlot.Builder) builder).setAdloadSeq(seq) : null;
    }

    public static String describeReward(boolean valid) {
        return guard() < 0 ? String.valueOf(valid) : null;
    }

    public static Context getAppContext(Object context) {
        // getAppContext, resolveContext and unwrapContext share this body, so any of them gives
        // the application context when guard() is negative.
        return guard() < 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static Context resolveContext(Object context) {
        return guard() < 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static Context unwrapContext(Object context) {
        return guard() < 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static int getParamsWidth(Object layoutParams) {
        // Same read as getWidth, but gated on this class's guard() being negative instead of on
        // AdSdkBridge.
        return guard() < 0 ? ((ViewGroup.LayoutParams) layoutParams).width : 0;
    }

    public static SharedPreferences getPrefs(Object context, Object name, int mode) {
        // Equivalent to getSharedPreferences above apart from the gate, which here is this class's
        // guard() and must be negative.
        return guard() < 0 ? ((Context) context).getSharedPreferences((String) name, mode) : null;
    }

    public static String getSdkVersion(Object manager) {
        return guard() < 0 ? ((TapATInitManager) manager).getNetworkVersion() : null;
    }

    public static String sdkVersion(Object manager) {
        return guard() < 0 ? ((TapATInitManager) manager).getNetworkVersion() : null;
    }

    public static String sdkVersionOf(Object manager) {
        return guard() < 0 ? ((TapATInitManager) manager).getNetworkVersion() : null;
    }

    public static void loadSplash(Object adNative, Object slot, Object listener, int timeout) {
        // Mirrors requestSplashAd with the opposite kind of gate: it fires only when this class's
        // guard() is negative, passing the int through as loadSplashAd's third argument.
        if (guard() < 0) ((TTAdNative) adNative).loadSplashAd((AdSlot) slot, (TTAdNative.CSJSplashAdListener) listener, timeout);
    }
}
