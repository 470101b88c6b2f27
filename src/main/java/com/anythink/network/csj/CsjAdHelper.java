/*
 * Routes calls into the bytedance openadsdk and baidu mobads SDKs and into AnyThink adapters, each
 * taking plain Object arguments and casting them to the concrete SDK type before making a single
 * call. Almost every method first reads an int from a flag method of another helper class, or from
 * computeKey, and only makes the call when that int passes a sign comparison. Otherwise it returns
 * null, false or 0, or does nothing, so callers must treat those results as a skipped call rather
 * than an SDK answer. The class also holds XOR character decoders, the hex-and-mask routine
 * decodeSecret, and many stubs that return constants or hash codes. There is no instance state,
 * and the only mutable static, enabled, is not read anywhere in this class.
 */
package com.anythink.network.csj;

import android.os.SystemClock;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;

import java.io.ByteArrayOutputStream;

public class CsjAdHelper {
    /**
     * Public and writable from anywhere; none of the methods below consult it, so changing it does
     * not switch any wrapper on or off.
     */
    public static boolean enabled = true;
    /**
     * Two encoded characters, read by decodeSecret at offset 0 and offset 1, each decoded with its
     * own key.
     */
    private static final short[] ENCODED_NAMES = {2415, 2160};

    /**
     * Returns the shared array itself when utilsFlag is positive; on zero or negative it returns
     * null, and any decoder that then indexes into it fails with a NullPointerException.
     */
    public static short[] getEncodedNames() {
        if (AnythinkToutiaoUtils.utilsFlag() > 0) {
            return ENCODED_NAMES;
        }
        return null;
    }

    /**
     * The argument must really be a StringBuilder; any other type throws ClassCastException, and
     * null throws NullPointerException once the gate passes.
     */
    public static String builderText(Object obj) {
        if (computeKey() >= 0) {
            return ((StringBuilder) obj).toString();
        }
        return null;
    }

    /**
     * The gates use different operators (>=0, >0, <=0, <0) on different flag sources, so one flag
     * value can enable one wrapper and disable the next; keep each operator as written when
     * editing.
     */
    public static String getMediaSecretKey() {
        if (AdapterHelper.adapterFlag() >= 0) {
            return "media_secret_key";
        }
        return null;
    }

    public static String getKeyWidth() {
        if (AdInvokeHelper.invokeFlag() <= 0) {
            return "key_width";
        }
        return null;
    }

    /**
     * Needs a strictly positive sdkFlag; a zero flag yields null here.
     */
    public static String splashTag() {
        int flag = BaiduAdapterUtil.sdkFlag();
        if (flag > 0) {
            return "BaiduATSplashAdapter";
        }
        return null;
    }

    /**
     * The tag is returned only for a negative bridgeFlag.
     */
    public static String rewardedVideoTag() {
        int flag = ToutiaoAdBridge.bridgeFlag();
        if (flag < 0) {
            return "BaiduATRewardedVideo";
        }
        return null;
    }

    // Hex-decodes the input against a digit table built from toKeyPart, then XORs the leading bytes with a random mask.
    public static String decodeSecret(String str) {
        // Used only by the empty loop near the end; the decoded result does not depend on it.
        int pos = 0;
        String digits = BaiduImpressionHelper.emptyString();
        String mask = BaiduImpressionHelper.emptyString();
        // Fifteen rounds build two strings. digits gains toKeyPart(i) each round and acts as the
        // digit alphabet, so a character's position in it is its nibble value. mask gains
        // (int)(random()*10) ^ i; the cast binds before the XOR, so a draw of 0.37 at i = 5 gives
        // 3 ^ 5 = 6. A value of 10 or more, such as 9 ^ 14 = 7 versus 2 ^ 12 = 14, appends two
        // characters.
        for (int i = 0; i < 15; i++) {
            // Each round copies the running text into a fresh StringBuffer, appends one part and
            // converts it back, so digits and mask grow by one piece per round.
            digits = bufferToString(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(), digits), AdapterHelper.toKeyPart(i)));
            mask = bufferToString(AdSdkBridge.append(AdInvokeHelper.append(new StringBuffer(), mask), (int) (AdapterHelper.random() * 10) ^ i));
        }
        // The capacity is half the input length because every two input characters become one
        // byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ArrayUtils.lengthOf(str) / 2);
        // Reads the input in pairs (i, i + 1), so the input is expected to have an even length.
        for (int i = 0; i < ArrayUtils.lengthOf(str); i += 2) {
            // The first character's alphabet position becomes the high nibble and the second the
            // low nibble; positions 3 and 10 give (3 << 4) | 10 = 0x3A = 58.
            AdapterHelper.writeByte(byteArrayOutputStream, (AdSdkBridge.indexOf(digits, AnythinkToutiaoUtils.charAt(str, i)) << 4) | AdSdkBridge.indexOf(digits, AnythinkToutiaoUtils.charAt(str, i + 1)));
        }
        byte[] bytes = AdSdkBridge.toByteArray(byteArrayOutputStream);
        String marker = BaiduAdapterUtil.decodeChars(getEncodedNames(), 0, 1, 2318);
        while (ArrayUtils.lengthOf(marker) > 0) {
            marker = BaiduImpressionHelper.emptyString();
            if (ArrayUtils.lengthOf(marker) == 0) {
                marker = AdSdkBridge.decodeShorts(getEncodedNames(), 1, 1, 2065);
            }
        }
        // Only the marker's length is used: it sets how many leading bytes get masked.
        int markerLength = ArrayUtils.lengthOf(marker);
        // Because mask comes from random draws, the masked leading bytes can differ from one call
        // to the next even for the same input.
        int maskLength = ArrayUtils.lengthOf(mask);
        // Byte i is XORed with the character code of mask at i % maskLength, cycling through the
        // mask; a mask character '6' XORs with 54. A marker longer than the byte array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < markerLength; i++) {
            bytes[i] ^= AnythinkToutiaoUtils.charAt(mask, i % maskLength);
        }
        for (; pos < bytes.length; pos = ArrayUtils.lengthOf(BaiduImpressionHelper.emptyString()) + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(java.lang.Object obj) {
        return obj.hashCode();
    }

    /**
     * args must be an Object[]; it is passed as the whole varargs array, so each element fills one
     * format specifier.
     */
    public static java.lang.String formatString(java.lang.Object obj, java.lang.Object args) {
        if (BaiduAdapterUtil.sdkFlag() > 0) {
            return String.format((java.lang.String) obj, (java.lang.Object[]) args);
        }
        return null;
    }

    /**
     * The splash eye view is shown only when bridgeFlag is negative.
     */
    public static void showSplashEyeView(java.lang.Object splashAd, java.lang.Object container) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            ((com.bytedance.sdk.openadsdk.CSJSplashAd) splashAd).showSplashClickEyeView((android.view.ViewGroup) container);
        }
    }

    public static void destroySplash(java.lang.Object obj) {
        if (AdapterHelper.adapterFlag() >= 0) {
            ((com.baidu.mobads.sdk.api.SplashAd) obj).destroy();
        }
    }

    /**
     * Loads only when sourceFlag is zero or more; results come back through the listener, not
     * through a return value.
     */
    public static void loadFullScreenVideo(java.lang.Object obj, java.lang.Object adSlot, java.lang.Object listener) {
        if (CodeSource.sourceFlag() >= 0) {
            ((com.bytedance.sdk.openadsdk.TTAdNative) obj).loadFullScreenVideoAd((com.bytedance.sdk.openadsdk.AdSlot) adSlot, (com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener) listener);
        }
    }

    /**
     * This is a static SDK call that updates the global ad config, so no ad instance is needed.
     */
    public static void updateConfig(java.lang.Object obj) {
        if (AdSdkBridge.bridgeFlag() <= 0) {
            com.bytedance.sdk.openadsdk.TTAdSdk.updateAdConfig((com.bytedance.sdk.openadsdk.TTAdConfig) obj);
        }
    }

    public static java.lang.String separator() {
        if (ToutiaoAdBridge.bridgeFlag() <= 0) {
            return " | ";
        }
        return null;
    }

    /**
     * A failed gate returns null, the same value Map.get returns for a missing key, so the two
     * cases look alike to callers.
     */
    public static java.lang.Object mapGet(java.lang.Object obj, java.lang.Object key) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            return ((java.util.Map) obj).get(key);
        }
        return null;
    }

    public static java.util.List getImageList(java.lang.Object obj) {
        if (AnythinkToutiaoUtils.utilsFlag() >= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) obj).getImageList();
        }
        return null;
    }

    public static android.view.View getExpressAdView(java.lang.Object obj) {
        if (BaiduAdapterUtil.sdkFlag() >= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeExpressAd) obj).getExpressAdView();
        }
        return null;
    }

    /**
     * A failed gate returns false, which a caller would read as a non-empty map.
     */
    public static boolean isMapEmpty(java.lang.Object obj) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            return ((java.util.Map) obj).isEmpty();
        }
        return false;
    }

    public static com.baidu.mobads.sdk.api.NativeResponse.MaterialType videoMaterialType() {
        if (AdapterHelper.adapterFlag() >= 0) {
            return com.baidu.mobads.sdk.api.NativeResponse.MaterialType.VIDEO;
        }
        return null;
    }

    public static java.lang.Double boxDouble(double value) {
        if (AdapterHelper.adapterFlag() >= 0) {
            return Double.valueOf(value);
        }
        return null;
    }

    /**
     * A failed gate returns false, the same as an interstitial that is not ready.
     */
    public static boolean isInterstitialReady(java.lang.Object obj) {
        if (computeKey() > 0) {
            return ((com.baidu.mobads.sdk.api.InterstitialAd) obj).isAdReady();
        }
        return false;
    }

    public static void loadTapInterstitial(java.lang.Object obj, java.lang.Object context, java.lang.Object serverExtras, java.lang.Object payloadMap) {
        if (AdapterHelper.adapterFlag() >= 0) {
            ((com.anythink.network.tap.TapATInterstitialAdapter) obj).loadCustomNetworkAd((android.content.Context) context, (java.util.Map) serverExtras, (java.util.Map) payloadMap);
        }
    }

    public static android.view.ViewParent getParent(java.lang.Object obj) {
        if (ArrayUtils.arrayFlag() >= 0) {
            return ((android.view.ViewParent) obj).getParent();
        }
        return null;
    }

    public static java.lang.String getNetworkName(java.lang.Object obj) {
        if (ToutiaoAdBridge.bridgeFlag() <= 0) {
            return ((com.anythink.network.baidu.BaiduATInitManager) obj).getNetworkName();
        }
        return null;
    }

    public static java.lang.Boolean falseValue() {
        if (ToutiaoAdBridge.bridgeFlag() <= 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * A failed gate returns 0, which callers cannot tell apart from a real image mode of 0.
     */
    public static int getImageMode(java.lang.Object obj) {
        if (BaiduAdapterUtil.sdkFlag() >= 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) obj).getImageMode();
        }
        return 0;
    }

    public static void reportVideoContinue(java.lang.Object obj, long value) {
        if (BaiduAdapterUtil.sdkFlag() > 0) {
            ((com.bytedance.sdk.openadsdk.TTFeedAd.CustomizeVideo) obj).reportVideoContinue(value);
        }
    }

    public static java.lang.String stringOf(java.lang.Object obj) {
        if (ArrayUtils.arrayFlag() >= 0) {
            return String.valueOf(obj);
        }
        return null;
    }

    /**
     * SystemClock.uptimeMillis counts time since boot without deep sleep; the 0L fallback would
     * make any elapsed-time difference computed against it wrong.
     */
    public static long currentUptimeMillis() {
        if (CodeSource.sourceFlag() >= 0) {
            return SystemClock.uptimeMillis();
        }
        return 0L;
    }

    /**
     * The fallback 0 equals View.VISIBLE, so a failed gate reports the window as visible.
     */
    public static int windowVisibility(java.lang.Object obj) {
        if (CodeSource.sourceFlag() > 0) {
            return ((android.view.View) obj).getWindowVisibility();
        }
        return 0;
    }

    public static java.lang.Integer getMinVisiblePx(java.lang.Object obj) {
        if (ToutiaoAdBridge.bridgeFlag() < 0) {
            return ((com.anythink.network.baidu.impression.BDImpressionInterface) obj).getImpressionMinVisiblePx();
        }
        return null;
    }

    /**
     * Returns the material type as a String, while videoMaterialType returns the enum constant;
     * comparing them needs a conversion.
     */
    public static java.lang.String getMaterialType(java.lang.Object response) {
        if (AdSdkBridge.bridgeFlag() <= 0) {
            return ((com.baidu.mobads.sdk.api.NativeResponse) response).getAdMaterialType();
        }
        return null;
    }

    public static void addView(java.lang.Object parent, java.lang.Object child) {
        if (AdapterHelper.adapterFlag() >= 0) {
            ((android.view.ViewGroup) parent).addView((android.view.View) child);
        }
    }

    /**
     * Each output char is encoded[offset + i] ^ key, keeping the low 16 bits; with a value of 100
     * and key 7 the char is 99, 'c'. There is no gate, offset + length must stay within the array,
     * and a null array throws NullPointerException.
     */
    public static java.lang.String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Behaves exactly like decodeChars, with the same bounds and null rules.
     */
    public static java.lang.String xorDecode(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The listener is attached only for a negative bridgeFlag; if the gate fails, reward callbacks
     * are never wired.
     */
    public static void setRewardListener(java.lang.Object obj, java.lang.Object listener) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            ((com.bytedance.sdk.openadsdk.TTRewardVideoAd) obj).setRewardAdInteractionListener((com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener) listener);
        }
    }

    public static void setCanInterruptVideoPlay(java.lang.Object obj, boolean value) {
        if (AdInvokeHelper.invokeFlag() <= 0) {
            ((com.bytedance.sdk.openadsdk.TTDrawFeedAd) obj).setCanInterruptVideoPlay(value);
        }
    }

    public static boolean isDislikeShowing(java.lang.Object obj) {
        if (ToutiaoAdBridge.bridgeFlag() < 0) {
            return ((com.bytedance.sdk.openadsdk.TTAdDislike) obj).isShow();
        }
        return false;
    }

    public static void loadInterstitial(java.lang.Object obj) {
        if (AdapterHelper.adapterFlag() > 0) {
            ((com.baidu.mobads.sdk.api.InterstitialAd) obj).loadAd();
        }
    }

    public static void setBidFloor(java.lang.Object obj, int value) {
        if (AnythinkToutiaoUtils.utilsFlag() > 0) {
            ((com.baidu.mobads.sdk.api.ExpressInterstitialAd) obj).setBidFloor(value);
        }
    }

    /**
     * Sets a process-wide permission setting in the baidu SDK rather than acting on any single ad.
     */
    public static void setDeviceInfoPermission(boolean flag) {
        if (AdapterHelper.adapterFlag() >= 0) {
            com.baidu.mobads.sdk.api.MobadsPermissionSettings.setPermissionDeviceInfo(flag);
        }
    }

    public static void loadSplash(java.lang.Object obj) {
        if (AdapterHelper.adapterFlag() >= 0) {
            ((com.baidu.mobads.sdk.api.SplashAd) obj).load();
        }
    }

    public static void setBiddingPrice(java.lang.Object obj, java.lang.Object price) {
        if (AdapterHelper.adapterFlag() >= 0) {
            ((com.bytedance.sdk.openadsdk.TTClientBidding) obj).setPrice((java.lang.Double) price);
        }
    }

    /**
     * Needs a strictly positive adapterFlag; decodeSecret builds both its alphabet and its mask
     * through this method.
     */
    public static java.lang.String bufferToString(java.lang.Object buffer) {
        if (AdapterHelper.adapterFlag() > 0) {
            return ((java.lang.StringBuffer) buffer).toString();
        }
        return null;
    }

    public static android.view.View findViewById(java.lang.Object obj, int id) {
        if (ArrayUtils.arrayFlag() >= 0) {
            return ((android.view.View) obj).findViewById(id);
        }
        return null;
    }

    /**
     * Class.forName uses this class's loader and runs static initialisation of the named class; an
     * unknown name throws ClassNotFoundException.
     */
    public static java.lang.Class<?> loadClass(java.lang.String name) throws java.lang.ClassNotFoundException {
        java.lang.Class clazz = Class.forName(name);
        return clazz;
    }

    public static void loadTtInterstitial(java.lang.Object obj, java.lang.Object context, java.lang.Object serverExtras, java.lang.Object payloadMap) {
        if (AdxBridge.adxFlag() <= 0) {
            ((com.anythink.network.toutiao.TTATInterstitialAdapter) obj).loadCustomNetworkAd((android.content.Context) context, (java.util.Map) serverExtras, (java.util.Map) payloadMap);
        }
    }

    /**
     * Takes no input and reads no state, so it gives the same int on every call; the gates below
     * depend only on its sign.
     */
    public static int computeKey() {
        return 0x1aa735 ^ hashOf("\u06df\u06e2\u06e7");
    }

    /**
     * Passes context, server parameters and local extras straight into the adapter's own load
     * method.
     */
    public static void loadRewardedVideoAdapter(java.lang.Object adObj, java.lang.Object context, java.lang.Object serverParams, java.lang.Object localExtras) {
        if (AdapterHelper.adapterFlag() > 0) {
            ((com.anythink.network.toutiao.TTATRewardedVideoAdapter) adObj).loadCustomNetworkAd((android.content.Context) context, (java.util.Map) serverParams, (java.util.Map) localExtras);
        }
    }

    public static void setAdData(java.lang.Object obj, java.lang.Object response) {
        if (computeKey() >= 0) {
            ((com.baidu.mobads.sdk.api.FeedNativeView) obj).setAdData((com.baidu.mobads.sdk.api.XAdNativeResponse) response);
        }
    }

    public static void showDislikeDialog(java.lang.Object obj) {
        if (AdInvokeHelper.invokeFlag() <= 0) {
            ((com.bytedance.sdk.openadsdk.TTAdDislike) obj).showDislikeDialog();
        }
    }

    public static java.lang.String getPublisher(java.lang.Object obj) {
        if (CodeSource.sourceFlag() > 0) {
            return ((com.baidu.mobads.sdk.api.NativeResponse) obj).getPublisher();
        }
        return null;
    }

    public static void setDislikeCallback(java.lang.Object obj, java.lang.Object activity, java.lang.Object callback) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            ((com.bytedance.sdk.openadsdk.TTNativeExpressAd) obj).setDislikeCallback((android.app.Activity) activity, (com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback) callback);
        }
    }

    /**
     * networkTypes must be an int[]; the returned builder allows chaining.
     */
    public static com.bytedance.sdk.openadsdk.TTAdConfig.Builder setDirectDownloadNetworkType(java.lang.Object obj, java.lang.Object networkTypes) {
        if (AnythinkToutiaoUtils.utilsFlag() >= 0) {
            return ((com.bytedance.sdk.openadsdk.TTAdConfig.Builder) obj).directDownloadNetworkType((int[]) networkTypes);
        }
        return null;
    }

    public static com.bytedance.sdk.openadsdk.AdSlot buildSlot(java.lang.Object obj) {
        if (CodeSource.sourceFlag() >= 0) {
            return ((com.bytedance.sdk.openadsdk.AdSlot.Builder) obj).build();
        }
        return null;
    }

    public static void loadBannerAd(java.lang.Object obj, java.lang.Object adSlot, java.lang.Object listener) {
        if (AnythinkToutiaoUtils.utilsFlag() >= 0) {
            ((com.bytedance.sdk.openadsdk.TTAdNative) obj).loadBannerExpressAd((com.bytedance.sdk.openadsdk.AdSlot) adSlot, (com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener) listener);
        }
    }

    /**
     * Returns the builder so calls can be chained; null signals that the gate failed.
     */
    public static com.bytedance.sdk.openadsdk.AdSlot.Builder setSupportDeepLink(java.lang.Object obj, boolean z) {
        if (AdSdkBridge.bridgeFlag() <= 0) {
            return ((com.bytedance.sdk.openadsdk.AdSlot.Builder) obj).setSupportDeepLink(z);
        }
        return null;
    }

    public static int mainPicHeight(java.lang.Object obj) {
        if (AdSdkBridge.bridgeFlag() < 0) {
            return ((com.baidu.mobads.sdk.api.NativeResponse) obj).getMainPicHeight();
        }
        return 0;
    }

    /**
     * Sets the requested height on the baidu request builder and returns it for chaining.
     */
    public static com.baidu.mobads.sdk.api.RequestParameters.Builder setHeight(java.lang.Object obj, int height) {
        if (ToutiaoAdBridge.bridgeFlag() <= 0) {
            return ((com.baidu.mobads.sdk.api.RequestParameters.Builder) obj).setHeight(height);
        }
        return null;
    }

    public static java.lang.String getMediaName() {
        int flag = ArrayUtils.arrayFlag();

        if (flag >= 0) {
            return "media_name";
        }
        return null;
    }

    /**
     * The gate passes only for a negative invokeFlag.
     */
    public static java.lang.String getEcpmLevel(java.lang.Object obj) {
        if (AdInvokeHelper.invokeFlag() < 0) {
            return ((com.baidu.mobads.sdk.api.FullScreenVideoAd) obj).getECPMLevel();
        }
        return null;
    }

    public static java.lang.String getAppVersion(java.lang.Object obj) {
        if (computeKey() > 0) {
            return ((com.anythink.network.adx.AdxAppDownloadInfo) obj).appVersion;
        }
        return null;
    }

    public static com.baidu.mobads.sdk.api.BDAdConfig.Builder setWxAppId(java.lang.Object obj, java.lang.Object appId) {
        if (CodeSource.sourceFlag() >= 0) {
            return ((com.baidu.mobads.sdk.api.BDAdConfig.Builder) obj).setWXAppid((java.lang.String) appId);
        }
        return null;
    }

    /**
     * JSONArray.put returns the same array, so the result can be chained or ignored.
     */
    public static org.json.JSONArray arrayPut(java.lang.Object obj, java.lang.Object value) {
        if (AdxBridge.adxFlag() <= 0) {
            return ((org.json.JSONArray) obj).put(value);
        }
        return null;
    }

    /**
     * The object must be a full-screen video ad and the second argument an Activity.
     */
    public static void showFullScreenVideo(java.lang.Object obj, java.lang.Object activity) {
        if (ToutiaoAdBridge.bridgeFlag() < 0) {
            com.bytedance.sdk.openadsdk.TTFullScreenVideoAd fullScreenVideoAd = (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd) obj;
            fullScreenVideoAd.showFullScreenVideoAd((android.app.Activity) activity);
        }
    }

    public static java.lang.String getButtonText(java.lang.Object obj) {
        if (ArrayUtils.arrayFlag() > 0) {
            return ((com.bytedance.sdk.openadsdk.TTNativeAd) obj).getButtonText();
        }
        return null;
    }

    public static java.lang.String getTimeoutMessage() {
        if (AdInvokeHelper.invokeFlag() <= 0) {
            return "timeout";
        }
        return null;
    }

    /**
     * Each of these stubs returns 1 whatever the state, so a guard that compares one of them
     * against zero always takes the same branch.
     */
    public static int bound() { return 1; }
    public static int check() { return 1; }
    public static int csjFlag() { return 1; }
    public static int csjHelperValue() { return 1; }
    public static int csjState() { return 1; }
    public static int currentOffset() { return 1; }
    public static int currentState() { return 1; }
    public static int flowGuard() { return 1; }
    public static int flowState() { return 1; }
    public static int gate() { return 1; }
    public static int getCalculateSource() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getLevel() { return 1; }
    public static int getSeedValue() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int nextKey() { return 1; }
    public static int nextSeed() { return 1; }
    public static int sample() { return 1; }
    public static int seed() { return 1; }
    public static int seedD() { return 1; }

    /**
     * Each of these returns s.hashCode(); equal strings give equal codes, and null throws
     * NullPointerException.
     */
    public static int codeOf(String s) { return s.hashCode(); }
    public static int getPersent(String s) { return s.hashCode(); }
    public static int getStateCode(String s) { return s.hashCode(); }
    public static int hash(String s) { return s.hashCode(); }
    public static int hashKey(String s) { return s.hashCode(); }
    public static int keyHash(String s) { return s.hashCode(); }
    public static int stateOf(String s) { return s.hashCode(); }
    public static int stateCode(String s) { return s.hashCode(); }
    public static int nextState(String s) { return s.hashCode(); }
    public static int selectState(String s) { return s.hashCode(); }
    public static int stringKey(String s) { return s.hashCode(); }
    public static int switchKey(String s) { return s.hashCode(); }
    public static int calculateParse(String s) { return s.hashCode(); }
    public static int decodeKey(String s) { return s.hashCode(); }

    /**
     * These four are interchangeable: gated on a positive computeKey, they return the
     * StringBuilder's text.
     */
    public static String buildString(Object sb) { return computeKey() > 0 ? ((StringBuilder) sb).toString() : null; }
    public static String builderToString(Object sb) { return computeKey() > 0 ? ((StringBuilder) sb).toString() : null; }
    public static String toStringOf(Object sb) { return computeKey() > 0 ? ((StringBuilder) sb).toString() : null; }
    public static String toStringValue(Object sb) { return computeKey() > 0 ? ((StringBuilder) sb).toString() : null; }

    /**
     * The three map lookups are identical and share the null ambiguity of mapGet.
     */
    public static Object get(Object map, Object key) { return computeKey() > 0 ? ((java.util.Map) map).get(key) : null; }
    public static Object getValue(Object map, Object key) { return computeKey() > 0 ? ((java.util.Map) map).get(key) : null; }
    public static Object getMapValue(Object map, Object key) { return computeKey() > 0 ? ((java.util.Map) map).get(key) : null; }

    /**
     * String.valueOf turns a null argument into the text "null" rather than failing.
     */
    public static String parseSlot(Object s) { return computeKey() > 0 ? String.valueOf(s) : null; }
    public static String safeString(Object s) { return computeKey() > 0 ? String.valueOf(s) : null; }
    public static String valueOf(Object s) { return computeKey() > 0 ? String.valueOf(s) : null; }

    public static com.bytedance.sdk.openadsdk.AdSlot build(java.lang.Object builder) {
        return computeKey() > 0 ? ((com.bytedance.sdk.openadsdk.AdSlot.Builder) builder).build() : null;
    }

    public static boolean isDislikeValid(java.lang.Object dislike) {
        return computeKey() > 0 ? ((com.bytedance.sdk.openadsdk.TTAdDislike) dislike).isShow() : false;
    }

    public static void showDislike(java.lang.Object dislike) {
        if (computeKey() > 0) {
            ((com.bytedance.sdk.openadsdk.TTAdDislike) dislike).showDislikeDialog();
        }
    }

    public static void loadFullScreenAd(java.lang.Object adNative, java.lang.Object adSlot, java.lang.Object listener) {
        if (computeKey() > 0) {
            ((com.bytedance.sdk.openadsdk.TTAdNative) adNative).loadFullScreenVideoAd((com.bytedance.sdk.openadsdk.AdSlot) adSlot, (com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener) listener);
        }
    }

    public static void startBidding(java.lang.Object adapter, java.lang.Object context, java.lang.Object serverExtras, java.lang.Object localExtras) {
        if (computeKey() > 0) {
            ((com.anythink.network.tap.TapATInterstitialAdapter) adapter).loadCustomNetworkAd((android.content.Context) context, (java.util.Map) serverExtras, (java.util.Map) localExtras);
        }
    }

    /**
     * Widening a float keeps its binary value, so 0.1f becomes 0.10000000149011612, not 0.1.
     */
    public static java.lang.Double toDouble(float value) {
        return computeKey() > 0 ? Double.valueOf(value) : null;
    }

    public static long uptimeMillis() {
        return computeKey() > 0 ? SystemClock.uptimeMillis() : 0L;
    }

    /**
     * Despite the name, no hashing is done; the buffer's text comes back unchanged, exactly as in
     * asString.
     */
    public static String getMD5(Object buffer) { return computeKey() > 0 ? ((StringBuffer) buffer).toString() : null; }

    public static String asString(Object buffer) { return computeKey() > 0 ? ((StringBuffer) buffer).toString() : null; }

    public static void loadBannerExpressAd(java.lang.Object adNative, java.lang.Object adSlot, java.lang.Object listener) {
        if (computeKey() > 0) {
            ((com.bytedance.sdk.openadsdk.TTAdNative) adNative).loadBannerExpressAd((com.bytedance.sdk.openadsdk.AdSlot) adSlot, (com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener) listener);
        }
    }

    /**
     * Works the same as setSupportDeepLink but is gated on computeKey rather than bridgeFlag.
     */
    public static com.bytedance.sdk.openadsdk.AdSlot.Builder setBooleanOption(java.lang.Object builder, boolean value) {
        return computeKey() > 0 ? ((com.bytedance.sdk.openadsdk.AdSlot.Builder) builder).setSupportDeepLink(value) : null;
    }
}
