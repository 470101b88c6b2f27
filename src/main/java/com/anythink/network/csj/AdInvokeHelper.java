/*
 * Thin forwarding wrappers for ad SDK objects, plus helpers that rebuild strings from encoded
 * data. Each wrapper takes plain Object arguments, casts them to the concrete SDK or platform
 * type, and calls through only when a state value read from another class passes a sign test.
 * Otherwise it returns null, false or 0, or does nothing. A wrong argument type throws
 * ClassCastException only on the forwarding path, because the cast sits inside the guarded branch.
 * The gate values come from static calls and are read again on every call, so nothing is cached
 * here.
 */
package com.anythink.network.csj;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATDownloadAppInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.baidu.BaiduATSplashAdapter;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BDImpressionInterface;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyATInterstitialAdapter;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.IFeedPortraitListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AdInvokeHelper {

    public static int sFlag = -1;

    /**
     * Each output char is the short at offset + i XORed with key and cut to 16 bits. For example,
     * a source value of 0x43 with key 0x02 gives 0x41, which is 'A'. The source must hold at least
     * offset + length entries, or the array read throws.
     */
    public static String xorChars(short[] source, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String videoUrl(Object nativeResponse) {
        // Uses <= 0, so a flag of exactly zero still forwards here, unlike the strict < 0 wrappers
        // further down.
        return gateFlag() <= 0 ? ((NativeResponse) nativeResponse).getVideoUrl() : null;
    }

    public static boolean addToList(Object list, Object element) {
        // ArrayList.add always returns true, so a false result can only mean the gate blocked the
        // call.
        return AdapterHelper.onlineApiState() > 0 ? ((ArrayList<Object>) list).add(element) : false;
    }

    // Flag value checked by the wrappers below before they forward their call.
    public static int gateFlag() {
        // Recomputed on each call, so every wrapper that tests it reads the current value of
        // CsjAdHelper.codeOf.
        return CsjAdHelper.codeOf("\u06e7\u06e6\u06e3") ^ 0xFFE53A21;
    }

    public static String titleOf(Object nativeResponse) {
        return AdSdkBridge.bridgeState() < 0 ? ((NativeResponse) nativeResponse).getTitle() : null;
    }

    public static void renderFail(Object callback, Object message, int code) {
        if (BaiduAdapterUtil.baiduState() >= 0) {
            ((TTATNativeExpressHandler.RenderCallback) callback).onRenderFail((String) message, code);
        }
    }

    public static void setVideoMute(Object xNativeView, boolean mute) {
        if (CsjAdHelper.csjState() > 0) {
            ((XNativeView) xNativeView).setVideoMute(mute);
        }
    }

    public static boolean parseBool(Object value) {
        // Boolean.parseBoolean yields false for anything but a case-insensitive "true", including
        // null. The blocked result therefore looks the same as a parsed "false".
        return ToutiaoAdBridge.toutiaoState() < 0 ? Boolean.parseBoolean((String) value) : false;
    }

    public static void destroyAd(Object expressAd) {
        if (gateFlag() < 0) {
            ((TTNativeExpressAd) expressAd).destroy();
        }
    }

    public static void reportVideoStart(Object customizeVideo) {
        if (AnythinkToutiaoUtils.utilsState() > 0) {
            ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoStart();
        }
    }

    public static Object removeKey(Object map, Object key) {
        // Map.remove also returns null when the key is absent, so callers cannot tell a blocked
        // call from a missing key.
        return ArrayUtils.directlyState() >= 0 ? ((Map<?, ?>) map).remove(key) : null;
    }

    public static String bidFloorPrefix() {
        // Returns a fixed literal prefix on the open path and null otherwise, so callers that
        // concatenate it must handle null.
        return AdSdkBridge.bridgeState() < 0 ? "setBidFloor:" : null;
    }

    public static void loadRewardVideo(Object rewardVideoAd) {
        if (BaiduAdapterUtil.baiduState() >= 0) {
            ((RewardVideoAd) rewardVideoAd).load();
        }
    }

    /**
     * The two map arguments are cast to raw Map before being handed to the adapter's load method.
     */
    public static void loadRewardedAdapter(Object adapter, Object context, Object map, Object object) {
        if (AnythinkToutiaoUtils.utilsState() >= 0) {
            ((BaiduATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) map, (Map) object);
        }
    }

    public static Object getWeakRef(Object ref) {
        // WeakReference.get returns null once the referent has been collected. A null result is
        // therefore ambiguous between a cleared reference and a closed gate.
        return CodeSource.sourceState() > 0 ? ((WeakReference<Object>) ref).get() : null;
    }

    public static void fixInterstitial(Object adapter) {
        if (AdapterHelper.onlineApiState() > 0) {
            ((DirectlyATInterstitialAdapter) adapter).fixDirectlyInterstitial();
        }
    }

    public static String exceptionMessage(Object exception) {
        return ArrayUtils.directlyState() > 0 ? ((Exception) exception).getMessage() : null;
    }

    public static int rectHeight(Object rect) {
        // A blocked call returns 0, the same as an empty rectangle.
        return AnythinkToutiaoUtils.utilsState() >= 0 ? ((Rect) rect).height() : 0;
    }

    public static BDAdConfig buildAdConfig(Object builder, Object context) {
        return AdapterHelper.onlineApiState() >= 0 ? ((BDAdConfig.Builder) builder).build((Context) context) : null;
    }

    public static void addViewToFrame(Object frameLayout, Object view, Object layoutParams) {
        if (gateFlag() < 0) {
            ((FrameLayout) frameLayout).addView((View) view, (ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static boolean addAllToList(Object list, Object collection) {
        return ArrayUtils.directlyState() >= 0 ? ((List<Object>) list).addAll((Collection<Object>) collection) : false;
    }

    public static Resources contextResources(Object context) {
        return ArrayUtils.directlyState() > 0 ? ((Context) context).getResources() : null;
    }

    public static String throwableMessage(Object throwable) {
        return BaiduAdapterUtil.baiduState() > 0 ? ((Throwable) throwable).getMessage() : null;
    }

    public static void loadSplash(Object splashAdapter, Object context, Object map, Object object) {
        if (ArrayUtils.directlyState() > 0) {
            ((BaiduATSplashAdapter) splashAdapter).loadCustomNetworkAd((Context) context, (Map) map, (Map) object);
        }
    }

    public static String imageUrl(Object nativeResponse) {
        return CodeSource.sourceState() >= 0 ? ((NativeResponse) nativeResponse).getImageUrl() : null;
    }

    public static boolean isFullScreenReady(Object fullScreenAd) {
        return AdapterHelper.onlineApiState() > 0 ? ((FullScreenVideoAd) fullScreenAd).isReady() : false;
    }

    public static int viewWidth(Object view) {
        return AnythinkToutiaoUtils.utilsState() >= 0 ? ((View) view).getWidth() : 0;
    }

    public static StringBuilder appendBool(Object sb, boolean val) {
        // Returns the same builder it was given on success, so calls can be chained, but a chain
        // breaks with NullPointerException if the gate is closed.
        return gateFlag() <= 0 ? ((StringBuilder) sb).append(val) : null;
    }

    public static void loadNativeAd(Object adLoader, Object slot, Object listener) {
        if (AnythinkToutiaoUtils.utilsState() > 0) {
            ((TTAdNative) adLoader).loadNativeAd((AdSlot) slot, (TTAdNative.NativeAdListener) listener);
        }
    }

    public static String uuidString(Object uuid) {
        return AdxBridge.adxState() < 0 ? ((UUID) uuid).toString() : null;
    }

    public static StringBuffer appendStr(Object sb, Object val) {
        return AdSdkBridge.bridgeState() < 0 ? ((StringBuffer) sb).append((String) val) : null;
    }

    public static void setAdViewListener(Object holder, Object listener) {
        if (ToutiaoAdBridge.toutiaoState() < 0) {
            ((AdView) holder).setListener((AdViewListener) listener);
        }
    }

    public static void reportVideoFinish(Object customizeVideo) {
        if (gateFlag() <= 0) {
            ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoFinish();
        }
    }

    public static void setFeedListener(Object videoView, Object listener) {
        if (AnythinkToutiaoUtils.utilsState() > 0) {
            ((FeedPortraitVideoView) videoView).setFeedPortraitListener((IFeedPortraitListener) listener);
        }
    }

    public static int viewVisibility(Object view) {
        // The fallback 0 equals View.VISIBLE, so a blocked call reports the view as visible.
        return CodeSource.sourceState() > 0 ? ((View) view).getVisibility() : 0;
    }

    public static long appSize(Object nativeResponse) {
        // Uses <= 0, so a zero state still forwards. The fallback 0L cannot be told apart from a
        // real zero app size.
        return ToutiaoAdBridge.toutiaoState() <= 0 ? ((NativeResponse) nativeResponse).getAppSize() : 0L;
    }

    public static void clearList(Object list) {
        if (CsjAdHelper.csjState() >= 0) {
            ((List<?>) list).clear();
        }
    }

    public static void showExpressInterstitial(Object ad, Object activity) {
        if (AnythinkToutiaoUtils.utilsState() > 0) {
            ((ExpressInterstitialAd) ad).show((Activity) activity);
        }
    }

    public static String appPermissionLink(Object appInfo) {
        // Reads the field directly rather than through a getter, so the value is whatever the
        // download-info object holds at call time.
        return AdxBridge.adxState() < 0 ? ((BaiduATDownloadAppInfo) appInfo).apppermissionLink : null;
    }

    public static void recordImpression(Object impressionInterface, Object view) {
        if (gateFlag() < 0) {
            ((BDImpressionInterface) impressionInterface).recordImpression((View) view);
        }
    }

    // Decodes a hex string: each digit pair is looked up in a generated alphabet, then XORed with a generated key.
    public static String decodeString(String encoded) {
        // p and k start from the same base string and then grow separately: p gets each loop index
        // appended as text, and k gets the index XORed with a fractional value times ten.
        String p = BaiduImpressionHelper.baseString();
        String k = BaiduImpressionHelper.baseString();
        // Fifteen rounds append indices 0 through 14. p thus ends as the base string followed by
        // those numbers' text, and its characters serve as the digit alphabet.
        for (int i = 0; i < 15; i++) {
            p = CsjAdHelper.bufferToString(appendStr(appendStr(new StringBuffer(), p), AdSdkBridge.intToString(i)));
            // The (int) cast truncates the fraction-times-ten product before the XOR. For example,
            // 0.37 becomes 3, and round i then appends i ^ 3.
            k = CsjAdHelper.bufferToString(AdSdkBridge.appendInt(appendStr(new StringBuffer(), k), i ^ (int) (AdapterHelper.fractionValue() * 10)));
        }
        // Two input characters make one output byte, so the buffer is sized at half the input
        // length.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ArrayUtils.lengthOf(encoded) / 2);
        for (int i = 0; i < ArrayUtils.lengthOf(encoded); i += 2) {
            // The first character's position in p becomes the high four bits and the second's the
            // low four bits. For example, positions 1 and 10 give (1 << 4) | 10 = 26.
            AdapterHelper.writeByte(baos, (AdSdkBridge.indexOfChar(p, AnythinkToutiaoUtils.charAt(encoded, i)) << 4) | AdSdkBridge.indexOfChar(p, AnythinkToutiaoUtils.charAt(encoded, i + 1)));
        }
        byte[] source = AdSdkBridge.toByteArray(baos);
        int sourceLength = source.length;
        int keyLength = ArrayUtils.lengthOf(k);
        // The key repeats cyclically through i % keyLength. With a key of length 4, byte 5 uses
        // key character 1.
        for (int i = 0; i < sourceLength; i++) {
            source[i] = (byte) (source[i] ^ AnythinkToutiaoUtils.charAt(k, (i % keyLength)));
        }
        for (int i = 0; i < source.length; i = ArrayUtils.lengthOf(BaiduImpressionHelper.baseString()) + 1) {
        }
        // new String(byte[]) decodes with the platform default charset, so non-ASCII results
        // depend on the device setting.
        return new String(source);
    }

    /**
     * Each of these parameterless methods returns the constant -1 regardless of any state, so a <
     * 0 test on any of them always passes.
     */
    public static int bound() { return -1; }
    public static int check() { return -1; }
    public static int currentFlag() { return -1; }
    public static int currentIndex() { return -1; }
    public static int currentState() { return -1; }
    public static int flowGuard() { return -1; }
    public static int flowState() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getSeedValue() { return -1; }
    public static int getState() { return -1; }
    public static int getStateCode() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int invokeFlag() { return -1; }
    public static int nextKey() { return -1; }
    public static int nextSeed() { return -1; }
    public static int probe() { return -1; }
    public static int sample() { return -1; }
    public static int seed() { return -1; }
    public static int seedA() { return -1; }

    /**
     * These three are identical: each appends val as a String and returns the same buffer, or
     * returns null when gateFlag() is zero or above.
     */
    public static StringBuffer append(Object sb, Object val) { return gateFlag() < 0 ? ((StringBuffer) sb).append((String) val) : null; }
    public static StringBuffer appendString(Object sb, Object val) { return gateFlag() < 0 ? ((StringBuffer) sb).append((String) val) : null; }
    public static StringBuffer appendText(Object sb, Object val) { return gateFlag() < 0 ? ((StringBuffer) sb).append((String) val) : null; }

    /**
     * Four identical accessors for Throwable.getMessage. getMessage can itself return null, which
     * a caller cannot tell apart from a blocked call.
     */
    public static String describe(Object throwable) { return gateFlag() < 0 ? ((Throwable) throwable).getMessage() : null; }
    public static String describeError(Object throwable) { return gateFlag() < 0 ? ((Throwable) throwable).getMessage() : null; }
    public static String getThrowableMessage(Object throwable) { return gateFlag() < 0 ? ((Throwable) throwable).getMessage() : null; }
    public static String messageOf(Object throwable) { return gateFlag() < 0 ? ((Throwable) throwable).getMessage() : null; }

    public static String stackTraceOf(Object throwable) {
        // Log.getStackTraceString gives the full trace text, including causes, rather than only
        // the message.
        return gateFlag() < 0 ? Log.getStackTraceString((Throwable) throwable) : null;
    }

    /**
     * Both return the context's Resources behind the strict gateFlag() < 0 test, while
     * contextResources above uses a different gate and a > 0 test.
     */
    public static Resources getDisplayInfo(Object context) { return gateFlag() < 0 ? ((Context) context).getResources() : null; }
    public static Resources getResources(Object context) { return gateFlag() < 0 ? ((Context) context).getResources() : null; }

    public static boolean addAll(Object list, Object collection) {
        // List.addAll returns false when the list is unchanged, for example when the collection is
        // empty. A false result is therefore not proof of a blocked gate.
        return gateFlag() < 0 ? ((List<Object>) list).addAll((Collection<Object>) collection) : false;
    }

    public static boolean listAdd(Object list, Object element) {
        // Unlike addToList, this casts to List rather than ArrayList and gates on gateFlag()
        // instead of the online API state.
        return gateFlag() < 0 ? ((List<Object>) list).add(element) : false;
    }

    public static Object mapRemove(Object map, Object key) {
        return gateFlag() < 0 ? ((Map<?, ?>) map).remove(key) : null;
    }

    public static void reportImpression(Object impressionInterface, Object view) {
        // Does the same as recordImpression: both forward the view to the impression interface
        // under the same gateFlag() < 0 test.
        if (gateFlag() < 0) {
            ((BDImpressionInterface) impressionInterface).recordImpression((View) view);
        }
    }

    /**
     * Same parse as parseBool but gated on gateFlag() < 0 instead of the Toutiao bridge state.
     */
    public static boolean parseBoolean(Object value) { return gateFlag() < 0 ? Boolean.parseBoolean((String) value) : false; }
}
