/*
 * Wraps calls into the Baidu mobads SDK, the bytedance openadsdk and Android views behind static
 * helpers that take Object arguments, cast them to the concrete type and act only when a guard
 * value passes a comparison, otherwise returning null, 0, false or doing nothing. Most gates read
 * guard() of another helper class or seedOrZero(), so whether a call reaches the SDK depends on
 * those values at run time. decrypt turns a string of character pairs into bytes and XORs a prefix
 * of them with a randomly built key. Shared state is the static encodedTable, which decrypt reads
 * through getEncodedTable().
 */
package com.anythink.network.toutiao;

import android.graphics.Rect;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import com.anythink.network.adx.AdxBidRequestInfo;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATDownloadAppInfo;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BDImpressionInterface;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnythinkToutiaoUtils {


    public static int seed= 42;

    /**
     * Read only through getEncodedTable(); decrypt decodes one entry at offset 0 and one at offset
     * 1.
     */
    private static final short[] encodedTable= {2856, 2734};



    /**
     * Returns the ad's action type only while AdapterHelper.guard() is positive, else 0; a
     * non-ExpressResponse argument throws ClassCastException once the gate passes.
     */
    public static int getActionType(Object ad){

        return AdapterHelper.guard()>0?((ExpressResponse)ad).getAdActionType():0;
    }

    public static String getErrorMessage(Object error){

        return ToutiaoAdBridge.guard()<0?((CSJAdError)error).getMsg():null;
    }

    /**
     * The two list arguments are cast unchecked to List<View>, so a list holding other element
     * types fails only later, inside the SDK, not here.
     */
    public static void registerInteraction(Object nativeAd,Object mNativeAdContainer,Object clickViews,Object creativeViews,Object listener){

        if(AdxBridge.guard()<=0){
            ((NativeResponse)nativeAd).registerViewForInteraction((View)mNativeAdContainer,(List<View>) clickViews,(List<View>) creativeViews,(NativeResponse.AdInteractionListener) listener);

        }



    }

    public static View getDecorView(Object window){
        View view=seedOrZero()>=0?((Window)window).getDecorView():null;
        return view;
    }

    public static boolean getPermissionAppUpdate(Object manager){

        // When the gate fails the result is Boolean.parseBoolean(null), which is false.
        return ToutiaoAdBridge.guard()<0?((BaiduATCustomController)manager).getPermissionAppUpdate():Boolean.parseBoolean(null);
    }

    /**
     * XORs each of length table entries from offset with key and narrows the result to a char;
     * offset + length must not exceed encoded.length or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encoded, int offset, int length, int key) {

        char[] result=new char[length];
        for (int j = 0;j < length; ++j) {
            result[j]=(char)(encoded[offset + j] ^ key);
        }
        return new String(result);
    }

    public static void setSplashClickEyeListener(Object splashAd,Object listener){

        // The CSJSplashAd method and listener types must match; nothing is set when
        // AdapterHelper.guard() is negative.
        if(AdapterHelper.guard()>=0)((CSJSplashAd)splashAd).setSplashClickEyeListener((CSJSplashAd.SplashClickEyeListener)listener);
    }

    public static int getImageHeight(Object img){

        return AdapterHelper.guard()>=0?((TTImage)img).getHeight():0;
    }

    public static ViewParent getParentView(Object view){

        return AdxBridge.guard()<=0?((FrameLayout)view).getParent():null;
    }

    public static void setAppListPermission(boolean permission){

        if(ToutiaoAdBridge.guard()<=0)MobadsPermissionSettings.setPermissionAppList(permission);
    }

    /**
     * Builder helpers return the builder for chaining, but give null when the gate fails, so a
     * chained call on the result then throws NullPointerException.
     */
    public static RequestParameters.Builder setWidth(Object builder,int width){

        return AdxBridge.guard()<0?((RequestParameters.Builder)builder).setWidth(width):null;
    }

    public static short[] getEncodedTable(){

        return AdapterHelper.guard()>0?encodedTable:null;
    }

    public static void clearTracker(Object tracker){

        // Clears the tracker, unlike releaseTracker, which calls destroy under a stricter gate.
        if(seedOrZero()>=0)((BDImpressionTracker)tracker).clear();
    }

    public static String getTag(){

        return AdInvokeHelper.guard()<0?TTATInitManager.TAG:null;
    }

    public static Boolean toBoolean(boolean value){
        Boolean result=AdInvokeHelper.guard()<=0?Boolean.valueOf(value):null;

        return result;
    }

    public static void setExtraInfo(Object ad,Object value){

        if(BaiduAdapterUtil.guard()>=0)((RewardVideoAd)ad).setExtraInfo((String)value);
    }

    public static int getAppScore(Object ad){

        return ToutiaoAdBridge.guard()<=0?((TTNativeAd)ad).getAppScore():0;
    }

    /**
     * Same call as setImageSize further down, gated on CodeSource.guard() instead of seedOrZero().
     */
    public static AdSlot.Builder setImageAcceptedSize(Object builder, int size1,int size2){

        return CodeSource.guard()>=0?((AdSlot.Builder)builder).setImageAcceptedSize(size1,size2):null;
    }

    public static void showSplash(Object mSplashAd,Object container){
        if(ArrayUtils.guard()>0)((SplashAd)mSplashAd).show((ViewGroup)container);
    }

    public static String getMediaNameLabel(){
        return CsjAdHelper.guard()>0?" mediaName: ":null;
    }

    public static void printStackTrace(Object throwable){

        if(seedOrZero()>=0)((Throwable)throwable).printStackTrace();
    }

    public static String getNetworkVersion(Object manager){

        return seedOrZero()>=0?((BaiduATInitManager)manager).getNetworkVersion():null;
    }

    public static int[] getSplashClickEyeSize(Object ad){

        return CsjAdHelper.guard()>0?((CSJSplashAd)ad).getSplashClickEyeSizeToDp():null;
    }

    public static void playVideo(Object video){

        if(AdSdkBridge.guard()<0)((FeedPortraitVideoView)video).play();

    }

    public static boolean isGlobalVisible(Object view,Object rect){

        // A strictly positive seedOrZero() is required here, while most older helpers accept zero;
        // when it fails the result is false.
        return seedOrZero()>0?((View)view).getGlobalVisibleRect((Rect)rect):Boolean.parseBoolean(null);
    }

    public static int getAppCommentNum(Object ad){

        return AdSdkBridge.guard()<0?((TTNativeAd)ad).getAppCommentNum():0;
    }

    public static String getPublisher(Object info){
        return AdInvokeHelper.guard()<=0?((BaiduATDownloadAppInfo)info).publisher:null;
    }

    /**
     * Requires a HashMap and returns the key's previous value, or null if absent or if the gate
     * fails; put() below takes any Map.
     */
    public static Object putValue(Object map,Object key,Object value){

        return AdSdkBridge.guard()<=0?((HashMap)map).put(key,value):null;
    }

    public static void biddingFail(Object video,Object cpm,Object dic){

        if(ArrayUtils.guard()>0)((FullScreenVideoAd)video).biddingFail((String)cpm,(HashMap)dic);
    }

    public static void loadExpressDrawFeedAd(Object adNative,Object slot,Object listener){

        if(CsjAdHelper.guard()>0)((TTAdNative)adNative).loadExpressDrawFeedAd((AdSlot)slot,(TTAdNative.NativeExpressAdListener)listener);
    }

    public static void setClickable(Object view,boolean enabled){

        if(AdSdkBridge.guard()<=0)((View)view).setClickable(enabled);
    }

    public static TTAdConfig.Builder setTitleBarTheme(Object builder,int theme){

        return BaiduAdapterUtil.guard()>0?((TTAdConfig.Builder)builder).titleBarTheme(theme):null;
    }

    public static RequestParameters buildParameters(Object builder){

        return ArrayUtils.guard()>0?((RequestParameters.Builder)builder).build():null;
    }

    public static void setDislikeCallback(Object builder,Object dislikeInteractionCallback){

        if(ToutiaoAdBridge.guard()<0)((TTAdDislike)builder).setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback)dislikeInteractionCallback);
    }

    public static String getSourceType(){

        return CsjAdHelper.guard()>=0?"2":null;
    }

    /**
     * JSONObject.put throws JSONException for a null key, and that exception propagates to the
     * caller.
     */
    public static JSONObject putInt(Object json,Object key,int value) throws JSONException{

        return CsjAdHelper.guard()>=0?((JSONObject)json).put((String)key,value):null;
    }

    public static String getInterstitialError(){
        return ArrayUtils.guard()>=0?"Baidu C2S Interstitial only support ExpressInterstitialAd and FullScreenVideoAd":null;
    }

    public static AdSlot.Builder setUserId(Object builder,Object userId){

        return ToutiaoAdBridge.guard()<=0?((AdSlot.Builder)builder).setUserID((String)userId):null;
    }

    public static void addView(Object tracker,Object view,Object listener){

        if(AdSdkBridge.guard()<0)((BDImpressionTracker)tracker).addView((View)view,(BDImpressionInterface)listener);
    }

    public static void setVisibility(Object view,int visibility){

        if(AdapterHelper.guard()>0)((FrameLayout)view).setVisibility(visibility);
    }

    public static void setNativeItem(Object view,Object itemObject){

        if(ArrayUtils.guard()>=0)((XNativeView)view).setNativeItem((NativeResponse)itemObject);
    }

    public static ViewTreeObserver getViewTreeObserver(Object view){

        return CodeSource.guard()>0?((View)view).getViewTreeObserver():null;
    }

    public static void removeOnPreDrawListener(Object observer,Object listener){

        if(ArrayUtils.guard()>=0)((ViewTreeObserver)observer).removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
    }

    public static void destroyAd(Object ad){

        if(AdapterHelper.guard() > 0)((InterstitialAd) ad).destroy();

    }

    public static void setVideoMute(Object video,boolean mute){

        if(CodeSource.guard()>0)((FeedPortraitVideoView)video).setVideoMute(mute);
    }

    public static void biddingSuccess(Object video,Object cpm){

        if(BaiduAdapterUtil.guard()>=0)((ExpressInterstitialAd)video).biddingSuccess((String)cpm);
    }

    public static void fillInterstitial(Object bidRequestInfo,Object innerLocalExtra){

        if(AdSdkBridge.guard()<=0)((AdxBidRequestInfo)bidRequestInfo).fillInterstitial((Map) innerLocalExtra);
    }

    public static AdSlot.Builder setNativeAdType(Object builder,int type){

        return CsjAdHelper.guard()>=0?((AdSlot.Builder)builder).setNativeAdType(type):null;
    }

    /**
     * Returns the NUL char when the gate fails, so decrypt would then decode that char instead of
     * the input's.
     */
    public static char charAt(Object string,int index){

        return AdSdkBridge.guard()<=0?((String)string).charAt(index):'\0';
    }

    /**
     * The result is a fixed constant XORed with CsjAdHelper.hashOf of a fixed string; many helpers
     * here compare it with zero, so its sign decides whether they act.
     */
    public static int seedOrZero(){
        int hash = CsjAdHelper.hashOf("\u06e3\u06e8\u06e0");

        return 0x1ab733 ^ hash;
    }

    public static void changeLayoutParams(Object view,Object paramsObject){

        if(AdapterHelper.guard()>0)((FeedNativeView)view).changeViewLayoutParams(paramsObject);
    }

    /**
     * Autoboxes value when ToutiaoAdBridge.guard() is negative; otherwise the caller gets null,
     * which throws if unboxed.
     */
    public static Integer toInteger(int value){

        if(ToutiaoAdBridge.guard()< 0)return value;
        return null;
    }

    public static int getMinTimeViewed(Object listener){

        return ToutiaoAdBridge.guard()<=0?((BDImpressionInterface)listener).getImpressionMinTimeViewed():0;
    }

    public static boolean isEqual(Object string,Object text){

        return CodeSource.guard()>=0?((String)string).equals(text):Boolean.parseBoolean(null);
    }

    public static int getAdContainerHeight(Object nativeView){

        return BaiduAdapterUtil.guard()>0?((FeedNativeView)nativeView).getAdContainerHeight():0;
    }

    /**
     * Log.i returns the number of bytes written; 0 here means the gate failed, not that nothing
     * was logged.
     */
    public static int logInfo(Object tag,Object text){

        return CodeSource.guard()>0?Log.i((String)tag,(String)text):0;

    }

    public static void setAppUpdatePermission(boolean permission){

        if(ArrayUtils.guard()>= 0)MobadsPermissionSettings.setPermissionAppUpdate(permission);
    }

    public static void showFullScreen(Object video){

        if(ArrayUtils.guard()>0)((FullScreenVideoAd)video).show();
    }

    public static String getDownloadInfoLabel(){

        return AdxBridge.guard()<0?"displayDownloadInfo":null;
    }

    /**
     * The three numbers go to the SDK unchanged; no range is checked here.
     */
    public static void reportVideoError(Object video,long value1,int value2,int value3){

        if(AdapterHelper.guard()>=0)((TTFeedAd.CustomizeVideo)video).reportVideoError(value1,value2,value3);
    }

    public static AdSlot.Builder setAdLoadSeq(Object builder,int size){

        return CsjAdHelper.guard()>0?((AdSlot.Builder)builder).setAdloadSeq(size):null;
    }

    // Decodes the input two characters per byte via a built lookup table, then XORs the bytes with a generated key.
    public static String decrypt(String input) {

        // Holds only the bound of the last loop below.
        int ivIterations=0;
        String baseSeed=BaiduImpressionHelper.emptyString();
        String xorKey=BaiduImpressionHelper.emptyString();

        // After 15 rounds baseSeed is the AdapterHelper.toText text of each index 0 through 14 in
        // order; a char's position in it is its value when pairs are decoded.
        for (int round=0;round < 15; ++round) {
            baseSeed=CsjAdHelper.asString(AdInvokeHelper.append(AdInvokeHelper.append(new StringBuffer(), baseSeed), AdapterHelper.toText(round)));

            // Each round appends (int)(AdapterHelper.random() * 10) XOR the round index, so the
            // key depends on the random values of this call.
            xorKey=CsjAdHelper.asString(AdSdkBridge.append(AdInvokeHelper.append(new StringBuffer(), xorKey), (int)(AdapterHelper.random() * 10) ^ round));
        }

        // Each pair of input characters yields one byte, so the stream is sized to half the input
        // length.
        ByteArrayOutputStream baos=new ByteArrayOutputStream(ArrayUtils.length(input) / 2);
        for (int j=0;j < ArrayUtils.length(input);j += 2) {
            // The first char's index in baseSeed becomes the high four bits and the second's the
            // low bits; chars at positions 1 and 2 give 1 << 4 | 2 = 18. Input length must be
            // even, or the j + 1 read runs past the end.
            AdapterHelper.write(baos, AdSdkBridge.indexOfKey(baseSeed, charAt(input, j)) << 4 | AdSdkBridge.indexOfKey(baseSeed, charAt(input, j + 1)));
        }

        byte[]arr=AdSdkBridge.toByteArray(baos);
        // Only the length of decodedXor is used below, as the number of leading bytes to XOR.
        String decodedXor=BaiduImpressionHelper.decodeChars(getEncodedTable(), 0, 1, 2889);

        // Repeats while decodedXor is non-empty, each pass resetting it and then rebuilding it
        // from table entry 1 through AdxBridge.decodeChars.
        while (ArrayUtils.length(decodedXor) > 0) {
            decodedXor=BaiduImpressionHelper.emptyString();
            if (ArrayUtils.length(decodedXor) == 0) {
                decodedXor=AdxBridge.decodeChars(getEncodedTable(), 1, 1, 2767);
            }
        }

        int xorLength=ArrayUtils.length(decodedXor);
        int keyLength=ArrayUtils.length(xorKey);

        // Byte k is XORed with key char k mod keyLength; with a 15-char key, byte 16 uses key char
        // 1. keyLength 0 would divide by zero, and xorLength above arr.length would overrun the
        // array.
        for (int k=0;k < xorLength; ++k) {
            char c=charAt(xorKey, k % keyLength);
            arr[k] ^= c;
        }

        for (;ivIterations < arr.length; ivIterations=ArrayUtils.length(BaiduImpressionHelper.emptyString()) + 1) {}

        // new String(byte[]) decodes with the platform default charset.
        return new String(arr);
    }

    /**
     * Returns the main looper only when AdSdkBridge.guard() is negative, else null.
     */
    public static Looper getMainLooper() {
        return AdSdkBridge.guard()<0?Looper.getMainLooper():null;
    }

    /**
     * These probes each return 1, so any positive or non-negative test against one of them passes.
     */
    public static int check() { return 1; }
    public static int currentMode() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getSeedValue() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int probe() { return 1; }
    public static int sample() { return 1; }
    public static int seed() { return 1; }
    public static int toutiaoFlag() { return 1; }
    public static int toutiaoUtilsFlag() { return 1; }
    public static int utilsFlag() { return 1; }
    public static int utilsState() { return 1; }

    /**
     * Same as charAt, but gated on seedOrZero() being strictly positive.
     */
    public static char charAtIndex(Object string, int index) {
        return seedOrZero() > 0 ? ((String) string).charAt(index) : '\0';
    }

    /**
     * Same body as logException; both print only when seedOrZero() is strictly positive.
     */
    public static void logError(Object throwable) {
        if (seedOrZero() > 0) ((Throwable) throwable).printStackTrace();
    }

    public static void logException(Object throwable) {
        if (seedOrZero() > 0) ((Throwable) throwable).printStackTrace();
    }

    /**
     * Accepts any Map and returns the previous value, or null if the key was absent or the gate
     * fails.
     */
    public static Object put(Object map, Object key, Object value) {
        return seedOrZero() > 0 ? ((Map) map).put(key, value) : null;
    }

    /**
     * Calls destroy on the tracker; clearTracker above clears it instead under a non-negative
     * gate.
     */
    public static void releaseTracker(Object tracker) {
        if (seedOrZero() > 0) ((BDImpressionTracker) tracker).destroy();
    }

    public static AdSlot.Builder setImageSize(Object builder, int width, int height) {
        return seedOrZero() > 0 ? ((AdSlot.Builder) builder).setImageAcceptedSize(width, height) : null;
    }

    /**
     * The && short-circuits, so string is neither cast nor dereferenced when the gate fails; once
     * it passes, a null string throws NullPointerException.
     */
    public static boolean stringEquals(Object string, Object other) {
        return seedOrZero() > 0 && ((String) string).equals(other);
    }

    /**
     * part is cast to CharSequence, so a non-text argument throws ClassCastException once the gate
     * passes.
     */
    public static boolean contains(Object string, Object part) {
        return seedOrZero() > 0 && ((String) string).contains((CharSequence) part);
    }

    /**
     * Same as getErrorMessage, gated on seedOrZero() rather than ToutiaoAdBridge.guard().
     */
    public static String errorMessage(Object error) {
        return seedOrZero() > 0 ? ((CSJAdError) error).getMsg() : null;
    }

    /**
     * Returns 0 when the gate fails, which callers cannot tell apart from a real style type of 0.
     */
    public static int getStyle(Object response) {
        return seedOrZero() > 0 ? ((ExpressResponse) response).getStyleType() : 0;
    }
}
