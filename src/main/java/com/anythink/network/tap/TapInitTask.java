/*
 * Defers a Tap SDK initialization. The constructor captures the init manager, context, map and
 * callback, and run later reads each one back through the static accessors and hands them to
 * TapATInitManager.initTapSdkOf via invokeInit. run is a string-keyed state machine in which each
 * case does one step and names the next state, and one case returns. Each accessor gates its read
 * on a different seed value and yields null when that check fails.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.CodeSource;

import java.util.Map;

/**
 * Carries the context, map and callback captured with its TapATInitManager, and hands them to
 * initTapSdkOf when run.
 */
final class TapInitTask implements Runnable{

    final Context context;
    final Map map;
    final MediationInitCallback callback;
    final TapATInitManager initManager;



    TapInitTask(TapATInitManager taptype_atinitmanager,  Context context1, Map map1, MediationInitCallback mediationinitcallback) {
        initManager = taptype_atinitmanager;
        context = context1;
        map = map1;
        callback = mediationinitcallback;

    }

    @Override
    public final void run() {
        // Each state string selects the next step; the last one ends the run.
        String state = "\u06e1\u06e1\u06e3";
        // The locals start as null, so any value not fetched before the invokeInit step reaches
        // initTapSdkOf as null.
        Context context = null;
        Map map = null;
        MediationInitCallback callback = null;
        TapATInitManager manager = null;
        while (true) {
            switch (CsjAdHelper.getStateCode(state)) {
                case 56477:
                    map = mapOf(this);
                    state = "\u06e8\u06e3\u06e2";
                    continue;
                case 1748645:
                    return;
                case 1748675:
                    manager = managerOf(this);
                    state = "\u06e8\u06df\u06e4";
                    continue;
                case 1751620:
                    // Passes the four locals fetched by the earlier steps; the call itself happens
                    // only if invokeInit's seed check passes.
                    invokeInit(manager, context, map, callback);
                    state = "\u06e1\u06e0\u06e4";
                    continue;
                case 1755463:
                    callback = callbackOf(this);
                    state = "\u06e4\u06e3\u06e3";
                    continue;
                default:
                    context = contextOf(this);
                    state = "\u06e5\u06e2";
                    continue;
            }
        }
    }

    public static Context contextOf(Object obj) {
        if (BaiduAdapterUtil.getSeedValue() > 0) {
            return ((TapInitTask) obj).context;
        }
        return null;
    }

    /**
     * Skips the initialization without any signal when CsjAdHelper.getSeedValue() is zero or
     * negative; a non-null argument of the wrong type throws ClassCastException.
     */
    public static void invokeInit(Object obj, Object obj1, Object obj2,Object obj3) {
        if (CsjAdHelper.getSeedValue() > 0) {
            TapATInitManager.initTapSdkOf((TapATInitManager) obj, (Context) obj1, (Map) obj2,
                    (MediationInitCallback) obj3);
        }
    }

    public static MediationInitCallback callbackOf(Object obj) {
        if (CodeSource.getSeedValue() > 0) {
            return ((TapInitTask) obj).callback;
        }
        return null;
    }

    public static Map mapOf(Object obj) {
        if (ArrayUtils.getSeedValue() >= 0) {
            return ((TapInitTask) obj).map;
        }
        return null;
    }

    /**
     * Returns the field only when AdSdkBridge.getSeedValue() is negative, and null otherwise.
     */
    public static TapATInitManager managerOf(Object obj) {
        if (AdSdkBridge.getSeedValue() < 0) {
            return ((TapInitTask) obj).initManager;
        }
        return null;
    }
}
