/*
 * Loads a full screen video ad for an interstitial adapter. The constructor captures an adapter, a
 * context and two maps. run() reads them back through the static getters and builds a
 * TTATCustomAdSlotBuilder from the adapter's placement id and the maps. It applies an option and
 * the adapter's flag to the builder, turns it into an AdSlot, creates a TTAdManager and a
 * TTAdNative, and passes the slot and the adapter's listener to the load call. Each getter returns
 * its field or a default (null or 0), depending on the sign of a guard value from a helper class.
 * When a default comes back, the later steps receive null or 0.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class InterstitialLoadRunnable implements Runnable {
    /**
     * Source of the placement id, flag and listener that run() feeds into the load.
     */
    final TTATInterstitialAdapter adapter;
    final Context context;
    /**
     * Passed, together with extras, into the slot builder's constructor.
     */
    final Map params;
    final Map extras;

    /**
     * Stores the references as given; the maps are not copied, so changes the caller makes later
     * are visible when run() executes.
     */
    InterstitialLoadRunnable(TTATInterstitialAdapter adapter, Context context, Map params, Map extras) {
        this.adapter = adapter;
        this.context = context;
        this.params = params;
        this.extras = extras;
    }

    // Builds the ad slot and loads the full screen video ad; the state strings fix the order of the steps.
    @Override
    public final void run() {
        // Starting state. CsjAdHelper.nextState maps each string to one of the case values, so
        // each string a case assigns decides which step runs next.
        String str = "\u06e0\u06e7\u06e5";
        // Every local starts as null or 0. A step reached before the step that sets its input
        // works with that null or 0.
        TTATCustomAdSlotBuilder adSlotBuilder = null;
        AdSlot slot = null;
        Context context = null;
        TTATInterstitialAdapter adapter = null;
        String placementId = null;
        Map params = null;
        Map extras = null;
        TTAdManager manager = null;
        TTAdNative adNative = null;
        TTAdNative.FullScreenVideoAdListener listener = null;
        int flag = 0;
        // The loop ends only through the case that returns. Any value nextState yields that is not
        // listed runs the default case.
        while (true) {
            switch (CsjAdHelper.nextState(str)) {
    // Reads the listener from the local adapter, so it depends on one of the getAdapter cases
    // having run first.
    default:
        listener = getListener(adapter);
        str = "\u06e6\u06e0\u06e5";
        break;
    // The manager created here is the input to the TTAdNative step.
    case 1747902:
        manager = ToutiaoAdBridge.createManager();
        str = "\u06e3\u06e5\u06e3";
        break;
    // Needs both manager and context to be set by their earlier steps.
    case 1747935:
        adNative = BaiduAdapterUtil.createAdNative(manager, context);
        str = "\u06e3\u06e2\u06e0";
        break;
    // Turns the builder into the AdSlot used by the load call, so adSlotBuilder must already be
    // constructed.
    case 1748673:
        slot = CsjAdHelper.buildSlot(adSlotBuilder);
        str = "\u06e3\u06e8\u06e6";
        break;
    // This case and two others read the same adapter field again; they differ only in the state
    // string they set next.
    case 1748772:
        adapter = getAdapter(this);
        str = "\u06e8\u06e3\u06e7";
        break;
    case 1750625:
        adapter = getAdapter(this);
        str = "\u06e4\u06e0\u06e1";
        break;
    case 1750721:
        context = getContext(this);
        str = "\u06e0\u06e8\u06e7";
        break;
    case 1750817:
        adapter = getAdapter(this);
        str = "\u06df\u06e6\u06e1";
        break;
    // Needs adapter; it yields null when getAdapterId's guard is negative.
    case 1751525:
        placementId = getAdapterId(adapter);
        str = "\u06e5\u06e1\u06df";
        break;
    // Uses placementId, params and extras, so the cases that fetch those three must come before
    // this one.
    case 1751656:
        adSlotBuilder = new TTATCustomAdSlotBuilder(placementId, params, extras);
        str = "\u06e8\u06e5\u06e5";
        break;
    case 1752515:
        params = getParams(this);
        str = "\u06e5\u06e7\u06e3";
        break;
    case 1752705:
        extras = getExtras(this);
        str = "\u06e4\u06e4\u06e8";
        break;
    // The final load call. adNative, slot and listener must all have been produced by earlier
    // steps.
    case 1753451:
        CsjAdHelper.loadFullScreenAd(adNative, slot, listener);
        str = "\u06e8\u06e4\u06e0";
        break;
    // Applies the flag read by getFlag to the builder; the flag is 0 if that getter's guard
    // failed.
    case 1754409:
        BaiduImpressionHelper.applyFlag(adSlotBuilder, flag);
        str = "\u06e1\u06e1\u06e1";
        break;
    case 1755468:
        flag = getFlag(adapter);
        str = "\u06e7\u06e0\u06e2";
        break;
    // The only way out of run().
    case 1755492:
        return;
    // Sets option value 1 on the builder.
    case 1755528:
        ToutiaoAdBridge.applyOption(adSlotBuilder, 1);
        str = "\u06e1\u06e4\u06e7";
        break;
}
        }
    }

    // Returns the adapter's flag when the guard value allows it, otherwise 0.
    public static int getFlag(Object obj) {
        // The guard comes from AdapterHelper.flowGuard; its sign alone selects the path below.
        int guard = AdapterHelper.flowGuard();
        // Dispatch trace: 1616 ^ 0x661 = 49, so the first pass tests guard > 0. If true, state
        // becomes 1709, and 1709 ^ 0x661 = 204, which reads the adapter's flag and returns it at
        // the end of the block. If false, the labelled block is left, state becomes 1678, and 1678
        // ^ 0x661 = 239. That case sets 0, and its inner loop goes 1740 ^ 0x6dd = 17, then 1771 ^
        // 0x6dd = 54, which returns.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                int flag;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // obj must be a TTATInterstitialAdapter; another type throws
                        // ClassCastException, and null throws NullPointerException.
                        flag = ((TTATInterstitialAdapter) obj).flag;
                        break;
                    case 239:
                        {
                            flag = 0;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return flag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return flag;
            }
            state = 1678;
        }
    }

    // Returns the adapter's listener when the guard value allows it, otherwise null.
    public static TTAdNative.FullScreenVideoAdListener getListener(Object obj) {
        // Same dispatch as getFlag, but the test is inverted: the listener is read only when
        // ToutiaoAdBridge.flowGuard() is zero or negative.
        int guard = ToutiaoAdBridge.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // A null listener here reaches the load call as null.
                        fullScreenVideoAdListener = ((TTATInterstitialAdapter) obj).listener;
                        break;
                    case 239:
                        {
                            fullScreenVideoAdListener = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return fullScreenVideoAdListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return fullScreenVideoAdListener;
            }
            state = 1678;
        }
    }

    // Returns the captured adapter when the guard value allows it, otherwise null.
    public static TTATInterstitialAdapter getAdapter(Object obj) {
        // Same dispatch as getFlag: state 49 tests guard > 0, and only then does state 204 read
        // the adapter. Otherwise state 239 returns null.
        int guard = AdapterHelper.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                TTATInterstitialAdapter tTATInterstitialAdapter;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Unlike the adapter-field getters, this cast expects the runnable itself,
                        // which is why run() passes this.
                        tTATInterstitialAdapter = ((InterstitialLoadRunnable) obj).adapter;
                        break;
                    case 239:
                        {
                            tTATInterstitialAdapter = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return tTATInterstitialAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return tTATInterstitialAdapter;
            }
            state = 1678;
        }
    }

    // Returns the adapter's placement id when the guard value allows it, otherwise null.
    public static String getAdapterId(Object obj) {
        // The placement id is read when the guard is zero or positive; a negative guard gives null
        // via state 239.
        int guard = AdapterHelper.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                String placementId;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // obj must be the adapter returned by getAdapter, not the runnable.
                        placementId = ((TTATInterstitialAdapter) obj).placementId;
                        break;
                    case 239:
                        {
                            placementId = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return placementId;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return placementId;
            }
            state = 1678;
        }
    }

    // Returns the captured params when the guard value allows it, otherwise null.
    public static Map getParams(Object obj) {
        // Reads params when AdxBridge.flowGuard() is zero or negative; a positive guard gives
        // null.
        int guard = AdxBridge.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map map;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((InterstitialLoadRunnable) obj).params;
                        break;
                    case 239:
                        {
                            map = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    // Returns the captured context when the guard value allows it, otherwise null.
    public static Context getContext(Object obj) {
        // Reads the context when ArrayUtils.flowGuard() is zero or positive; a negative guard
        // gives null.
        int guard = ArrayUtils.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Context context;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        context = ((InterstitialLoadRunnable) obj).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state = 1678;
        }
    }

    // Returns the captured extras when the guard value allows it, otherwise null.
    public static Map getExtras(Object obj) {
        // Reads extras when AdSdkBridge.flowGuard() is zero or negative; a positive guard gives
        // null.
        int guard = AdSdkBridge.flowGuard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                Map map;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((InterstitialLoadRunnable) obj).extras;
                        break;
                    case 239:
                        {
                            map = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }
}
