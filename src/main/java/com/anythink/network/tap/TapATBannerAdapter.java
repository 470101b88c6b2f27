/*
 * Connects a mediation framework's banner slot to the Tap ad SDK. loadCustomNetworkAd checks the
 * context and a count taken from serverExtra, then asks the init manager to start the SDK.
 * InitCallback posts a LoadTask to the main thread, and that task builds an AdRequest and a
 * TapAdNative and starts the banner load with a TapBannerLoadListener. The listener writes
 * bannerAd and bannerView back into this adapter, where getBannerView and destory read them;
 * loadState, biddingStarted, adNative and initManager are the other shared state. Field reads and
 * SDK calls go through static helpers that run a small XOR-driven state machine and act only when
 * an external counter passes a sign test, otherwise returning null, zero or false or doing
 * nothing.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.onlineapi.AdapterHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.anythink.network.toutiao.CodeSource;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

/**
 * Extends CustomBannerAdapter, so the framework drives it through loadCustomNetworkAd or
 * startBiddingRequest, then getBannerView and destory. The nested InitCallback and LoadTask and
 * the two listener classes in this package reach its state mostly through the static helpers
 * below.
 */
public class TapATBannerAdapter extends CustomBannerAdapter {

    /**
     * Created in loadAd for each load and stored before the SDK load starts; destory disposes it
     * and sets it back to null.
     */
    private TapAdNative adNative;
    /**
     * Obtained once in the constructor and never reassigned; it starts the SDK, builds the
     * AdRequest, supplies network name and SDK version, and receives the loaded-ad callback from
     * TapBannerLoadListener.
     */
    private final TapATInitManager initManager;

    /**
     * Set to true by startBiddingRequest and not reset anywhere in this class;
     * TapBannerLoadListener passes it on as the isBidding argument of handleAdLoadedCallback.
     */
    private boolean biddingStarted;
    /**
     * Result of AdSdkBridge.countEntries on the server extras. Zero stops the load; a non-zero
     * value is later given to getAdRequest and returned through AdSdkBridge.getPlacementId as the
     * network placement id.
     */
    private int loadState;

    /**
     * Package-private so the load listener in TapBannerLoadListener can assign both fields
     * directly. Both stay null until a banner loads.
     */
    TapBannerAd bannerAd;
    /**
     * Set from the loaded ad's getBannerView in onBannerAdLoad, before bannerAd is set; the
     * instance getBannerView hands it to the framework.
     */
    View bannerView;

    /**
     * Fields are written directly here, not through the guarded helpers, so initManager always
     * holds what getTapInitManager returns and loadState starts at the zero value that
     * loadCustomNetworkAd treats as unservable.
     */
    public TapATBannerAdapter() {
        initManager = BaiduImpressionHelper.getTapInitManager();
        loadState = 0;
    }

    /**
     * Runs three gates in order: a non-Activity context fails at once, a zero countEntries result
     * fails with the load state in the message, and otherwise the SDK is initialised and the load
     * continues in InitCallback. Each failure path returns before initSdk, so no init callback is
     * left pending for a rejected request.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // One error code, taken from keyName, is shared by both failure paths below.
        String errorCode = BaiduImpressionHelper.keyName();
        // Only an Activity passes; an application Context fails here, and so does null, since
        // instanceof is false for null.
        if (!(context instanceof Activity)) {
            // The argument pairs (0, 36) here and (36, 32) below add up to the 68 entries of
            // encodedData, one run per failure message.
            notifyLoadFail(this, errorCode, BaiduImpressionHelper.decodeChars(getEncodedData(), 0, 36, 3052));
            return;
        }
        // The count is written straight into the field and read back afterwards through
        // getLoadState; the check below uses the field itself.
        loadState = AdSdkBridge.countEntries(getInitManager(this), serverExtra);
        // A zero value means the request cannot be served
        if (0 != loadState) {
            // InitCallback captures the context and localExtra now, so these are the values used
            // when the load later runs on the main thread; returning here skips the failure
            // message.
            initSdk(getInitManager(this), context, serverExtra, new InitCallback(this, context, localExtra));
            return;
        }
        // Reached only when the count is zero. The appended load state is zero either way: if
        // getLoadState's guard passes it reads the zero field, and if it fails it returns its
        // default of 0.
        StringBuilder sb = new StringBuilder(AnythinkToutiaoUtils.decodeChars(getEncodedData(), 36, 32, 2729));
        ArrayUtils.appendValue(sb, getLoadState(this));
        notifyLoadFail(this, errorCode, CsjAdHelper.buildString(sb));
    }

    /**
     * Called only from LoadTask after a successful init. Builds the request from the init manager,
     * load state and local extras, creates a fresh TapAdNative from TapAdManager.get(), stores it
     * for destory and starts the banner load; the outcome arrives in TapBannerLoadListener.
     */
    private void loadAd(Context context, Map<String, Object> localExtra) {
        TapATInitManager initManager = getInitManager(this);
        int loadState = getLoadState(this);
        AdRequest adRequest = getAdRequest(initManager, loadState, localExtra);
        TapAdManager adManager = getAdManager();
        TapAdNative adNative = createAdNative(adManager, context);
        // Stored before loadBannerAd so destory can dispose the native object even if no load
        // callback ever arrives.
        this.adNative = adNative;
        // The listener keeps a reference to this adapter, which is how the loaded ad and its view
        // get back into bannerAd and bannerView.
        TapBannerLoadListener bannerListener = new TapBannerLoadListener(this);
        loadBannerAd(adNative, adRequest, bannerListener);
    }

    /**
     * Marks the adapter as bidding before delegating, so a load result that follows reports
     * isBidding as true, and returns true whatever startBidding does; the loaded callback later
     * reads the base class's mBiddingListener.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> biddingRequestExtra, ATBiddingListener biddingListener) {
        biddingStarted = true;
        BaiduImpressionHelper.startBidding(this, context, serverExtra, biddingRequestExtra);
        return true;
    }

    /**
     * Disposes the banner ad before the ad native object and clears each field after its dispose
     * call, so a second call finds both null and does nothing. The two fields are checked
     * separately, so a load that created adNative but never produced an ad is still cleaned up.
     */
    @Override
    public void destory() {
        TapBannerAd ad = getBannerAd(this);
        if (null != ad) {
            disposeBanner(ad);
            bannerAd = null;
        }
        TapAdNative tapAdNative = getAdNative(this);
        if (null != tapAdNative) {
            disposeNative(tapAdNative);
            adNative = null;
        }
    }

    /**
     * Delegates to ArrayUtils with the init manager; if getInitManager's guard fails, the helper
     * receives null.
     */
    @Override
    public String getNetworkName() {
        return ArrayUtils.networkName(getInitManager(this));
    }

    /**
     * Turns the stored load state into the placement id string with the same AdSdkBridge helper
     * that TapBannerLoadListener.onError uses for SDK error codes.
     */
    @Override
    public String getNetworkPlacementId() {
        return AdSdkBridge.getPlacementId(getLoadState(this));
    }

    /**
     * The version string comes from the init manager through ToutiaoAdBridge rather than from a
     * Tap SDK call here.
     */
    @Override
    public String getNetworkSDKVersion() {
        return ToutiaoAdBridge.sdkVersion(getInitManager(this));
    }

    /**
     * Returns null until onBannerAdLoad has stored a view, and also whenever the static
     * getBannerView's guard fails.
     */
    @Override
    public View getBannerView() {
        return getBannerView(this);
    }

    /**
     * Always false; the only events forwarded to the framework from a shown banner are clicks and
     * closes in TapBannerInteractionListener.
     */
    @Override
    public boolean supportImpressionCallback() {
        return false;
    }

    // Receives the SDK init result and starts the load on the main thread.
    static final class InitCallback implements MediationInitCallback {
        /**
         * The adapter to load into once init succeeds; read back through getAdapter.
         */
        final TapATBannerAdapter adapter;
        final Context context;
        /**
         * Raw Map, read by LoadTask.getMap and passed unchanged to the adapter's loadAd and from
         * there to getAdRequest.
         */
        final Map localExtra;

        InitCallback(TapATBannerAdapter adapter, Context context, Map<String, Object> localExtra) {
            this.adapter = adapter;
            this.context = context;
            this.localExtra = localExtra;
        }

        /**
         * The load is posted through the adapter's postOnMainThread rather than run inline, so
         * loadAd and the SDK's loadBannerAd start on the main thread whichever thread delivers
         * onSuccess.
         */
        @Override
        public final void onSuccess() {
            postToMainThread(getAdapter(this), new LoadTask(this));
        }

        /**
         * Passes the SDK's message through unchanged, with the same keyName error code the
         * adapter's own checks use.
         */
        @Override
        public final void onFail(String msg) {
            reportLoadFail(getAdapter(this), BaiduImpressionHelper.keyName(), msg);
        }

        /**
         * Dispatch trace: state starts at 1616 and 1616 XOR 0x661 is 49. If currentIndex() is
         * negative, state becomes 1709, 1709 XOR 0x661 is 204, and the adapter field is returned.
         * Otherwise state becomes 1678, XOR gives 239, and the inner loop goes 1740 XOR 0x6dd to
         * 17, then 1771 XOR 0x6dd to 54, returning null. Every guarded helper in these classes
         * follows this same path with its own counter and sign test.
         */
        public static TapATBannerAdapter getAdapter(Object target) {
            int seed = AdInvokeHelper.currentIndex();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        return ((InitCallback) target).adapter;
                    case 239:
                        TapATBannerAdapter bannerAdapter = null;
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return bannerAdapter;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Same dispatch keyed on CodeSource.currentCode(): notifyATLoadFail runs only for a
         * positive value; for zero or below it returns without reporting, so the framework hears
         * nothing of the init failure.
         */
        public static void reportLoadFail(Object target, Object errorCode, Object message) {
            int seed = CodeSource.currentCode();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        ((ATBaseAdAdapter) target).notifyATLoadFail((String) errorCode, (String) message);
                        return;
                    case 239:
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Guard is AdapterHelper.currentStep() of zero or more; when it fails, the task is never
         * posted and loadAd never runs for this request.
         */
        public static void postToMainThread(Object target, Object task) {
            int seed = AdapterHelper.currentStep();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        ((TapATBannerAdapter) target).postOnMainThread((Runnable) task);
                        return;
                    case 239:
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }
    }

    // Runs the banner load once the SDK is initialised.
    static final class LoadTask implements Runnable {
        /**
         * The InitCallback that created this task; it carries the adapter, context and local
         * extras for the load.
         */
        final InitCallback owner;

        LoadTask(InitCallback owner) {
            this.owner = owner;
        }

        /**
         * Each read and the final call have their own guard counter: AdxBridge for the owner,
         * ToutiaoAdBridge for the adapter, ArrayUtils for the context, AdapterHelper for the map
         * and BaiduAdapterUtil for the call.
         */
        @Override
        public final void run() {
            InitCallback callback = getOwner(this);
            TapATBannerAdapter adapter = getAdapter(callback);
            Context context = getContext(callback);
            Map map = getMap(callback);
            loadAd(adapter, context, map);
        }

        /**
         * Returns the owner field only when AdxBridge.currentState() is negative; otherwise null.
         */
        public static InitCallback getOwner(Object target) {
            int seed = AdxBridge.currentState();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        return ((LoadTask) target).owner;
                    case 239:
                        InitCallback callback = null;
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return callback;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Takes an InitCallback, not a LoadTask, and returns its adapter when
         * ToutiaoAdBridge.currentValue() is negative; otherwise null.
         */
        public static TapATBannerAdapter getAdapter(Object target) {
            int seed = ToutiaoAdBridge.currentValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        return ((InitCallback) target).adapter;
                    case 239:
                        TapATBannerAdapter bannerAdapter = null;
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return bannerAdapter;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Returns the callback's localExtra when AdapterHelper.currentStep() is positive;
         * otherwise null. The result is a raw Map, cast again in loadAd.
         */
        public static Map getMap(Object target) {
            int seed = AdapterHelper.currentStep();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        return ((InitCallback) target).localExtra;
                    case 239:
                        Map map = null;
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return map;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Returns the stored Context when ArrayUtils.currentFlag() is zero or more; otherwise
         * null.
         */
        public static Context getContext(Object target) {
            int seed = ArrayUtils.currentFlag();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        return ((InitCallback) target).context;
                    case 239:
                        Context context = null;
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return context;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }

        /**
         * Calls the adapter's private loadAd, reachable here because this class is nested in the
         * adapter; the call happens only for a positive BaiduAdapterUtil.currentLevel().
         */
        public static void loadAd(Object target, Object context, Object map) {
            int seed = BaiduAdapterUtil.currentLevel();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        ((TapATBannerAdapter) target).loadAd((Context) context, (Map) map);
                        return;
                    case 239:
                        int seed2 = 1740;
                        while (true) {
                            seed2 ^= 0x6dd;
                            switch (seed2) {
                                case 17:
                                    seed2 = 1771;
                                    break;
                                case 54:
                                    return;
                                default:
                                    break;
                            }
                        }
                }
                state = 1678;
            }
        }
    }

    // Each accessor below performs its action only when its guard value passes the check; otherwise it returns the default value.

    public static TapATInitManager getInitManager(Object target) {
        // Returns initManager when AdxBridge.currentState() is negative, else null.
        // TapBannerLoadListener's own getInitManager wraps this one, so that path needs both its
        // guard and this one to pass.
        int seed = AdxBridge.currentState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).initManager;
                case 239:
                    TapATInitManager manager = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return manager;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Asks the given TapAdManager for a new TapAdNative bound to the context when
     * AnythinkToutiaoUtils.currentMode() is zero or more; otherwise returns null, which loadAd
     * then stores as adNative.
     */
    public static TapAdNative createAdNative(Object manager, Object context) {
        int seed = AnythinkToutiaoUtils.currentMode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapAdManager) manager).createAdNative((Context) context);
                case 239:
                    TapAdNative tapAdNative = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return tapAdNative;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Backs the instance getBannerView, under the same counter and test as createAdNative:
     * currentMode() of zero or more, else null.
     */
    public static View getBannerView(Object target) {
        int seed = AnythinkToutiaoUtils.currentMode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).bannerView;
                case 239:
                    View view = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return view;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Starts the SDK with the server extras and the InitCallback when ArrayUtils.currentFlag() is
     * positive. If the guard fails, initSDK is never called, so neither onSuccess nor onFail fires
     * for this request.
     */
    public static void initSdk(Object manager, Object context, Object serverExtra, Object callback) {
        int seed = ArrayUtils.currentFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TapATInitManager) manager).initSDK((Context) context, (Map) serverExtra, (MediationInitCallback) callback);
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads loadState when BaiduAdapterUtil.currentLevel() is zero or more; otherwise returns 0,
     * the same value the adapter treats as unservable.
     */
    public static int getLoadState(Object target) {
        int seed = BaiduAdapterUtil.currentLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).loadState;
                case 239:
                    int loadState = 0;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return loadState;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Returns TapAdManager.get() for a negative AdInvokeHelper.currentIndex(); otherwise null,
     * which createAdNative then casts and calls on.
     */
    public static TapAdManager getAdManager() {
        int seed = AdInvokeHelper.currentIndex();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return TapAdManager.get();
                case 239:
                    TapAdManager manager = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return manager;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Calls dispose on the TapAdNative only for a positive ArrayUtils.currentFlag(); destory
     * clears its field afterwards whether or not dispose ran.
     */
    public static void disposeNative(Object target) {
        int seed = ArrayUtils.currentFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TapAdNative) target).dispose();
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Lets the init manager build the AdRequest from the load state and local extras when
     * AdapterHelper.currentStep() is zero or more; otherwise null is passed on to loadBannerAd.
     */
    public static AdRequest getAdRequest(Object manager, int loadState, Object extra) {
        int seed = AdapterHelper.currentStep();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATInitManager) manager).getAdRequest(loadState, (Map) extra);
                case 239:
                    AdRequest adRequest = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return adRequest;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads adNative under the same currentStep() test, zero or more, as getAdRequest; otherwise
     * null and destory skips that dispose.
     */
    public static TapAdNative getAdNative(Object target) {
        int seed = AdapterHelper.currentStep();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).adNative;
                case 239:
                    TapAdNative tapAdNative = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return tapAdNative;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Calls dispose on the TapBannerAd when CodeSource.currentCode() is zero or more; destory
     * nulls bannerAd either way.
     */
    public static void disposeBanner(Object target) {
        int seed = CodeSource.currentCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TapBannerAd) target).dispose();
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads the base class's mLoadListener for a CodeSource.currentCode() of zero or more;
     * TapBannerLoadListener hands it to handleAdLoadedCallback.
     */
    public static ATCustomLoadListener getLoadListener(Object target) {
        int seed = CodeSource.currentCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((ATBaseAdAdapter) target).mLoadListener;
                case 239:
                    ATCustomLoadListener loadListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return loadListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Returns the encodedData array itself when ToutiaoAdBridge.currentValue() is negative;
     * otherwise null is what the decode calls in loadCustomNetworkAd receive.
     */
    public static short[] getEncodedData() {
        int seed = ToutiaoAdBridge.currentValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return encodedData;
                case 239:
                    short[] data = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return data;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads mImpressionEventListener from CustomBannerAdapter when AdapterHelper.currentStep() is
     * positive. All four listener getters in TapBannerInteractionListener end here, so this guard
     * applies on top of theirs.
     */
    public static CustomBannerEventListener getImpressionListener(Object target) {
        int seed = AdapterHelper.currentStep();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((CustomBannerAdapter) target).mImpressionEventListener;
                case 239:
                    CustomBannerEventListener bannerEventListener = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return bannerEventListener;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reports a load failure to the framework when ToutiaoAdBridge.currentValue() is zero or less;
     * otherwise the failure is dropped without a report.
     */
    public static void notifyLoadFail(Object target, Object errorCode, Object message) {
        int seed = ToutiaoAdBridge.currentValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATBaseAdAdapter) target).notifyATLoadFail((String) errorCode, (String) message);
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Starts the SDK banner load with the request and a TapBannerLoadListener for an
     * AdxBridge.currentState() of zero or less; the listener argument must implement
     * TapAdNative.BannerAdListener or the cast throws.
     */
    public static void loadBannerAd(Object tapAdNative, Object adRequest, Object listener) {
        int seed = AdxBridge.currentState();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((TapAdNative) tapAdNative).loadBannerAd((AdRequest) adRequest, (TapAdNative.BannerAdListener) listener);
                    return;
                case 239:
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads biddingStarted for an AdInvokeHelper.currentIndex() of zero or less; otherwise false,
     * which reports the load as non-bidding.
     */
    public static boolean isBidding(Object target) {
        int seed = AdInvokeHelper.currentIndex();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).biddingStarted;
                case 239:
                    boolean isBiddingStarted = false;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return isBiddingStarted;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Reads bannerAd when ArrayUtils.currentFlag() is zero or more; otherwise null, and destory
     * then skips disposing the ad.
     */
    public static TapBannerAd getBannerAd(Object target) {
        int seed = ArrayUtils.currentFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((TapATBannerAdapter) target).bannerAd;
                case 239:
                    TapBannerAd tapBannerAd = null;
                    int seed2 = 1740;
                    while (true) {
                        seed2 ^= 0x6dd;
                        switch (seed2) {
                            case 17:
                                seed2 = 1771;
                                break;
                            case 54:
                                return tapBannerAd;
                            default:
                                break;
                        }
                    }
            }
            state = 1678;
        }
    }

    /**
     * Read only through getEncodedData and decoded in two runs by loadCustomNetworkAd; the run
     * bounds used there must stay within these 68 entries.
     */
    private static final short[] encodedData = {3000, 2957, 2972, 3020, 2990, 2957, 2946, 2946, 2953, 2974, 3020, 2959, 2947, 2946, 2968, 2953, 2964, 2968, 3020, 2945, 2969, 2975, 2968, 3020, 2958, 2953, 3020, 2957, 2959, 2968, 2949, 2970, 2949, 2968, 2965, 3010, 2795, 2760, 2759, 2759, 2764, 2779, 2697, 2778, 2777, 2760, 2762, 2764, 2784, 2765, 2697, 2752, 2778, 2697, 2759, 2780, 2757, 2757, 2695, 2697, 2778, 2777, 2760, 2762, 2764, 2784, 2765, 2707};
}
