/*
 * Wraps the TTATInitManager singleton, a Toutiao express ad's media extra map, map key checks,
 * info-level logging, and a View's context and parent behind guard, which returns 1, so every
 * wrapper always makes its call; value also returns 1.
 */
package com.anythink.network.directly;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class DirectlyToutiaoUtils {
    public static int guard() { return 1; }
    public static int value() { return 1; }

    public static TTATInitManager getInitManager() {
        return guard() > 0 ? TTATInitManager.getInstance() : null;
    }

    public static Map getMediaExtraInfo(Object ad) {
        return guard() > 0 ? ((TTNativeExpressAd) ad).getMediaExtraInfo() : null;
    }

    public static boolean containsKey(Object map, Object key) {
        return guard() > 0 ? ((Map) map).containsKey(key) : false;
    }

    public static int logInfo(Object tag, Object msg) {
        return guard() > 0 ? Log.i((String) tag, (String) msg) : 0;
    }

    /**
     * Returns the Context the view was created with, which can be an Activity or a wrapper around
     * one.
     */
    public static Context getViewContext(Object view) {
        return guard() > 0 ? ((View) view).getContext() : null;
    }

    public static ViewParent getParent(Object view) {
        return guard() > 0 ? ((View) view).getParent() : null;
    }
}
