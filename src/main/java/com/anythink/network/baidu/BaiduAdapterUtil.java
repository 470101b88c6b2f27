/*
 * Gathers static pass-through helpers that let callers reach Baidu, Toutiao/CSJ, Tap and Adx
 * ad-SDK members, as well as Android views, JSON and map entries, through parameters typed as
 * Object. Each wrapper casts its arguments to the expected type, checks an integer gate from this
 * class or from a helper class, and only then calls the real member. When the check fails, it
 * returns null, 0 or false, or does nothing. Apart from sGate, the class holds no state, so calls
 * can come in any order. Two string helpers rebuild text by XOR, one from a short array and one
 * from a hex string.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.anythink.network.adx.AdxAppDownloadInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.impression.BDImpressionInterface;
import com.anythink.network.baidu.impression.BDViews;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.tap.TapATAdapter;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.ToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and every cast is unchecked until run time, so passing the wrong type
 * raises ClassCastException inside the wrapper rather than at the caller.
 */
public class BaiduAdapterUtil {

    /**
     * Public and non-final, so its value can be changed at run time from anywhere in the program.
     */
    public static int sGate = -50;

    /**
     * Returns String.hashCode of the argument when computeGate is non-negative, and 0 otherwise. A
     * caller cannot tell that 0 from a string whose hash really is 0. A null argument passes the
     * cast but throws NullPointerException on the hashCode call.
     */
    public static int hashCodeOf(Object originObj) {
        if (computeGate() >= 0) {
            return ((String) originObj).hashCode();
        }
        return 0;
    }

    /**
     * Reads len shorts starting at off and XORs each with key, keeping the low 16 bits as a char.
     * For example, 0x46 ^ 5 gives 0x43. The array must hold at least off + len elements, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] array, int off, int len, int key) {
        char[] retArray = new char[len];
        for (int i = 0; i < len; i++) {
            retArray[i] = (char) (array[off + i] ^ key);
        }
        return new String(retArray);
    }

    // Decodes a hex string and XORs the bytes with a derived key.
    public static String decodeString(String s) {
        // key and hex start from the same seed text, then grow apart over the fifteen rounds
        // below.
        String key = BaiduImpressionHelper.seedText();
        String hex = BaiduImpressionHelper.seedText();
        // Each round rebuilds key and hex in fresh StringBuffers, so after fifteen rounds each
        // string holds the seed plus fifteen appended pieces.
        for (int i = 0; i < 15; i++) {
            StringBuffer keyBuf = new StringBuffer();
            // The text AdapterHelper.indexText returns for round i is appended to key. A
            // character's position in the finished key serves as its 4-bit value in the hex step
            // below.
            key = CsjAdHelper.bufferToString(AdInvokeHelper.appendText(AdInvokeHelper.appendText(keyBuf, key), AdapterHelper.indexText(i)));
            StringBuffer hexBuf = new StringBuffer();
            // The cast binds before the XOR, so the product is truncated first. For example, a
            // product of 7.3 becomes 7, and with i = 2 the appended value is 7 ^ 2 = 5.
            hex = CsjAdHelper.bufferToString(AdSdkBridge.appendInt(AdInvokeHelper.appendText(hexBuf, hex), (int) (AdapterHelper.randomValue()*10)^i));
        }
        // Two input characters make one output byte, so half the input length is a fitting
        // starting capacity.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ArrayUtils.lengthOf(s)/2);
        // Reads s two characters at a time, shifts the first character's position in key left by 4
        // and ORs in the second's. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
        for (int i = 0; i < ArrayUtils.lengthOf(s); i+=2)
            AdapterHelper.writeByte(baos, (AdSdkBridge.indexOfChar(key, AnythinkToutiaoUtils.charAt(s, i))<<4)|AdSdkBridge.indexOfChar(key, AnythinkToutiaoUtils.charAt(s, i+1)));
        byte[] bytes = AdSdkBridge.toByteArray(baos);
        // XORs each decoded byte with a character of hex chosen by i % hl, so hex repeats when it
        // is shorter than the data. For example, with hl = 3, byte 5 uses hex character 2.
        for (int i = 0, kl = bytes.length, hl = ArrayUtils.lengthOf(hex); i < kl; i++) {
            int b = bytes[i];
            int h = AnythinkToutiaoUtils.charAt(hex, (i%hl));
            bytes[i] = (byte) (b ^ h);
        }

        for (int i = 0; i < bytes.length ; i = ArrayUtils.lengthOf(BaiduImpressionHelper.seedText())+1) {

        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns the builder that setAppsid returns, so callers can keep chaining; null means the
     * gate was negative.
     */
    public static BDAdConfig.Builder setAppSid(Object originObj, Object param) {
        if (computeGate() >= 0) {
            return ((BDAdConfig.Builder) originObj).setAppsid((String) param);
        }
        return null;
    }

    /**
     * Four arguments are cast to a root View, two View lists and a
     * NativeResponse.AdInteractionListener before registration; nothing is registered when
     * CodeSource.gate() is not positive.
     */
    public static void registerView(Object originObj, Object param, Object param2, Object param3, Object param4) {
        if (CodeSource.gate() > 0) {
            ((XAdNativeResponse) originObj).registerViewForInteraction((View) param, (List<View>) param2, (List<View>) param3, (NativeResponse.AdInteractionListener) param4);
        }
    }

    /**
     * Marks the impression only when AdxBridge.gate() is zero or below.
     */
    public static void setImpressionRecorded(Object originObj) {
        if (AdxBridge.gate() <= 0) {
            ((BDImpressionInterface) originObj).setImpressionRecorded();
        }
    }

    public static String getSource(Object originObj) {
        if (AdSdkBridge.gate() <= 0) {
            return ((TTNativeAd) originObj).getSource();
        }
        return null;
    }

    /**
     * Forwards the context and both extras maps to the Tap adapter's load method; the gate here is
     * AdapterHelper.gate(), which differs from the one startBidding uses for the same call.
     */
    public static void loadCustomNetworkAd(Object originObj, Object param, Object param2, Object param3) {
        if (AdapterHelper.gate() > 0) {
            ((TapATAdapter) originObj).loadCustomNetworkAd((Context) param, (Map<String, Object>) param2, (Map<String, Object>) param3);
        }
    }

    public static String getSimpleName(Object originObj) {
        if (AdxBridge.gate() < 0) {
            return ((Class) originObj).getSimpleName();
        }
        return null;
    }

    /**
     * Builds the StyleParams only when AdapterHelper.gate() is non-negative; otherwise the builder
     * is left untouched and null comes back.
     */
    public static StyleParams buildStyleParams(Object originObj) {
        if (AdapterHelper.gate() >= 0) {
            return ((StyleParams.Builder) originObj).build();
        }
        return null;
    }

    /**
     * Reads the public field directly, so a null field and a failed gate both yield null.
     */
    public static String getAppPrivacyLink(Object originObj) {
        if (ToutiaoUtils.gate() > 0) {
            return ((AdxAppDownloadInfo) originObj).appPrivacyLink;
        }
        return null;
    }

    public static String getAppName(Object originObj) {
        if (ToutiaoAdBridge.gate() <= 0) {
            return ((AdxAppDownloadInfo) originObj).appName;
        }
        return null;
    }

    public static String getAppPermissionLink(Object originObj) {
        if (CodeSource.gate() > 0) {
            return ((TTATDownloadAppInfo) originObj).appPermissionLink;
        }
        return null;
    }

    /**
     * Each of the three ECPM-level readers has its own gate: splash uses CodeSource, express uses
     * CsjAdHelper and interstitial uses AdInvokeHelper.
     */
    public static String getSplashEcpmLevel(Object originObj) {
        if (CodeSource.gate() > 0){
            return ((SplashAd) originObj).getECPMLevel();
        }
        return null;
    }

    public static void setText(Object originObj, Object param) {
        if (computeGate() >= 0) {
            ((TextView) originObj).setText((CharSequence) param);
        }
    }

    public static void setSplashAdListener(Object originObj, Object param) {
        if (AdxBridge.gate() <= 0) {
            ((CSJSplashAd) originObj).setSplashAdListener((CSJSplashAd.SplashAdListener) param);
        }
    }

    public static String getPrivacyUrl(Object originObj) {
        if (AdxBridge.gate() <= 0) {
            return ((ComplianceInfo) originObj).getPrivacyUrl();
        }
        return null;
    }

    public static void setNativeViewClickListener(Object originObj, Object param) {
        if (AdSdkBridge.gate() < 0) {
            ((XNativeView) originObj).setNativeViewClickListener((XNativeView.INativeViewClickListener) param);
        }

    }

    /**
     * Returns a new TTAdNative bound to the given Context; null here must be handled before
     * loadNativeExpressAd is called.
     */
    public static TTAdNative createAdNative(Object originObj, Object param) {
        if (CsjAdHelper.gate() >= 0) {
            return ((TTAdManager) originObj).createAdNative((Context) param);
        }
        return null;
    }

    public static Object getMapValue(Object originObj) {
        if (ArrayUtils.gate() >= 0) {
            return ((Map.Entry) originObj).getValue();
        }
        return null;
    }

    public static void setRequestParameters(Object originObj, Object param) {
        if (ToutiaoAdBridge.gate() <= 0) {
            ((ExpressInterstitialAd) originObj).setRequestParameters((RequestParameters) param);
        }
    }

    /**
     * StringBuilder.append returns the same builder, so the result can be chained; null means
     * nothing was appended.
     */
    public static StringBuilder appendLong(Object originObj, long param) {
        if (CodeSource.gate() >= 0) {
            return ((StringBuilder) originObj).append(param);
        }
        return null;
    }

    /**
     * Returns false both when the gate is not positive and when the SDK reports that
     * initialization did not succeed.
     */
    public static boolean isSdkInitSuccess() {
        if (ArrayUtils.gate() > 0) {
            return TTAdSdk.isInitSuccess();
        }
        return false;
    }

    public static String getExpressEcpmLevel(Object originObj) {
        if (CsjAdHelper.gate() >= 0){
            return ((ExpressResponse) originObj).getECPMLevel();
        }
        return null;
    }

    public static String getPermissionUrl(Object originObj) {
        if (AdInvokeHelper.gate() <= 0) {
            return ((ComplianceInfo) originObj).getPermissionUrl();
        }
        return null;
    }

    /**
     * A fallback 0 looks the same as an empty ViewGroup, so callers cannot use it to tell the two
     * apart.
     */
    public static int getChildCount(Object originObj) {
        if (AdInvokeHelper.gate() <= 0) {
            return ((ViewGroup) originObj).getChildCount();
        }
        return 0;
    }

    public static boolean booleanValue(Object originObj) {
        if (ToutiaoUtils.gate() > 0) {
            return ((Boolean) originObj).booleanValue();
        }
        return false;
    }

    public static String tapInitErrorMessage() {
        if (CsjAdHelper.gate() > 0) {
            return "Tap initialization parameter error. mediaId: ";
        }
        return null;
    }

    public static String getBaiduAppName(Object originObj) {
        if (ToutiaoAdBridge.gate() < 0) {
            return ((BaiduATDownloadAppInfo) originObj).appName;
        }
        return null;
    }

    /**
     * Rect.width() is right minus left. For example, left 10 and right 110 give 100, and an
     * unsorted Rect gives a negative width.
     */
    public static int getRectWidth(Object originObj) {
        if (ToutiaoAdBridge.gate() < 0){
            return ((Rect) originObj).width();
        }
        return 0;
    }

    /**
     * JSONObject.put returns the same object after storing the pair and throws JSONException for a
     * null name or a non-finite number.
     */
    public static JSONObject putJson(Object originObj, Object param, Object param2) throws JSONException {
        if (ToutiaoAdBridge.gate() <= 0){
            return ((JSONObject) originObj).put((String) param, param2);
        }
        return null;
    }

    public static View getRootView(Object originObj) {
        if (ArrayUtils.gate() > 0){
            return ((View) originObj).getRootView();
        }
        return null;
    }

    public static String getNetworkVersion(Object originObj) {
        if (AdxBridge.gate() <= 0){
            return ((TTATInitManager) originObj).getNetworkVersion();
        }
        return null;
    }

    public static String getBaiduAppPackageName(Object originObj) {
        if (AdSdkBridge.gate() < 0){
            return ((BaiduATDownloadAppInfo) originObj).appPackageName;
        }
        return null;
    }

    /**
     * Delegates to BDViews.getTopmostView with the Context first and the View second, gated by
     * computeGate.
     */
    public static View getTopmostView(Object originObj, Object param) {
        if (computeGate() >= 0) {
            return BDViews.getTopmostView((Context) originObj, (View) param);
        }
        return null;
    }

    public static String getToutiaoPrivacyLink(Object originObj) {
        if (AdxBridge.gate() < 0){
            return ((TTATDownloadAppInfo) originObj).appPrivacyLink;
        }
        return null;
    }

    public static String adapterName() {
        if (ToutiaoAdBridge.gate() < 0){
            return "BaiduATAdapter";
        }
        return null;
    }

    public static void loadNativeExpressAd(Object originObj, Object param, Object param2) {
        if (CsjAdHelper.gate() > 0){
            ((TTAdNative) originObj).loadNativeExpressAd((AdSlot) param, (TTAdNative.NativeExpressAdListener) param2);
        }
    }

    /**
     * The listener stays registered on that ViewTreeObserver until it is removed, and its boolean
     * result decides whether the current frame is drawn.
     */
    public static void addPreDrawListener(Object originObj, Object param) {
        if (AdapterHelper.gate() >= 0){
            ((ViewTreeObserver) originObj).addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) param);
        }
    }

    /**
     * The constant has its top bit clear, so the XOR keeps the sign of the hash. The result is
     * therefore non-negative exactly when CsjAdHelper.hashOf returns a non-negative value for this
     * literal.
     */
    public static int computeGate() {
        int ret = 0x1aba4d;
        ret ^= CsjAdHelper.hashOf("\u06e4\u06e4\u06e3");
        return ret;
    }

    public static String getInterstitialEcpmLevel(Object originObj) {
        if (AdInvokeHelper.gate() < 0){
            return ((ExpressInterstitialAd) originObj).getECPMLevel();
        }
        return null;
    }

    /**
     * The bid value is cast to Double before it is passed to win.
     */
    public static void winBidding(Object originObj, Object param) {
        if (CodeSource.gate() > 0){
            ((TTClientBidding) originObj).win((Double) param);
        }
    }

    /**
     * Hands the NativeResponse to the BaiduATNativeAd through setData when ArrayUtils.gate() is
     * positive.
     */
    public static void setNativeData(Object originObj, Object param) {
        if (ArrayUtils.gate() > 0){
            ((BaiduATNativeAd) originObj).setData((NativeResponse) param);
        }
    }

    public static int getMainPicWidth(Object originObj) {
        if (AdapterHelper.gate() > 0){
            return ((NativeResponse) originObj).getMainPicWidth();
        }
        return 0;
    }

    public static String tapInitManagerName() {
        if (AdxBridge.gate() <= 0) {
            return "TapATInitManager";
        }
        return null;
    }

    /**
     * Width is 0 both for a failed gate and for an image that reports zero width.
     */
    public static int getImageWidth(Object originObj) {
        if (AdapterHelper.gate() >= 0){
            return ((TTImage) originObj).getWidth();
        }
        return 0;
    }

    public static void recordImpression(Object originObj, Object param) {
        if (ToutiaoAdBridge.gate() <= 0){
            ((NativeResponse) originObj).recordImpression((View) param);
        }
    }

    public static String getNativeAppPrivacyLink(Object originObj) {
        if (ArrayUtils.gate() > 0){
            return ((NativeResponse) originObj).getAppPrivacyLink();
        }
        return null;
    }

    /**
     * Returns the TTAdConfig builder after data has been set, or null without touching it when
     * AdxBridge.gate() is zero or more.
     */
    public static TTAdConfig.Builder dataConfig(Object originObj, Object param) {
        if (AdxBridge.gate() < 0){
            return ((TTAdConfig.Builder) originObj).data((String) param);
        }
        return null;
    }

    public static String adListEmptyMessage() {
        if (CsjAdHelper.gate() >= 0) {
            return "Ad list is empty.";
        }
        return null;
    }

    public static String getFunctionLink(Object originObj) {
        if (AdInvokeHelper.gate() < 0){
            return ((BaiduATDownloadAppInfo) originObj).functionLink;
        }
        return null;
    }

    /**
     * Render progress comes back through the RenderCallback passed as param.
     */
    public static void startRender(Object originObj, Object param) {
        if (CodeSource.gate() >= 0) {
            ((TTATNativeExpressHandler) originObj).startRender((TTATNativeExpressHandler.RenderCallback) param);
        }
    }

    // Gates and wrappers the Tap adapters call.
    public static int getSeedValue() { return 1; }
    /**
     * These gates return 1, so any check of the form > 0 or >= 0 against them passes.
     */
    public static int guard() { return 1; }
    public static int currentLevel() { return 1; }
    public static int seedG() { return 1; }

    /**
     * Because guard() returns 1, the call always reaches loadCustomNetworkAd with the context and
     * the two extras maps cast as given.
     */
    public static void startBidding(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (guard() > 0) {
            ((TapATAdapter) adapter).loadCustomNetworkAd((Context) context, (Map<String, Object>) serverExtra, (Map<String, Object>) localExtra);
        }
    }

    // Gates the OnlineApi adapters call.
    public static int baiduFlag() { return 1; }
    /**
     * Constant gates that return 1, so positive or non-negative checks against them always pass.
     */
    public static int getGuard() { return 1; }
    public static int getFlag() { return 1; }
    public static int getState() { return 1; }
    public static int guardValue() { return 1; }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static int getGuardValue() { return 1; }
    /**
     * offset and seed also return 1, like the other gates in this block.
     */
    public static int getOffset() { return 1; }
    public static int seed() { return 1; }
    /**
     * guard() returns 1, so the cast always runs; a null value throws NullPointerException when it
     * is unboxed.
     */
    public static boolean unboxBoolean(Object value) { return guard() > 0 && (Boolean) value; }

    // Gates and wrappers the Adx, Baidu, Toutiao and csj helper classes call.
    public static int baiduState() { return 1; }
    /**
     * Like the gates above, each of these returns 1.
     */
    public static int baiduValue() { return 1; }
    public static int bound() { return 1; }
    public static int check() { return 1; }
    public static int currentFlag() { return 1; }
    public static int getBaiduFlag() { return 1; }
    public static int getStateCode() { return 1; }
    public static int nextSeed() { return 1; }
    public static int probe() { return 1; }
    public static int sdkFlag() { return 1; }
    /**
     * Plain String.hashCode, which throws NullPointerException on null.
     */
    public static int hashOf(String s) { return s.hashCode(); }
    /**
     * check() returns 1, so the class name is always returned, and these three helpers always
     * forward their call.
     */
    public static String classNameOf(Object cls) { return check() > 0 ? ((Class) cls).getName() : null; }
    public static Object entryValue(Object entry) { return check() > 0 ? ((Map.Entry) entry).getValue() : null; }
    /**
     * Records the impression against the given View whenever check() passes, which is every call,
     * since it returns 1.
     */
    public static void bindImpression(Object response, Object view) { if (check() > 0) ((NativeResponse) response).recordImpression((View) view); }
    public static void validateFormat(String format) { }
    public static void handleFormat(String format) { }
}
