/*
 * Relays the three load outcomes (failed, cached, data loaded) from the base ad loader to the
 * custom load listener held by an OnlineApiATRewardedVideoAdapter. Each callback first looks up
 * the adapter's listener and forwards only if that lookup is non-null, fetching the listener again
 * through a separate helper for the actual call. The cache-loaded path also copies the rewarded
 * loader's extras into the adapter's d field before notifying. Every step goes through static
 * helpers whose work depends on a guard value from another class.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.RewardedVideoAdLoader;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxCommonUtils;
import com.anythink.network.baidu.BaiduGuard;
import com.anythink.network.csj.CsjObjectUtils;
import com.anythink.network.csj.CsjNumberUtils;
import com.anythink.network.csj.CsjErrorUtils;
import com.anythink.network.directly.DirectlyToutiaoUtils;
import com.anythink.network.toutiao.ToutiaoNegativeGuard;
import com.anythink.network.toutiao.ToutiaoStateGuard;

import java.util.Map;

/**
 * One instance is bound to one adapter, and all of its callbacks read and write that adapter's
 * state.
 */
final class OnlineApiRewardedVideoLoadListener implements AdLoadListener {

    /**
     * Read back only through adapterOf, which hands it to the other helpers.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiRewardedVideoLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadFailed(BaseAdError error) {
        // The null check uses this lookup, but the listener that gets notified comes from a second
        // lookup under a different guard.
        ATCustomLoadListener listener = listenerForLoadError(adapterOf(this));
        if (listener != null) {
            // The error code and description are pulled from the BaseAdError, in that order, as
            // the two String arguments of onAdLoadError.
            notifyLoadError(listenerForLoadFailure(adapterOf(this)), errorCode(error), errorMessage(error));
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter = adapterOf(this);
		// The extras must be stored on the adapter before the listener is told the cache loaded,
		// so anything the listener triggers can already read d.
		onlineApiATRewardedVideoAdapter.d = toMap(loadConfigOf(onlineApiATRewardedVideoAdapter));
        ATCustomLoadListener listener = listenerForCacheCheck(adapterOf(this));
        if (listener != null) {
            // An empty BaseAd array reports success while handing over zero ad objects.
            notifyCacheLoaded(cacheListenerOf(adapterOf(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
		// Same two-lookup pattern as the other callbacks: check one listener, then notify the one
		// from listenerForDataLoad.
		ATCustomLoadListener listener = pendingListener(adapterOf(this));
        if (listener != null) {
            notifyDataLoaded(listenerForDataLoad(adapterOf(this)));
        }
    }

	// Each helper below acts only when its guard value passes the check; otherwise it does nothing and returns null.

	public static OnlineApiATRewardedVideoAdapter adapterOf(Object obj) {
		int guard = DirectlyToutiaoUtils.guard();
		if (guard > 0) {
			// obj must be an OnlineApiRewardedVideoLoadListener instance; any other type throws
			// ClassCastException.
			return ((OnlineApiRewardedVideoLoadListener) obj).adapter;
		}
		return null;
	}
	
	/**
	 * The guard comparisons vary between helpers (>0, >=0, <=0, <0). For example, a guard of 0
	 * passes the >=0 and <=0 checks but fails the >0 and <0 checks.
	 */
	public static ATCustomLoadListener listenerForCacheCheck(Object obj) {
		int guard = BaiduGuard.guard();
		if (guard > 0) {
			// obj must be the adapter; the listener is read through the adapter's static accessor,
			// not a field.
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static ATCustomLoadListener listenerForLoadError(Object obj) {
		int guard = ToutiaoStateGuard.guard();
		if (guard >= 0) {
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static void notifyDataLoaded(Object obj) {
		int guard = CsjObjectUtils.guard();
		if (guard >= 0) {
			((ATCustomLoadListener) obj).onAdDataLoaded();
		}
	}
	
	public static ATCustomLoadListener listenerForLoadFailure(Object obj) {
		int guard = CsjNumberUtils.guard();
		if (guard <= 0) {
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static String errorMessage(Object obj) {
		int guard = ToutiaoStateGuard.guard();
		if (guard >= 0) {
			// The description becomes the message argument of onAdLoadError.
			return ((BaseAdError) obj).getDesc();
		}
		return null;
	}
	
	public static void notifyCacheLoaded(Object obj, Object obj2) {
		int guard = AdxCommonUtils.guard();
		// The second argument is cast to BaseAd[], so callers must pass an array of that type.
		if (guard <= 0) {
			((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
		}
	}
	
	public static ATCustomLoadListener cacheListenerOf(Object obj) {
		int guard = ToutiaoNegativeGuard.guard();
		if (guard < 0) {
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static ATCustomLoadListener pendingListener(Object obj) {
		int guard = DirectlyToutiaoUtils.guard();
		if (guard > 0) {
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
		int guard = DirectlyToutiaoUtils.guard();
		// Both String casts fail with ClassCastException if a non-String is passed.
		if (guard >= 0) {
			((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
		}
	}
	
	public static Map toMap(Object obj) {
		int guard = CsjErrorUtils.guard();
		if (guard < 0) {
			// obj must be a BaseAdLoader; onAdCacheLoaded passes the adapter's rewardedAd here.
			Map<String, Object> map = com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) obj);
			return map;
		}
		return null;
	}
	
	public static RewardedVideoAdLoader loadConfigOf(Object obj) {
		int guard = OnlineApiGuard.guard();
		if (guard >= 0) {
			// Returns the adapter's rewardedAd loader, whose extras are then read by toMap.
			return ((OnlineApiATRewardedVideoAdapter) obj).rewardedAd;
		}
		return null;
	}
	
	public static String errorCode(Object obj) {
		int guard = CsjErrorUtils.guard();
		if (guard < 0) {
			// Supplies the code argument of onAdLoadError, alongside errorMessage.
			return ((BaseAdError) obj).getCode();
		}
		return null;
	}
	
	public static ATCustomLoadListener listenerForDataLoad(Object obj) {
		int guard = OnlineApiGuard.guard();
		if (guard >= 0) {
			// Used only by onAdDataLoaded to obtain the listener it notifies.
			return OnlineApiATRewardedVideoAdapter.loadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
}
