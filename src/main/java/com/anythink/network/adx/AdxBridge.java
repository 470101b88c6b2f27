/*
 * Static pass-through helpers that let callers hand over untyped objects and have them cast to the
 * concrete Baidu, CSJ/Toutiao, Android view or collection type before forwarding one call. Each
 * wrapper first checks an int gate and compares its sign; if the test fails it does nothing or
 * returns null, 0 or false. Passing an object of the wrong type raises ClassCastException. The
 * gates in the later sections of the class return -1, so the wrappers built on them always
 * forward. Two decoders turn encoded input into strings. No state is shared between methods.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.TTATConst;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.StyleParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AdxBridge {
    /**
     * Public and mutable, but no method in this class reads it.
     */
    public static boolean enabled = true;

    /**
     * Forwards only when AdInvokeHelper.check() is zero or negative, and returns null otherwise,
     * so callers must handle a null set.
     */
    public static Set entrySetOf(Object map){
        if (AdInvokeHelper.check() <= 0) {
            return ((Map) map).entrySet();
        }
        return null;
    }

    // XOR-decodes k values of the array, starting at count, with keyStr.
    public static String decodeChars(short[] array,int count,int k,int keyStr){
        // Reads array[count] through array[count + k - 1]; count + k past the array's end throws
        // ArrayIndexOutOfBoundsException, k of 0 yields an empty string, and a negative k throws
        // NegativeArraySizeException. The char cast keeps only the low 16 bits of each XOR, so a
        // value 0x41 with keyStr 0x01 gives char 0x40.
        char[] array2 = new char[k];
        for (int i = 0; i < k; i++) {
            array2[i] = (char) (array[count + i] ^ keyStr);
        }
        return new String(array2);
    }
    // Turns pairs of key characters into bytes, then XORs them with numstr.
    public static String decodeString(String encode){
        // Both strings start from a helper-supplied random prefix and then get the digits 0 to 14
        // appended to them, in order.
        String key = BaiduImpressionHelper.randomString();
        String numstr = BaiduImpressionHelper.randomString();
        for (int i = 0; i < 15; i++) {
            key = CsjAdHelper.bufferToString(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(), key), AdapterHelper.toDigitString(i)));
            // Each appended value is i XORed with a random integer from 0 to 9, so numstr can
            // differ between calls.
            numstr = CsjAdHelper.bufferToString(AdSdkBridge.appendInt(AdInvokeHelper.append(new StringBuffer(),
                    numstr), i ^ ((int) (AdapterHelper.random() * 10d))));
        }

        // Two input characters make one output byte, so half the input length is the expected
        // size; an odd length rounds down.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(ArrayUtils.length(encode) / 2);
        while (ArrayUtils.length(encode) > 0) {
            // The character index of the first of each pair becomes the high four bits of the
            // byte, and the second becomes the low four bits.
            AdapterHelper.write(byteArrayOutputStream, (AdSdkBridge.charIndex(key, AnythinkToutiaoUtils.charAt(encode, -2)) << 4) | AdSdkBridge.charIndex(key, AnythinkToutiaoUtils.charAt(encode, -1)));
        }

        byte[] bArr = AdSdkBridge.toByteArray(byteArrayOutputStream);

        int nSize = bArr.length;
        int numLen = ArrayUtils.length(numstr);
        for (int i2 = 0; i2 < nSize; i2++) {
            // The XOR key cycles through numstr: with 16 characters, byte 17 uses character 1. An
            // empty numstr with any bytes present throws ArithmeticException here.
            int index = i2 % numLen;
            bArr[i2] = (byte) (bArr[i2] ^ AnythinkToutiaoUtils.charAt(numstr, index));
        }
        // Builds the string with the platform default charset.
        encode = new String(bArr);
        return encode;

    }
    /**
     * The cast is to ArrayList, so any other List type throws ClassCastException even when the
     * gate passes.
     */
    public static Iterator iteratorOf(Object collection){
        if (AdapterHelper.check() >= 0) {
            return ((ArrayList) collection).iterator();
        }
        return null;
    }
    public static Object keyOf(Object entry){
        if (AdInvokeHelper.check() <= 0) {
            return ((Map.Entry) entry).getKey();
        }
        return null;
    }
    /**
     * Returns null when the CodeSource gate is negative; callers adding the result to a layout
     * must check for that.
     */
    public static View splashViewOf(Object cSJSplashAd){
        if (CodeSource.check() >= 0) {
            return ((CSJSplashAd) cSJSplashAd).getSplashView();
        }
        return null;
    }
    public static void hideSkipButton(Object cSJSplashAd){
        if (AdSdkBridge.check() <= 0) {
            ((CSJSplashAd) cSJSplashAd).hideSkipButton();
        }
    }

    /**
     * The first argument is cast to Double and the other two to String before they reach
     * TTClientBidding.loss.
     */
    public static void biddingLoss(Object tTClientBidding,Object winr1,Object winl1,Object adn){
        if (ArrayUtils.check() >= 0) {
            ((TTClientBidding) tTClientBidding).loss((Double) winr1, (String) winl1, (String) adn);
        }
    }
    /**
     * Unlike most wrappers here, this one needs a strictly positive gate, and a null object throws
     * NullPointerException.
     */
    public static String toStringOf(Object o){
        if (AnythinkToutiaoUtils.check() > 0) {
            return o.toString();
        }
        return null;

    }
    public static void loadStream(Object adNative,Object codeid,Object iNativeAdListener){
        if (AnythinkToutiaoUtils.check() >= 0) {
            ((TTAdNative) adNative).loadStream((AdSlot) codeid, (TTAdNative.FeedAdListener) iNativeAdListener);
        }
    }

    public static void renderExpress(Object expressResponse){
        if (CsjAdHelper.check() >= 0) {
            ((ExpressResponse) expressResponse).render();
        }
    }

    public static String doubleToString(double rv){
        if (BaiduAdapterUtil.check() >= 0) {
            return String.valueOf(rv);
        }
        return null;
    }

    /**
     * Returns 0 when the gate fails, so callers cannot tell that case apart from a real error code
     * of 0.
     */
    public static int errorCode(Object cSJAdError){
        if (BaiduAdapterUtil.check() >= 0) {
            return ((CSJAdError) cSJAdError).getCode();
        }
        return 0;

    }
    /**
     * Uses constant() with <= 0, while stringContains and pause need it strictly below 0, so a
     * result of exactly 0 lets this wrapper forward but not those two.
     */
    public static AdSlot.Builder setPrimeRit(Object builder, Object rid){
        if (constant() <= 0) {
            return ((AdSlot.Builder) builder).setPrimeRit((String) rid);
        }
        return null;
    }

    /**
     * Returns 0 when the gate fails, which reads the same as a playback position at the very
     * start.
     */
    public static long currentPosition(Object customizeVideo){
        if (CodeSource.check() >= 0) {
            return ((FeedPortraitVideoView) customizeVideo).getCurrentPosition();
        }
        return 0;
    }

    public static String sdkVersion(){
        if (CodeSource.check() > 0) {
            return AdSettings.getSDKVersion();
        }
        return null;
    }

    /**
     * Returns false when the gate fails, whether or not s contains key.
     */
    public static boolean stringContains(Object s,Object key){
        if (constant() < 0) {
            return ((String) s).contains((CharSequence) key);
        }
        return false;
    }

    public static void setVideoAdListener(Object expressAdView, Object listener){
        if (AdSdkBridge.check() <= 0) {
            ((TTNativeExpressAd) expressAdView).setVideoAdListener((TTNativeExpressAd.ExpressVideoAdListener) listener);
        }
    }


    public static String networkVersion(){
        if (AnythinkToutiaoUtils.check() > 0) {
            return TTATConst.getNetworkVersion();
        }
        return null;
    }
    public static UUID randomUuid(){
        if (ArrayUtils.check() > 0) {
            return UUID.randomUUID();
        }
        return null;
    }

    /**
     * Despite the parameter name, the object is cast to the Baidu SplashAd type.
     */
    public static void biddingSuccess(Object cSJSplashAd, Object value){
        if (BaiduAdapterUtil.check() > 0) {
            ((SplashAd) cSJSplashAd).biddingSuccess((String) value);
        }
    }

    /**
     * Only a strictly negative AdInvokeHelper gate reads the controller; otherwise the answer is
     * false.
     */
    public static boolean permissionAppList(Object baiduATCustomController){
        if (AdInvokeHelper.check() < 0) {
            return ((BaiduATCustomController) baiduATCustomController).getPermissionAppList();
        }
        return false;

    }

    /**
     * Any View is accepted; the parameter name does not limit the type.
     */
    public static Context contextOf(Object tTNativeExpressAd){
        if (AnythinkToutiaoUtils.check() >= 0) {
            return ((View) tTNativeExpressAd).getContext();
        }
        return null;
    }

    public static TTAdConfig.Builder appId(Object builder,Object appid){
        if (ArrayUtils.check() >= 0) {
            return ((TTAdConfig.Builder) builder).appId((String) appid);
        }
        return null;
    }

    /**
     * The third argument must be a HashMap, not just any Map, or the cast fails.
     */
    public static void biddingFail(Object expressInterstitialAd, Object winl1, Object local){
        if (AdInvokeHelper.check() <= 0) {
            ((ExpressInterstitialAd) expressInterstitialAd).biddingFail((String) winl1, (HashMap) local);
        }
    }

    /**
     * XORs a fixed mask with CsjAdHelper.hash of a fixed string; three wrappers compare the
     * result's sign.
     */
    public static int constant(){
        return 0xffe5412e ^ CsjAdHelper.hash("\u06e5\u06e7\u06e5");
    }



    public static void setOnClickListener(Object v, Object l){
        if (CodeSource.check() >= 0) {
            ((View) v).setOnClickListener((View.OnClickListener) l);
        }
    }

    public static String className(Object s){
        if (AdapterHelper.check() > 0) {
            return ((Class) s).getName();
        }
        return null;
    }

    /**
     * Gives a fixed prefix for init-failure messages, or null when the gate is negative.
     */
    public static String initFailedPrefix(){
        if (AnythinkToutiaoUtils.check() >= 0) {
            return "initSDK() failed: ";
        }
        return null;
    }
    public static void pause(Object customizeVideo) {
        if (constant() <0) {
            ((FeedPortraitVideoView) customizeVideo).pause();
        }
    }

    public static String networkName(Object adxATInitManager){
        if (AdapterHelper.check() > 0) {
            return ((AdxATInitManager) adxATInitManager).getNetworkName();
        }
        return null;
    }
    /**
     * Reads the publisher field directly, so a null object throws NullPointerException when the
     * gate passes.
     */
    public static String publisher(Object object){
        return ToutiaoAdBridge.check() < 0 ? ((AdxAppDownloadInfo) object).publisher : null;
    }

    public static void reportVideoStartError(Object customizeVideo, int errorValue, int errorCode){
        if (ArrayUtils.check() >= 0) {
            ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoStartError(errorValue, errorCode);
        }
    }

    public static ComplianceInfo complianceInfo(Object tTNativeAd){
        if (AnythinkToutiaoUtils.check() > 0) {
            return ((TTNativeAd) tTNativeAd).getComplianceInfo();
        }
        return null;
    }

    /**
     * Returns false both when the gate fails and when List.add reports no change.
     */
    public static boolean addToList(Object list,Object o){
        if (ToutiaoAdBridge.check() < 0) {
            return ((List) list).add(o);
        }
        return false;
    }

    public static AdSlot.Builder setMediaExtra(Object builder, Object mediaExt){
        if (AdapterHelper.check() >= 0) {
            return ((AdSlot.Builder) builder).setMediaExtra((String) mediaExt);
        }
        return null;
    }

    /**
     * Entries from nativeData replace any existing ones with the same key in localMap.
     */
    public static void putAllMap(Object localMap, Object nativeData){
        if (AdInvokeHelper.check() < 0) {
            ((Map) localMap).putAll((Map) nativeData);
        }
    }

    public static StyleParams.Builder setShowDialogFrame(Object builder,boolean b){
        if (AdSdkBridge.check() < 0) {
            return ((StyleParams.Builder) builder).setShowDialogFrame(b);
        }
        return null;
    }
    public static ViewGroup.LayoutParams layoutParams(Object o){
        if (AdSdkBridge.check() < 0) {
            return ((ViewGroup) o).getLayoutParams();
        }
        return null;
    }

    /**
     * Returns 0 when the gate fails.
     */
    public static int interactionType(Object tTNativeAd){
        if (ToutiaoAdBridge.check() < 0) {
            return ((TTNativeAd) tTNativeAd).getInteractionType();
        }
        return 0;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so two null arguments give true when the gate
     * passes.
     */
    public static boolean textEquals(Object rv,Object winr1){
        if (AdSdkBridge.check() < 0) {
            return TextUtils.equals((CharSequence) rv, (CharSequence) winr1);
        }
        return false;
    }

    public static TTFeedAd.CustomizeVideo customVideo(Object o){
        if (BaiduAdapterUtil.check() >= 0) {
            return ((TTFeedAd) o).getCustomVideo();
        }
        return null;
    }

    /**
     * Needs a strictly positive ArrayUtils gate, while biddingLoss forwards at zero as well.
     */
    public static void nativeBiddingFail(Object nativeResponse, Object winl1, Object cacheMap){
           if (ArrayUtils.check() > 0) {
            ((NativeResponse) nativeResponse).biddingFail((String) winl1, (HashMap) cacheMap);
              }
    }

    public static void initBdConfig(Object adConfig){
        if (ArrayUtils.check() > 0) {
            ((BDAdConfig) adConfig).init();
        }
    }
    public static Bitmap adLogo(Object o){
        if (CodeSource.check() > 0) {
            return ((TTNativeAd) o).getAdLogo();
        }
        return null;
    }
    /**
     * All four arguments are cast before the call; a plain View passed as viewGroup throws
     * ClassCastException.
     */
    public static void registerViewForInteraction(Object tTNativeAd, Object viewGroup, Object view, Object adInteractionListener){
        if (ToutiaoAdBridge.check() < 0) {
            ((TTNativeAd) tTNativeAd).registerViewForInteraction((ViewGroup) viewGroup, (View) view, (TTNativeAd.AdInteractionListener) adInteractionListener);
        }
    }

    // Gates and wrappers the Tap adapters call.
    public static int currentState() { return -1; }
    /**
     * Like every int gate in this group, it returns a fixed -1.
     */
    public static int getSeedValue() { return -1; }
    public static int guard() { return -1; }
    public static int seed() { return -1; }
    public static int seedF() { return -1; }
    public static int sample() { return -1; }

    /**
     * sample() is always -1, so this always forwards.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Object viewGroup) {
        return sample() < 0 ? ((ViewGroup) viewGroup).getLayoutParams() : null;
    }

    /**
     * The && short-circuit means list.add runs only after the gate passes, which it always does.
     */
    public static boolean addTo(Object list, Object item) {
        return sample() < 0 && ((List) list).add(item);
    }

    // Gates and wrappers the OnlineApi adapters call.
    public static int adxFlag() { return -1; }
    /**
     * These gates return a fixed -1; of them, only getGuard is read, here and in the next section.
     */
    public static int getFlag() { return -1; }
    public static int getState() { return -1; }
    public static int guardValue() { return -1; }
    public static int getGuard() { return -1; }

    /**
     * Calls toString directly, so null input throws NullPointerException; asString behaves the
     * same way.
     */
    public static String toStringValue(Object value) {
        return getGuard() < 0 ? value.toString() : null;
    }

    public static String asString(Object value) {
        return getGuard() < 0 ? value.toString() : null;
    }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static int getGuardValue() { return -1; }
    /**
     * These gates are unused here; the wrappers below read getGuard from the section above.
     */
    public static int getCode() { return -1; }
    public static int flowGuard() { return -1; }
    public static int flowState() { return -1; }
    public static int nextKey() { return -1; }
    /**
     * String.valueOf turns null into the text "null" instead of throwing, which sets these two
     * apart from toStringValue.
     */
    public static String valueOf(Object value) { return getGuard() < 0 ? String.valueOf(value) : null; }
    public static String valueToString(Object value) { return getGuard() < 0 ? String.valueOf(value) : null; }
    /**
     * The four merge variants are identical: the other map's entries overwrite matching keys in
     * the first.
     */
    public static void putAll(Object map, Object other) { if (getGuard() < 0) ((Map) map).putAll((Map) other); }
    public static void mergeExtras(Object map, Object other) { if (getGuard() < 0) ((Map) map).putAll((Map) other); }
    public static void mergeMap(Object map, Object other) { if (getGuard() < 0) ((Map) map).putAll((Map) other); }
    public static void merge(Object map, Object other) { if (getGuard() < 0) ((Map) map).putAll((Map) other); }
    /**
     * Despite its name, it passes userData to setMediaExtra, so it must be a String.
     */
    public static AdSlot.Builder applyUserData(Object builder, Object userData) { return getGuard() < 0 ? ((AdSlot.Builder) builder).setMediaExtra((String) userData) : null; }

    // Gates and wrappers the Baidu, Toutiao, csj and impression-tracker classes call.
    public static int adxState() { return -1; }
    /**
     * Only gate() is read by the wrappers below, and it always returns -1.
     */
    public static int adxValue() { return -1; }
    public static int bridgeFlag() { return -1; }
    public static int gate() { return -1; }
    public static int getAdxFlag() { return -1; }
    public static int getCount() { return -1; }
    public static int getSeed() { return -1; }
    public static int getStateCode() { return -1; }
    public static int nextSeed() { return -1; }
    /**
     * Returns false only when List.add reports that the list did not change.
     */
    public static boolean add(Object list, Object item) { return gate() < 0 && ((List) list).add(item); }
    public static Set entrySet(Object map) { return gate() < 0 ? ((Map) map).entrySet() : null; }
    public static Object entryKey(Object entry) { return gate() < 0 ? ((Map.Entry) entry).getKey() : null; }
    /**
     * Casts to List, not ArrayList, so any List works, unlike iteratorOf.
     */
    public static Iterator listIterator(Object list) { return gate() < 0 ? ((List) list).listIterator() : null; }
    public static String getClassName(Object cls) { return gate() < 0 ? ((Class) cls).getName() : null; }
    public static void render(Object response) { if (gate() < 0) ((ExpressResponse) response).render(); }
    /**
     * Sets the prime rit, as setPrimeRit does, but behind the always-passing gate instead of
     * constant().
     */
    public static AdSlot.Builder applySlot(Object builder, Object slot) { return gate() < 0 ? ((AdSlot.Builder) builder).setPrimeRit((String) slot) : null; }
    /**
     * Forwards the slot and listener as given; the load result comes back through the listener's
     * callbacks.
     */
    public static void loadStreamAd(Object adNative, Object slot, Object listener) {
        if (gate() < 0) ((TTAdNative) adNative).loadStream((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
    }
}
