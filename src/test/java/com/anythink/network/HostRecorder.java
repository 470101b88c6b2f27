package com.anythink.network;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side of the adapter tests, on Robolectric: an activity, host listeners that record the
 * callbacks they receive, and clicks on the views the stand-in SDKs mark by content description.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostRecorder {
    private final List<String> events = new ArrayList<>();
    /** The last arguments of each recorded callback, by its name. */
    protected final Map<String, Object[]> args = new HashMap<>();
    protected Activity activity;

    @Before
    public void setUpActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A host listener that records each call's name (for {@link #take()}) and its last arguments ({@link #args}). */
    @SuppressWarnings("unchecked")
    protected <T> T record(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == a[0]
                    : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            events.add(m.getName());
            args.put(m.getName(), a);
            return null;
        });
    }

    /** Runs what the main looper has due, then hands over (and forgets) the callbacks recorded so far. */
    protected List<String> take() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    /** Loads as the host does (no localExtras), into a recording ATCustomLoadListener. */
    protected void load(ATBaseAdAdapter adapter, Map<String, Object> serverExtras) {
        adapter.internalLoad(activity, serverExtras, new HashMap<>(), record(ATCustomLoadListener.class));
    }

    /** Starts a bid as the host does (no localExtras), into a recording ATBiddingListener. */
    protected boolean bid(ATBaseAdAdapter adapter, Map<String, Object> serverExtras) {
        return adapter.internalBid(activity, serverExtras, new HashMap<>(), record(ATBiddingListener.class));
    }

    /** The first ad of the last onAdCacheLoaded. */
    @SuppressWarnings("unchecked")
    protected <T> T cachedAd() {
        return (T) ((BaseAd[]) args.get("onAdCacheLoaded")[0])[0];
    }

    protected ATBiddingResult bidResult() {
        return (ATBiddingResult) args.get("onC2SBiddingResultWithCache")[0];
    }

    /** A fresh empty container as the activity's content. */
    protected FrameLayout content() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    /** Clicks the view in the activity's window with this content description ("ad", "close", "skip"). */
    protected void click(String description) {
        ArrayList<View> out = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        out.get(0).performClick();
    }
}
