/*
 * Gathers one-line wrappers over maps, lists, strings, logging, views, SharedPreferences, a
 * Handler, and the Toutiao AdSlot, reward video and Baidu express response APIs, each taking its
 * receiver as Object and casting it before the call. Every guard method returns the constant 1, so
 * each > 0 gate passes and every wrapper makes its call; the fallback null, 0 or false is not
 * reached. Several wrappers repeat one call under a different guard, such as append, appendInt and
 * appendValue. A receiver of the wrong type throws ClassCastException, and a null receiver throws
 * NullPointerException when a method is called on it.
 */
package com.anythink.network.directly;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ArrayUtils {
    /**
     * Each guard method takes no input and returns 1; if one returned 0 or below, every wrapper
     * gated on it would return null, 0 or false instead of calling through.
     */
    public static int arrayFlag() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int currentFlag() { return 1; }
    public static int seed() { return 1; }
    public static int seedE() { return 1; }
    public static int getState() { return 1; }
    public static int check() { return 1; }
    public static int getGuard() { return 1; }
    public static int getFlag() { return 1; }
    public static int gate() { return 1; }
    public static int directlyState() { return 1; }
    public static int getStateCode() { return 1; }
    public static int getSeed() { return 1; }
    public static int nextSeed() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getArrayFlag() { return 1; }
    public static int flowGuard() { return 1; }
    public static int nextKey() { return 1; }
    public static int probe() { return 1; }
    public static int getSeedValue() { return 1; }
    public static int bound() { return 1; }

    /**
     * StringBuilder.append(int) adds the decimal digits and returns the same builder, so calls
     * chain; a builder holding "id" plus 7 becomes "id7".
     */
    public static StringBuilder append(Object sb, int value) {
        return arrayFlag() > 0 ? ((StringBuilder) sb).append(value) : null;
    }

    public static StringBuilder appendInt(Object sb, int value) {
        return guard() > 0 ? ((StringBuilder) sb).append(value) : null;
    }

    public static StringBuilder appendValue(Object sb, int value) {
        return seed() > 0 ? ((StringBuilder) sb).append(value) : null;
    }

    /**
     * Empties the map in place; a read-only map throws UnsupportedOperationException.
     */
    public static void clear(Object map) {
        if (arrayFlag() > 0) ((Map) map).clear();
    }

    public static void clearMap(Object map) {
        if (guard() > 0) ((Map) map).clear();
    }

    /**
     * Uses the + operator, so a null part becomes the text "null": combine("a", null) gives
     * "anull".
     */
    public static String combine(Object a, Object b) {
        return arrayFlag() > 0 ? (String) a + (String) b : null;
    }

    /**
     * Unlike combine, String.concat throws NullPointerException when b is null.
     */
    public static String concat(Object a, Object b) {
        return guard() > 0 ? ((String) a).concat((String) b) : null;
    }

    /**
     * containsKey tells a key mapped to null apart from a missing key, which a get that returns
     * null cannot.
     */
    public static boolean containsKey(Object map, Object key) {
        return arrayFlag() > 0 ? ((Map) map).containsKey(key) : false;
    }

    public static boolean hasKey(Object map, Object key) {
        return guard() > 0 ? ((Map) map).containsKey(key) : false;
    }

    /**
     * List.get throws IndexOutOfBoundsException outside 0 to size() - 1; for a three-item list,
     * valid indexes are 0, 1 and 2.
     */
    public static Object elementAt(Object list, int index) {
        return arrayFlag() > 0 ? ((List) list).get(index) : null;
    }

    public static Object getItem(Object list, int index) {
        return guard() > 0 ? ((List) list).get(index) : null;
    }

    /**
     * Unboxes an Integer; null throws NullPointerException, and a Long or other Number throws
     * ClassCastException.
     */
    public static int getInt(Object value) {
        return arrayFlag() > 0 ? ((Integer) value).intValue() : 0;
    }

    /**
     * The parent is null while the view is not attached to any parent.
     */
    public static ViewParent getParent(Object view) {
        return arrayFlag() > 0 ? ((View) view).getParent() : null;
    }

    /**
     * Returns defValue when the key is absent; a non-String value stored under the key throws
     * ClassCastException.
     */
    public static String getString(Object prefs, Object key, Object defValue) {
        return guard() > 0 ? ((SharedPreferences) prefs).getString((String) key, (String) defValue) : null;
    }

    public static Iterator iterator(Object list) {
        return arrayFlag() > 0 ? ((List) list).iterator() : null;
    }

    public static Iterator iteratorOf(Object list) {
        return guard() > 0 ? ((List) list).iterator() : null;
    }

    /**
     * Counts UTF-16 code units, so a character outside the Basic Multilingual Plane counts as 2.
     */
    public static int length(Object s) {
        return arrayFlag() > 0 ? ((String) s).length() : 0;
    }

    public static int lengthOf(Object s) {
        return guard() > 0 ? ((String) s).length() : 0;
    }

    public static int stringLength(Object s) {
        return seed() > 0 ? ((String) s).length() : 0;
    }

    /**
     * log, logDebug and logMessage or recordValue write at error, debug and info level, each
     * returning what android.util.Log reports.
     */
    public static int log(Object tag, Object msg) {
        return arrayFlag() > 0 ? Log.e((String) tag, (String) msg) : 0;
    }

    public static int logMessage(Object tag, Object msg) {
        return guard() > 0 ? Log.i((String) tag, (String) msg) : 0;
    }

    public static int logDebug(Object tag, Object msg) {
        return arrayFlag() > 0 ? Log.d((String) tag, (String) msg) : 0;
    }

    public static int recordValue(Object tag, Object msg) {
        return guard() > 0 ? Log.i((String) tag, (String) msg) : 0;
    }

    public static String networkName(Object manager) {
        return arrayFlag() > 0 ? ((TapATInitManager) manager).getNetworkName() : null;
    }

    public static String networkNameOf(Object manager) {
        return guard() > 0 ? ((TapATInitManager) manager).getNetworkName() : null;
    }

    public static String resolveNetworkName(Object manager) {
        return seed() > 0 ? ((TapATInitManager) manager).getNetworkName() : null;
    }

    public static void release(Object layout) {
        if (arrayFlag() > 0) ((ViewGroup) layout).removeAllViews();
    }

    /**
     * Removes only pending messages whose what equals the given code.
     */
    public static void removeMessages(Object handler, int what) {
        if (guard() > 0) ((Handler) handler).removeMessages(what);
    }

    public static AdSlot.Builder setAcceptedSize(Object builder, int width, int height) {
        return arrayFlag() > 0 ? ((AdSlot.Builder) builder).setImageAcceptedSize(width, height) : null;
    }

    public static AdSlot.Builder setExpressSize(Object builder, int width, int height) {
        return guard() > 0 ? ((AdSlot.Builder) builder).setExpressViewAcceptedSize(width, height) : null;
    }

    public static AdSlot.Builder setExpressViewAcceptedSize(Object builder, float width, float height) {
        return seed() > 0 ? ((AdSlot.Builder) builder).setExpressViewAcceptedSize(width, height) : null;
    }

    public static void setVisible(Object view) {
        if (arrayFlag() > 0) ((View) view).setVisibility(View.VISIBLE);
    }

    public static Map getMediaExtra(Object ad) {
        return arrayFlag() > 0 ? ((TTRewardVideoAd) ad).getMediaExtraInfo() : null;
    }

    public static Map extraInfoOf(Object ad) {
        return guard() > 0 ? ((TTRewardVideoAd) ad).getMediaExtraInfo() : null;
    }

    /**
     * The load result arrives later through the RewardVideoAdListener, not as a return value.
     */
    public static void loadRewardVideoAd(Object adNative, Object slot, Object listener) {
        if (arrayFlag() > 0) ((TTAdNative) adNative).loadRewardVideoAd((AdSlot) slot, (TTAdNative.RewardVideoAdListener) listener);
    }

    /**
     * Objects.equals treats two nulls as equal and otherwise calls a.equals(b), so
     * objectsEqual(null, null) is true.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return guard() > 0 ? Objects.equals(a, b) : false;
    }

    public static TTATInitManager getInitManager() {
        return arrayFlag() > 0 ? TTATInitManager.getInstance() : null;
    }

    public static Boolean getPluginValue() {
        return guard() > 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * A listener that is not an ExpressDislikeListener throws ClassCastException at the cast.
     */
    public static void setDislikeListener(Object response, Object listener) {
        if (guard() > 0) ((ExpressResponse) response).setAdDislikeListener((ExpressResponse.ExpressDislikeListener) listener);
    }
}
