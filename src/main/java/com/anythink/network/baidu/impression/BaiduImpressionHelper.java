/*
 * Static helpers that take receivers as Object, cast them to a concrete Android, JSON, collection
 * or ad-SDK type, and forward one call, so callers need not reference those types directly. Before
 * acting, each wrapper reads an integer from a flag method in another class. Depending on the
 * sign, it either returns a fixed default (null, false, 0 or 0.0F), skips the call in void
 * methods, or performs the cast and the call. The comparison differs per method (< 0, <= 0, > 0,
 * >= 0), so two wrappers over the same flag can run under opposite conditions. decodeChars and
 * decodeSecret rebuild strings from XOR-masked input, and many methods return fixed string
 * literals behind the same kind of gate.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.myoffer.MyOfferATInterstitialAdapter;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.tap.TapATBannerAdapter;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.tap.TapATNativeAd;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATBannerAdapter;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.AbstractData;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Has no instance state: every member is static, so the class is used only through its static
 * methods.
 */
public class BaiduImpressionHelper {

    /**
     * Public, static and non-final, so any class can overwrite this value at run time.
     */
    public static int offset = -47;

    /**
     * Calls fillSplashData only when invokeFlag is negative. With a zero or positive flag it
     * returns before the cast, so a wrong argument type or null then goes unnoticed instead of
     * throwing ClassCastException or NullPointerException.
     */
    public static void fillSplashData(Object info) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return;
        }
        ((AdxBidRequestInfo)info).fillSplashData();
    }

    /**
     * Gives null whenever invokeFlag is zero or positive, so callers must treat null as a possible
     * result.
     */
    public static String getEcpmLevel(Object response) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return null;
        }
        return ((NativeResponse)response).getECPMLevel();
    }

    /**
     * Uses <= 0, so a zero flag also yields 0. A result of 0 therefore does not prove the layout
     * has no children.
     */
    public static int getChildCount(Object layout) {
        if (CodeSource.codeSourceFlag() <= 0) {
            return 0;
        }
        return ((FrameLayout)layout).getChildCount();
    }

    /**
     * Returns the builder so calls can chain, but returns null under the gate. Chaining another
     * builder call directly on the result would then throw NullPointerException.
     */
    public static TTAdConfig.Builder customController(Object builder, Object controller) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return null;
        }
        return ((TTAdConfig.Builder)builder).customController((TTCustomController)controller);
    }

    /**
     * Same chaining caveat as customController, but gated on adSdkFlag rather than invokeFlag, so
     * the two can disagree within one builder chain.
     */
    public static AdSlot.Builder setAdLoadType(Object builder, Object loadType) {
        if (AdSdkBridge.adSdkFlag() >= 0) {
            return null;
        }
        return ((AdSlot.Builder)builder).setAdLoadType((TTAdLoadType)loadType);
    }

    /**
     * The gated default is false, which reads as "not empty". A loop guarded by this check would
     * go on to use the list.
     */
    public static boolean isEmptyList(Object list) {
        if (BaiduAdapterUtil.baiduFlag() < 0) {
            return false;
        }
        return ((List)list).isEmpty();
    }

    /**
     * Returns the literal only for a zero or positive codeSourceFlag; a negative flag yields null.
     * Concatenating that null would produce the text "null".
     */
    public static String mediaKeyLabel() {
        if (CodeSource.codeSourceFlag() < 0) {
            return null;
        }
        return " mediaKey: ";
    }

    /**
     * Uses <= 0, so a zero baiduFlag suppresses the message, while splashDestroyedMessage below
     * needs a negative toutiaoFlag to produce its text.
     */
    public static String expressDestroyedMessage() {
        if (BaiduAdapterUtil.baiduFlag() <= 0) {
            return null;
        }
        return "Baidu: ExpressInterstitialAd had been destroyed.";
    }

    public static String splashDestroyedMessage() {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return null;
        }
        return "Baidu: SplashAd had been destroyed.";
    }

    public static void setDownloadListener(Object ad, Object listener) {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return;
        }
        ((ExpressInterstitialAd)ad).setDownloadListener((ExpressInterstitialAd.InterAdDownloadWindowListener)listener);
    }

    public static String getDescription(Object ad) {
        if (CsjAdHelper.csjFlag() < 0) {
            return null;
        }
        return ((TTNativeAd)ad).getDescription();
    }

    /**
     * decodeSecret seeds both its alphabet and its key from this value before appending to them.
     */
    public static String emptyString() {
        if (AnythinkToutiaoUtils.toutiaoUtilsFlag() < 0) {
            return null;
        }
        return "";
    }

    public static CharSequence getApplicationLabel(Object packageManager, Object applicationInfo) {
        if (CsjAdHelper.csjFlag() < 0) {
            return null;
        }
        return ((PackageManager)packageManager).getApplicationLabel((ApplicationInfo)applicationInfo);
    }

    /**
     * Triggers the load only when codeSourceFlag is zero or positive; otherwise the ad is left
     * unloaded with no signal to the caller.
     */
    public static void loadFullScreenVideo(Object ad) {
        if (CodeSource.codeSourceFlag() < 0) {
            return;
        }
        ((FullScreenVideoAd)ad).load();
    }

    public static StringBuilder appendString(Object builder, Object text) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return null;
        }
        return ((StringBuilder)builder).append((String)text);
    }

    public static String constantOne() {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return null;
        }
        return "1";
    }

    /**
     * Attaches child to parent with the given layout params unless adapterFlag is negative. When
     * gated, the view is silently not attached.
     */
    public static void addView(Object parent, Object child, Object params) {
        if (AdapterHelper.adapterFlag() < 0) {
            return;
        }
        ((ViewGroup)parent).addView((View)child, (ViewGroup.LayoutParams)params);
    }

    /**
     * getTapInitManager and newInitManager behave identically: both return the shared
     * TapATInitManager instance when invokeFlag is negative and null otherwise.
     */
    public static TapATInitManager getTapInitManager() {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return null;
        }
        return TapATInitManager.getInstance();
    }

    public static TapATInitManager newInitManager() {
        return AdInvokeHelper.invokeFlag() < 0 ? TapATInitManager.getInstance() : null;
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        if (BaiduAdapterUtil.baiduFlag() <= 0) {
            return null;
        }
        return ((Resources)resources).getDisplayMetrics();
    }

    /**
     * Reverses the usual pattern: only a positive adSdkFlag returns false, so a zero flag still
     * queries the handler.
     */
    public static boolean hasMessages(Object handler, int what) {
        if (AdSdkBridge.adSdkFlag() > 0) {
            return false;
        }
        return ((Handler)handler).hasMessages(what);
    }

    /**
     * Forwards the context and both extra maps unchanged to the Toutiao adapter's loader when
     * csjFlag is zero or positive.
     */
    public static void loadCustomNetworkAd(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (CsjAdHelper.csjFlag() < 0) {
            return;
        }
        ((TTATAdapter)adapter).loadCustomNetworkAd((Context)context, (Map)serverExtra, (Map)localExtra);
    }

    /**
     * A static SDK call with no cast. It is skipped when arrayFlag is zero or negative, leaving
     * the SDK's own setting in place.
     */
    public static void setPermissionRunningApp(boolean allowed) {
        if (ArrayUtils.arrayFlag() <= 0) {
            return;
        }
        MobadsPermissionSettings.setPermissionRunningApp(allowed);
    }

    /**
     * Width and height are passed straight through without scaling. The returned view is null when
     * toutiaoFlag is zero or positive.
     */
    public static View renderShakeView(Object response, int width, int height, Object listener) {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return null;
        }
        return ((NativeResponse)response).renderShakeView(width, height, (NativeResponse.AdShakeViewListener)listener);
    }

    public static List getMultiPicUrls(Object response) {
        if (ArrayUtils.arrayFlag() < 0) {
            return null;
        }
        return ((NativeResponse)response).getMultiPicUrls();
    }

    public static void setAdData(Object videoView, Object data) {
        if (AnythinkToutiaoUtils.toutiaoUtilsFlag() <= 0) {
            return;
        }
        ((FeedPortraitVideoView)videoView).setAdData((AbstractData)data);
    }

    /**
     * A gated result of 0 makes any counting loop bounded by it run zero times, so the list is
     * never touched.
     */
    public static int listSize(Object list) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return 0;
        }
        return ((List)list).size();
    }

    /**
     * Loads through the Tap banner adapter only when adxFlag is negative. startBidding further
     * down does the same call gated on invokeFlag instead.
     */
    public static void loadBannerAd(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (AdxBridge.adxFlag() >= 0) {
            return;
        }
        ((TapATBannerAdapter)adapter).loadCustomNetworkAd((Context)context, (Map)serverExtra, (Map)localExtra);
    }

    public static String tapInitFailedMessage() {
        if (CodeSource.codeSourceFlag() <= 0) {
            return null;
        }
        return "Tap initSDK() failed: ";
    }

    public static String heightKey() {
        if (AnythinkToutiaoUtils.toutiaoUtilsFlag() < 0) {
            return null;
        }
        return "key_height";
    }

    public static Map getMediaExtraInfo(Object ad) {
        if (ArrayUtils.arrayFlag() <= 0) {
            return null;
        }
        return ((TTFullScreenVideoAd)ad).getMediaExtraInfo();
    }

    public static String getSdkVersion(Object manager) {
        if (CsjAdHelper.csjFlag() < 0) {
            return null;
        }
        return ((TTAdManager)manager).getSDKVersion();
    }

    public static StyleParams.Builder setShowActionButton(Object builder, boolean show) {
        if (AdapterHelper.adapterFlag() < 0) {
            return null;
        }
        return ((StyleParams.Builder)builder).setShowActionButton(show);
    }

    /**
     * Only a positive toutiaoFlag blocks the request, so zero and negative flags both let the feed
     * load proceed.
     */
    public static void loadFeedAd(Object manager, Object parameters, Object listener) {
        if (ToutiaoAdBridge.toutiaoFlag() > 0) {
            return;
        }
        ((BaiduNativeManager)manager).loadFeedAd((RequestParameters)parameters, (BaiduNativeManager.FeedAdListener)listener);
    }

    public static BaiduATInitManager getBaiduInitManager() {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return null;
        }
        return BaiduATInitManager.getInstance();
    }

    public static String mediaIdKey() {
        if (AdxBridge.adxFlag() > 0) {
            return null;
        }
        return "media_id";
    }

    public static String getImageUrl(Object image) {
        if (BaiduAdapterUtil.baiduFlag() <= 0) {
            return null;
        }
        return ((TTImage)image).getImageUrl();
    }

    /**
     * iterator is gated on arrayFlag, while nextElement is gated on toutiaoFlag. A loop pairing
     * the two depends on both flags and can receive a live iterator whose elements still come back
     * as null.
     */
    public static Iterator iterator(Object set) {
        if (ArrayUtils.arrayFlag() < 0) {
            return null;
        }
        return ((Set)set).iterator();
    }

    public static void render(Object view) {
        if (AdSdkBridge.adSdkFlag() >= 0) {
            return;
        }
        ((XNativeView)view).render();
    }

    public static String getAppVersion(Object response) {
        if (ArrayUtils.arrayFlag() < 0) {
            return null;
        }
        return ((NativeResponse)response).getAppVersion();
    }

    /**
     * Loads the Toutiao banner unless adSdkFlag is positive.
     */
    public static void loadTtBannerAd(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (AdSdkBridge.adSdkFlag() > 0) {
            return;
        }
        ((TTATBannerAdapter)adapter).loadCustomNetworkAd((Context)context, (Map)serverExtra, (Map)localExtra);
    }

    /**
     * The gated default is false, which matches an unset AtomicBoolean, so callers cannot tell the
     * two apart.
     */
    public static boolean isAtomicTrue(Object flag) {
        if (CodeSource.codeSourceFlag() <= 0) {
            return false;
        }
        return ((AtomicBoolean)flag).get();
    }

    public static Object nextElement(Object iterator) {
        if (ToutiaoAdBridge.toutiaoFlag() >= 0) {
            return null;
        }
        return ((Iterator)iterator).next();
    }

    public static void setUserId(Object ad, Object userId) {
        if (AdxBridge.adxFlag() >= 0) {
            return;
        }
        ((RewardVideoAd)ad).setUserId((String)userId);
    }

    /**
     * The gated 0.0F density turns any dp-to-pixel product into zero. For example, 100 dp times
     * 0.0 gives a 0-pixel size.
     */
    public static float getDensity(Object metrics) {
        if (AdSdkBridge.adSdkFlag() >= 0) {
            return 0.0F;
        }
        return ((DisplayMetrics)metrics).density;
    }

    /**
     * Produces a mask by XORing a fixed constant with whatever keyHash returns for its argument.
     * The result changes if keyHash changes.
     */
    public static int xorKey() {
        return 0xFFE536F7 ^ CsjAdHelper.keyHash("\u06E8\u06E2\u06E3");
    }

    /**
     * Requires start + length to be no greater than data.length, or the loop throws
     * ArrayIndexOutOfBoundsException. A length of 0 returns an empty string, and a negative length
     * throws NegativeArraySizeException. Each element is XORed with key and then cast to char,
     * keeping the low 16 bits. For example, 0x0068 XOR 0x0001 gives 0x0069.
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char)(data[start + index] ^ key);
            index++;
        }
        return new String(chars);
    }

    /**
     * Uses JSONObject.optString, which returns fallback when name is absent instead of throwing.
     */
    public static String optString(Object json, Object name, Object fallback) {
        if (ArrayUtils.arrayFlag() < 0) {
            return null;
        }
        return ((JSONObject)json).optString((String)name, (String)fallback);
    }

    /**
     * The gated default is false, which callers will read as "not ready".
     */
    public static boolean isMyOfferAdReady(Object adapter) {
        if (AdInvokeHelper.invokeFlag() >= 0) {
            return false;
        }
        return ((MyOfferATInterstitialAdapter)adapter).isAdReady();
    }

    public static boolean isAutoControlVideo() {
        if (AdSdkBridge.adSdkFlag() >= 0) {
            return false;
        }
        return TapATNativeAd.isAutoControlVideo;
    }

    public static void setRequestParams(Object ad, Object parameters) {
        if (AdSdkBridge.adSdkFlag() > 0) {
            return;
        }
        ((FullScreenVideoAd)ad).setRequestParameters((RequestParameters)parameters);
    }

    /**
     * Wraps the call inside the condition instead of returning early, but the rule is the same:
     * registration happens only when adxFlag is negative.
     */
    public static void registerViewForInteraction(Object ad, Object container, Object clickViews, Object creativeViews, Object listener) {
        if (AdxBridge.adxFlag() < 0) {
            ((TTNativeAd)ad).registerViewForInteraction((ViewGroup)container, (List)clickViews, (List)creativeViews, (TTNativeAd.AdInteractionListener)listener);
        }
    }

    public static AdSlot.Builder setCodeId(Object builder, Object codeId) {
        if (CodeSource.codeSourceFlag() <= 0) {
            return null;
        }
        return ((AdSlot.Builder)builder).setCodeId((String)codeId);
    }

    public static void biddingSuccess(Object response, Object price) {
        if (CsjAdHelper.csjFlag() < 0) {
            return;
        }
        ((NativeResponse)response).biddingSuccess((String)price);
    }

    public static TTAdConfig.Builder supportMultiProcess(Object builder, boolean support) {
        if (ArrayUtils.arrayFlag() <= 0) {
            return null;
        }
        return ((TTAdConfig.Builder)builder).supportMultiProcess(support);
    }

    public static AdSlot.Builder setOrientation(Object builder, int orientation) {
        if (AdapterHelper.adapterFlag() < 0) {
            return null;
        }
        return ((AdSlot.Builder)builder).setOrientation(orientation);
    }

    // Maps each pair of input characters through a generated alphabet into a byte, then XORs the bytes with a generated key.
    public static String decodeSecret(String encoded) {
        // Declared here but used only by the final XOR loop, which advances it across the decoded
        // bytes.
        int index = 0;
        String alphabet = emptyString();
        String key = emptyString();
        // Builds both strings over 15 steps. The alphabet gains the char keyChar(position) at each
        // step. The key gains (int)(nextRandom() * 10) XOR position written as decimal text, so
        // one step can add two characters. For example, if nextRandom() returned 0.35, then
        // (int)3.5 is 3, and 3 XOR 12 is 15, which appends "1" and "5".
        for (int position = 0; position < 15; position++) {
            alphabet = CsjAdHelper.bufferToString(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(),
                    alphabet), AdapterHelper.keyChar(position)));
            key = CsjAdHelper.bufferToString(AdSdkBridge.appendInt(AdInvokeHelper.append(new StringBuffer(),
                    key), (int) (AdapterHelper.nextRandom() * 10) ^ position));
        }
        while (ArrayUtils.stringLength(alphabet) > 0) {}
        // Two input characters make one byte, so half the encoded length is the expected output
        // size, used here as the initial capacity.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ArrayUtils.stringLength(encoded) / 2);
        for (int position = 0; position < ArrayUtils.stringLength(encoded); position += 2) {
            // The first character's alphabet index becomes the high four bits and the second's the
            // low four bits. For example, indices 4 and 11 give (4 << 4) | 11 = 75.
            AdapterHelper.writeByte(stream,
                    AdSdkBridge.indexOfChar(alphabet, AnythinkToutiaoUtils.charAt(encoded, position)) << 4
                    | AdSdkBridge.indexOfChar(alphabet, AnythinkToutiaoUtils.charAt(encoded, position + 1)));
        }
        byte[] bytes = AdSdkBridge.toByteArray(stream);
        int length = bytes.length;
        // The key must be non-empty, since the loop takes index % keyLength and a zero length
        // would throw ArithmeticException.
        int keyLength = ArrayUtils.stringLength(key);
        for (; index < length; index++) {
            // The key repeats cyclically. With a key of 20 characters, byte 23 is XORed with key
            // character 3.
            bytes[index] ^= AnythinkToutiaoUtils.charAt(key, index % keyLength);
        }
        // Builds the result with the platform default charset, so non-ASCII bytes depend on that
        // charset.
        return new String(bytes);
    }

    // Wrappers the Tap adapters call.
    public static TapATInitManager getInstance() {
        // getInstance and createInitManager return the same shared TapATInitManager as
        // getTapInitManager when invokeFlag is negative, and null otherwise.
        return AdInvokeHelper.invokeFlag() < 0 ? TapATInitManager.getInstance() : null;
    }

    public static TapATInitManager createInitManager() {
        return AdInvokeHelper.invokeFlag() < 0 ? TapATInitManager.getInstance() : null;
    }

    /**
     * Each of these string methods returns either "" (when invokeFlag is negative) or null, and
     * never any other text.
     */
    public static String errorKey() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String keyName() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getUnitTag() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getFailString() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String errorMessage() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String platformId() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getFallbackString() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }

    /**
     * getListSize and sizeOf match listSize: the list is cast and sized only when invokeFlag is
     * negative, and 0 is returned otherwise.
     */
    public static int getListSize(Object list) { return AdInvokeHelper.invokeFlag() < 0 ? ((List) list).size() : 0; }
    public static int sizeOf(Object list) { return AdInvokeHelper.invokeFlag() < 0 ? ((List) list).size() : 0; }
    /**
     * Advances the iterator only when invokeFlag is negative. Otherwise it returns null without
     * consuming an element, so a loop relying on it would not progress.
     */
    public static Object next(Object iterator) { return AdInvokeHelper.invokeFlag() < 0 ? ((Iterator) iterator).next() : null; }

    /**
     * Same operation as addView, but gated on invokeFlag instead of adapterFlag.
     */
    public static void addViewToGroup(Object parent, Object child, Object params) {
        if (AdInvokeHelper.invokeFlag() < 0) {
            ((ViewGroup) parent).addView((View) child, (ViewGroup.LayoutParams) params);
        }
    }

    public static void startBidding(Object adapter, Object context, Object serverExtra, Object localExtra) {
        if (AdInvokeHelper.invokeFlag() < 0) {
            ((TapATBannerAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) serverExtra, (Map) localExtra);
        }
    }

    // Wrappers the OnlineApi adapters call.
    public static String getNetworkConstant() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getSdkName() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String initialText() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }

    /**
     * Returns the display metrics when invokeFlag is negative and null otherwise. Reading density
     * straight from the result would throw NullPointerException when gated.
     */
    public static DisplayMetrics getMetrics(Object resources) {
        return AdInvokeHelper.invokeFlag() < 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    // Gates and wrappers the Toutiao banner / interstitial / rewarded video / splash adapters call.
    public static String getErrorMessage() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getDefaultMessage() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getDefaultText() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    /**
     * Same call as getMediaExtraInfo, but gated on a negative invokeFlag instead of a positive
     * arrayFlag.
     */
    public static Map getExtraInfo(Object ad) { return AdInvokeHelper.invokeFlag() < 0 ? ((TTFullScreenVideoAd) ad).getMediaExtraInfo() : null; }
    /**
     * Passes flag straight to setOrientation, so the int must be an orientation value the builder
     * accepts.
     */
    public static AdSlot.Builder applyFlag(Object builder, int flag) { return AdInvokeHelper.invokeFlag() < 0 ? ((AdSlot.Builder) builder).setOrientation(flag) : null; }

    // Wrappers the Baidu, Adx, Toutiao and csj helper classes call.
    public static String getErrorCode() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String getImpressionKey() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String noAdCode() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String loadFailedMessage() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String defaultValue() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String seedText() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String randomString() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String RandomString() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    public static String baseString() { return AdInvokeHelper.invokeFlag() < 0 ? "" : null; }
    /**
     * The && short-circuits, so the list is cast only when invokeFlag is negative. Any other flag
     * yields false, meaning "not empty".
     */
    public static boolean isEmpty(Object list) { return AdInvokeHelper.invokeFlag() < 0 && ((List) list).isEmpty(); }
    public static int size(Object list) { return AdInvokeHelper.invokeFlag() < 0 ? ((List) list).size() : 0; }
    /**
     * Returns the same builder after appending, or null when gated. text must be a String or null,
     * or the cast throws ClassCastException.
     */
    public static StringBuilder append(Object builder, Object text) { return AdInvokeHelper.invokeFlag() < 0 ? ((StringBuilder) builder).append((String) text) : null; }
    public static String extractString(Object json, Object name, Object fallback) {
        return AdInvokeHelper.invokeFlag() < 0 ? ((JSONObject) json).optString((String) name, (String) fallback) : null;
    }
    /**
     * init sets the code id and loadWith sets the load type, both only under a negative
     * invokeFlag. Either returns null otherwise, so a chained build call would throw
     * NullPointerException.
     */
    public static AdSlot.Builder init(Object builder, Object codeId) { return AdInvokeHelper.invokeFlag() < 0 ? ((AdSlot.Builder) builder).setCodeId((String) codeId) : null; }
    public static AdSlot.Builder loadWith(Object builder, Object loadType) { return AdInvokeHelper.invokeFlag() < 0 ? ((AdSlot.Builder) builder).setAdLoadType((TTAdLoadType) loadType) : null; }
}
