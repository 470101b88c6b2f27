/*
 * Passes load events from an ad loader back to the interstitial adapter that created this
 * listener, and on to that adapter's custom load listener. Each static helper wraps one call in a
 * small state loop: a listener notification, a getter, or an error-field read. The loop makes the
 * call only when a guard value taken from another class has the sign it expects, and otherwise
 * returns null or nothing. onAdCacheLoaded first stores the offer's extras map in the adapter's
 * field b, then reports success with an empty ad array if a listener is found. onAdLoadFailed
 * forwards the error's code and description the same way, and onAdDataLoaded does nothing.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.AdExtraHelper;
import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.basead.f.d_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoErrorLog;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

/**
 * Load callback created by MyOfferATInterstitialAdapter. Every event reaches the owning adapter
 * through interstitialAdapter, read back via getAdapter.
 */
final class MyOfferInterstitialLoadListener implements AdLoadListener {
    /**
     * Adapter that owns this listener, set once by the constructor; in this class it is read back
     * through getAdapter, so every callback reaches the adapter indirectly.
     */
    final MyOfferATInterstitialAdapter interstitialAdapter;
    
    /**
     * Stores the adapter without checking it; onAdCacheLoaded writes to the adapter returned
     * through getAdapter, so a null stored here surfaces there as a NullPointerException.
     */
    MyOfferInterstitialLoadListener(final MyOfferATInterstitialAdapter interstitialAdapter) {
        this.interstitialAdapter = interstitialAdapter;
    }
    
    // Every helper below runs a flattened state machine guarded by an opaque value;
    // the real work is done in state 204.

    // Forwards a load error to the given listener.
    public static void notifyLoadError(final Object o, final Object o2, final Object o3) {
        // The state starts at 1616 and each pass XORs it with 1633. The first pass gives 49, where
        // n >= 0 sets 1709, which XORs to 204 and makes the call before returning. A negative n
        // instead breaks to the fallback, which sets 1678; that XORs to 239, whose inner loop goes
        // 1740^1757 = 17, then 1771^1757 = 54, and returns without calling.
        int n = ToutiaoErrorLog.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATCustomLoadListener) o).onAdLoadError((String) o2, (String) o3);
                        break;
                    case 239: {
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    // This is the only exit on the rejected path; from the start
                                    // values traced above, the default cases of both loops are
                                    // never reached.
                                    return;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return;
            }
            // Reached only when the guard test fails; 1678 XORs to 239, the exit state.
            i = 1678;
        }
    }
    
    // Reports the cached ads to the given listener.
    public static void notifyCacheLoaded(final Object o, final Object o2) {
        // Same loop as notifyLoadError, but the call happens only for n > 0; an n of zero or below
        // ends at state 239 and returns without notifying.
        int n = OnlineApiGuard.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o2);
                        break;
                    case 239: {
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the adapter's listener from getLoadListener only when n < 0, and null otherwise. Three other
     * getters below call the same accessor under different guards, so their results need not
     * agree.
     */
    public static ATCustomLoadListener getErrorListener(final Object o) {
        int n = AdxCommonUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                ATCustomLoadListener atCustomLoadListener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        atCustomLoadListener = MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) o);
                        break;
                    case 239: {
                        // Any path that does not reach state 204 returns this null, so null is the
                        // result whenever the guard rejects n.
                        atCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return atCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return atCustomLoadListener;
            }
            i = 1678;
        }
    }
    
    /**
     * Same loop, returning the adapter's load listener when n < 0 and null otherwise;
     * onAdCacheLoaded passes this result straight to notifyCacheLoaded without checking it.
     */
    public static ATCustomLoadListener getCacheLoadedListener(final Object o) {
        int n = CsjNumberUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                ATCustomLoadListener atCustomLoadListener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        atCustomLoadListener = MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) o);
                        break;
                    case 239: {
                        atCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return atCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return atCustomLoadListener;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the extras map from AdExtraHelper.getExtras when n > 0, and null otherwise;
     * onAdCacheLoaded stores the result in the adapter's field b either way.
     */
    public static Map buildMap(final Object o) {
        int n = CsjObjectUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                Map<String, Object> map;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument is the offer returned by getOffer, cast to c_2; a null
                        // offer reaches getExtras unchanged.
                        map = AdExtraHelper.getExtras((com.anythink.basead.f.c_2) o);
                        break;
                    case 239: {
                        map = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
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
            i = 1678;
        }
    }
    
    /**
     * Reads the adapter's offer via getAd only when n < 0, and returns null otherwise.
     */
    public static d_2 getOffer(final Object o) {
        int n = ToutiaoNegativeGuard.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                d_2 offer;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // In onAdCacheLoaded, the adapter given here is the one read by
                        // getAdapter, so if that getter returned null, null is passed to getAd.
                        offer = MyOfferATInterstitialAdapter.getAd((MyOfferATInterstitialAdapter) o);
                        break;
                    case 239: {
                        offer = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return offer;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return offer;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the error's code when n is zero or negative, and null otherwise. getErrorMessage
     * tests n < 0 on a different guard, so the code and message passed on by onAdLoadFailed can
     * each be null independently.
     */
    public static String getErrorCode(final Object o) {
        int n = ToutiaoNegativeGuard.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                String s;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n <= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // o must be a BaseAdError; the cast and the getCode call happen only when
                        // this state is reached.
                        s = ((BaseAdError) o).getCode();
                        break;
                    case 239: {
                        s = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return s;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return s;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the adapter's load listener when n > 0, and null otherwise; onAdCacheLoaded uses
     * only whether this result is null to decide whether to report success.
     */
    public static ATCustomLoadListener getListenerForCacheCheck(final Object o) {
        int n = ToutiaoStateGuard.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                ATCustomLoadListener atCustomLoadListener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        atCustomLoadListener = MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) o);
                        break;
                    case 239: {
                        atCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return atCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return atCustomLoadListener;
            }
            i = 1678;
        }
    }
    
    /**
     * Unwraps interstitialAdapter only when n > 0, and returns null otherwise. The argument must be a
     * MyOfferInterstitialLoadListener or the cast throws.
     */
    public static MyOfferATInterstitialAdapter getAdapter(final Object o) {
        int n = ToutiaoStateGuard.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                MyOfferATInterstitialAdapter myOfferATInterstitialAdapter;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the field directly; every call in this class passes this, so the
                        // cast holds there.
                        myOfferATInterstitialAdapter = ((MyOfferInterstitialLoadListener) o).interstitialAdapter;
                        break;
                    case 239: {
                        myOfferATInterstitialAdapter = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return myOfferATInterstitialAdapter;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return myOfferATInterstitialAdapter;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the adapter's load listener when n is zero or negative, and null otherwise;
     * onAdLoadFailed uses it only as a null check before forwarding the error.
     */
    public static ATCustomLoadListener getListenerForErrorCheck(final Object o) {
        int n = CsjNumberUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                ATCustomLoadListener atCustomLoadListener;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n <= 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        atCustomLoadListener = MyOfferATInterstitialAdapter.getLoadListener((MyOfferATInterstitialAdapter) o);
                        break;
                    case 239: {
                        atCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return atCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return atCustomLoadListener;
            }
            i = 1678;
        }
    }
    
    /**
     * Returns the error's description from getDesc when n < 0, and null otherwise; it becomes the
     * second string passed to onAdLoadError.
     */
    public static String getErrorMessage(final Object o) {
        int n = CsjErrorUtils.guard();
        int i = 1616;
        while (true) {
            i ^= 1633;
            fallback: {
                String s;
                switch (i) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n < 0) {
                            i = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        s = ((BaseAdError) o).getDesc();
                        break;
                    case 239: {
                        s = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return s;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return s;
            }
            i = 1678;
        }
    }
    
    /**
     * Runs when the offer's creatives are cached. The extras map is written to adapter.b before
     * any listener check, so b is set even when nobody is notified. The start state 1616 XORs to
     * 49; a non-null listener moves to 1709, i.e. state 204, which notifies, while a null listener
     * goes through 1678 to 239 and returns silently. The listener actually notified comes from
     * getCacheLoadedListener, a separate getter with its own guard, not from the lookup that was
     * checked.
     */
    @Override
    public final void onAdCacheLoaded() {
        // Later steps call getAdapter again instead of reusing this local, and each call reads its
        // guard afresh.
        final MyOfferATInterstitialAdapter adapter = getAdapter(this);
        adapter.b = buildMap(getOffer(adapter));
        final ATCustomLoadListener listener = getListenerForCacheCheck(getAdapter(this));
        int n = 1616;
        while (true) {
            n ^= 1633;
            switch (n) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        n = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 has no break: control falls through into case 239 and returns, so
                    // the loop ends after one notification.
                    notifyCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
                case 239:
                    return;
                default:
                    continue;
            }
            n = 1678;
        }
    }
    
    /**
     * Does nothing; in this class success is reported only from onAdCacheLoaded, so loaded data
     * that is not cached produces no callback.
     */
    @Override
    public final void onAdDataLoaded() {
    }
    
    /**
     * Forwards a failed load to the adapter's listener, with a state walk that mirrors
     * onAdCacheLoaded: state 49, then 204 for a non-null listener or 239 otherwise. The null check
     * uses getListenerForErrorCheck, but the notification goes to the listener from
     * getErrorListener. The code and message are each read through their own guarded getter, so
     * any of the three values can be null when notifyLoadError runs.
     */
    @Override
    public final void onAdLoadFailed(final BaseAdError error) {
        final ATCustomLoadListener listener = getListenerForErrorCheck(getAdapter(this));
        int n = 1616;
        while (true) {
            n ^= 1633;
            switch (n) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        n = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Java evaluates the arguments left to right before notifyLoadError reads its
                    // own guard, so the error's code and message are read even when the
                    // notification is then skipped.
                    notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            n = 1678;
        }
    }
}
