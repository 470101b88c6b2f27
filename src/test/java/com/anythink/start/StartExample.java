/*
 * Drives one adapter, named by a system property, through the host's steps under Robolectric. It
 * serves an offer, loads or bids, shows the ad by format, then clicks the views described "ad",
 * "again" and "close" or "skip". Every listener is a logging proxy that prints each callback. The
 * settings map can override answers in the order keys are first asked, and a retry loop adds an m
 * instance when a cast error names that class. A native ad captured from a load or bid callback
 * takes its own path and returns after one click.
 */
package com.anythink.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdNotifier;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.AnyKeyMap;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: does the host's part for one adapter and prints every callback the host receives.
 * mvn -q test -Dtest=StartExample -Dadapter=com.anythink.network.tap.TapATInterstitialAdapter
 * [-Dvalue=1001] [-Dkeys=0,,1] [-Dbid=true] [-Dserve.title=Hello -Dserve.price=12.5 ...] [-Dextra=0,150]
 * Every serverExtras key the adapter asks for is answered with the plain value (default 1001), or
 * with the i-th entry of -Dkeys for the i-th distinct key asked (an empty entry keeps the value);
 * the stand-in networks serve the offer built from the serve.* properties under that id. Where an
 * ad SDK hands the offer to the adapter as the ad's extra info, the i-th distinct key that the
 * adapter asks of it and that no serve.* property holds answers the i-th entry of -Dextra.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * The single answer for every setting key, and the slot under which all four StandInServer
     * classes serve the offer.
     */
    private final String value = System.getProperty("value", "1001");
    private Activity activity;
    private FrameLayout container;
    /**
     * The first native ad seen in any load or bid callback; while it stays null, run() takes the
     * format-specific show path instead.
     */
    private CustomNativeAd nativeAd;

    @Test
    public void run() throws Exception {
        String name = System.getProperty("adapter");
        if (name == null) throw new IllegalArgumentException("give -Dadapter=<adapter class name>");
        // With no property, split gives one empty entry, so every key asked of the offer answers
        // null.
        String[] extra = System.getProperty("extra", "").split(",");
        Map<String, Object> offer = new HashMap<String, Object>() {
            private final List<Object> asked = new ArrayList<>();

            @Override
            public Object get(Object key) {
                // skip(1) drops this get frame, so the test applies to the direct caller. Reads
                // made by the named SDK packages, or of keys the map holds, see the plain map.
                if (containsKey(key) || StackWalker.getInstance().walk(frames -> frames.skip(1).findFirst())
                        .map(f -> f.getClassName().matches("com\\.(tapsdk|bytedance|baidu)\\..*")).orElse(false)) {
                    return super.get(key);
                }
                if (!asked.contains(key)) asked.add(key);
                int i = asked.indexOf(key);
                // With -Dextra=0,150, the first two distinct missing keys read by the adapter
                // answer 0.0 and 150.0, and a third answers null.
                return i < extra.length && !extra[i].isEmpty() ? plain(extra[i]) : null;
            }
        };
        for (String key : System.getProperties().stringPropertyNames()) {
            // serve.price=12.5 becomes key "price" with the number 12.5; substring(6) strips the
            // "serve." prefix.
            if (key.startsWith("serve.")) offer.put(key.substring(6), plain(System.getProperty(key)));
        }
        // With no serve.* property the offer still carries a title, so it is not empty.
        if (offer.isEmpty()) offer.put("title", "Example offer");
        com.tapsdk.tapad.StandInServer.serve(value, offer);
        com.bytedance.sdk.openadsdk.StandInServer.serve(value, offer);
        com.baidu.mobads.sdk.api.StandInServer.serve(value, offer);
        com.anythink.basead.StandInServer.serve(value, offer);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);

        String[] keys = System.getProperty("keys", "").split(",");
        AnyKeyMap extras = new AnyKeyMap(value) {
            @Override
            public Object get(Object key) {
                Object answer = super.get(key);
                // i is the number of distinct keys asked before this key's first ask. For asks a,
                // b, a, key b gives 1 and reads keys[1].
                int i = (int) asked.stream().distinct().takeWhile(k -> !k.equals(key)).count();
                // The identity check overrides only the plain value string itself, so entries put
                // explicitly, such as the m instance, are never replaced. With -Dkeys=0,,1 the
                // first key answers "0", the second keeps the value and the third answers "1".
                return i < keys.length && !keys[i].isEmpty() && answer == value ? keys[i] : answer;
            }
        };
        // The first-party loaders' adapters find their placement setting among the values.
        extras.put(m.class.getName(), new m(value));
        ATBaseAdAdapter adapter = null;
        // Each try builds a fresh adapter, because a failed start may have left the previous one
        // partly set up.
        for (int tries = 0; tries < 3; tries++) {
            adapter = (ATBaseAdAdapter) Class.forName(name).getDeclaredConstructor().newInstance();
            System.out.println("host: created " + name);
            try {
                start(adapter, extras);
                break;
            } catch (ClassCastException e) {
                // The first-party loaders take a placement setting object under one of the keys.
                if (!String.valueOf(e.getMessage()).contains(m.class.getName())) throw e;
                // The last key asked is taken as the one whose cast failed and is given an m.
                // Clearing asked restarts the ask order for the next adapter, so the -Dkeys
                // indexes line up again.
                extras.put((String) extras.asked.get(extras.asked.size() - 1), new m(value));
                extras.asked.clear();
            }
        }
        // Lets load or bid callbacks posted to the main looper run before the ad is shown.
        idle();
        if (adapter instanceof CustomInterstitialAdapter) {
            System.out.println("host: isAdReady = " + adapter.isAdReady());
            ((CustomInterstitialAdapter) adapter).internalShow(activity, printer(CustomInterstitialEventListener.class));
        } else if (adapter instanceof CustomRewardVideoAdapter) {
            System.out.println("host: isAdReady = " + adapter.isAdReady());
            ((CustomRewardVideoAdapter) adapter).internalShow(activity, printer(CustomRewardedVideoEventListener.class));
        } else if (adapter instanceof CustomSplashAdapter) {
            ((CustomSplashAdapter) adapter).internalShow(activity, container, printer(CustomSplashEventListener.class));
        } else if (adapter instanceof CustomBannerAdapter) {
            View banner = ((CustomBannerAdapter) adapter).getBannerView();
            System.out.println("host: banner view = " + banner);
            if (banner != null) container.addView(banner);
        } else if (nativeAd != null) {
            View own = new TextView(activity);
            View media = nativeAd.getAdMediaView(container);
            ViewGroup adView = nativeAd.getCustomAdContainer() != null ? nativeAd.getCustomAdContainer() : new FrameLayout(activity);
            ((ViewGroup) adView).addView(own);
            // Media that already has a parent is left where it is, since adding a view that has a
            // parent throws.
            if (media != null && media.getParent() == null) ((ViewGroup) adView).addView(media);
            container.addView(adView);
            ATNativePrepareInfo info = new ATNativePrepareInfo();
            info.setClickViewList(Collections.singletonList(own));
            nativeAd.prepare(adView, info);
            idle();
            View ad = find(container, "ad");
            // The ad's own view described "ad" is preferred; otherwise the host's view, registered
            // as the click view, is clicked.
            click(ad != null ? ad : own);
            // Returning here skips the full-screen clicks below, which do not apply to native ads.
            return;
        }
        idle();
        // Presses go in order ad, again, then close, falling back to skip, all searched from the
        // window's decor view; a button that is missing is simply passed over.
        click(find(activity.getWindow().getDecorView(), "ad"));
        click(find(activity.getWindow().getDecorView(), "again"));
        View close = find(activity.getWindow().getDecorView(), "close");
        click(close != null ? close : find(activity.getWindow().getDecorView(), "skip"));
        System.out.println("host: dismiss type = " + adapter.mDismissType);
    }

    /** A number or a boolean as such, else the text. */
    private static Object plain(String v) {
        // Any string of digits becomes a Double, so "10" gives 10.0 and "-2.5" gives -2.5. Only
        // the exact texts true and false become Booleans, and anything else, such as "1e5", stays
        // text.
        return v.matches("-?\\d+(\\.\\d+)?") ? (Object) Double.valueOf(v)
                : v.equals("true") || v.equals("false") ? (Object) Boolean.valueOf(v) : v;
    }

    /**
     * Banner listeners are set before the load so that its result is printed. In bid mode the load
     * listener is placed on the field directly, since internalBid takes only a bidding listener.
     */
    private void start(ATBaseAdAdapter adapter, Map<String, Object> extras) {
        if (adapter instanceof CustomBannerAdapter)
            ((CustomBannerAdapter) adapter).internalSetEventListener(printer(CustomBannerEventListener.class));
        adapter.setAdDownloadListener(printer(CustomAdapterDownloadListener.class));
        ATCustomLoadListener load = printer(ATCustomLoadListener.class, this::keepNativeAd);
        // Boolean.getBoolean is true only when the system property bid is "true", ignoring case.
        if (Boolean.getBoolean("bid")) {
            adapter.mLoadListener = load;
            System.out.println("host: bidding started = " + adapter.internalBid(activity, extras, new HashMap<>(), printer(ATBiddingListener.class, this::bidWon)));
        } else {
            adapter.internalLoad(activity, extras, new HashMap<>(), load);
        }
    }

    /** The only bidder wins: the host tells its notice so. */
    private void bidWon(Object[] args) {
        keepNativeAd(args);
        ATBiddingResult result = args[0] instanceof ATBiddingResult ? (ATBiddingResult) args[0] : null;
        // Failed results, and results without a notice, are only printed, never answered with a
        // win.
        if (result == null || !result.isSuccess || result.biddingNotice == null) return;
        System.out.println("host: the bid wins, notifyBidWin(" + result.price + ")");
        result.biddingNotice.notifyBidWin(result.price);
    }

    private void keepNativeAd(Object[] args) {
        for (Object a : args == null ? new Object[0] : args) {
            // A callback may pass an array of BaseAd; it is flattened so that a native ad inside
            // it is found too.
            Object[] ads = a instanceof BaseAd[] ? (Object[]) a : new Object[]{a};
            for (Object ad : ads) {
                // Only the first native ad is kept and wired; later ones are ignored so the show
                // path uses a single ad.
                if (ad instanceof CustomNativeAd && nativeAd == null) {
                    nativeAd = (CustomNativeAd) ad;
                    nativeAd.setNativeEventListener(printer(NativeAdNotifier.class));
                    nativeAd.setDownloadListener(printer(CustomAdapterDownloadListener.class));
                    System.out.println("host: native ad " + nativeAd.getTitle() + " / " + nativeAd.getDescriptionText());
                }
            }
        }
    }

    private void click(View view) {
        // A null view is ignored so that callers can pass find() results directly.
        if (view == null) return;
        System.out.println("host: click " + view.getContentDescription());
        view.performClick();
        // Runs whatever the click posted before the next step looks for views.
        idle();
    }

    private static View find(View root, String description) {
        // Searches depth first and returns the first match in child order. String.valueOf turns a
        // missing description into "null", so only views with that exact text would match it.
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Five passes each advance the looper clock by one second, so tasks delayed up to about
        // five seconds get to run.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private <T> T printer(Class<T> type) {
        return printer(type, null);
    }

    @SuppressWarnings("unchecked")
    private <T> T printer(Class<T> type, java.util.function.Consumer<Object[]> also) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered directly and never printed: equals by identity, hashCode
            // by identity, and toString by the interface's simple name.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            System.out.println("host <- " + type.getSimpleName() + "." + method.getName()
                    + (args == null ? "()" : Arrays.deepToString(args)));
            if (also != null) also.accept(args);
            // Callbacks that return boolean get false; every other callback gets null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }
}
