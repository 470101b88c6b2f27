package com.anythink.network.onlineapi;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.loader.RewardedVideoAdLoader;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx._u6e8u6e0u6e1u6e0;
import com.anythink.network.baidu._u6e1u6e0u6e8u6e8;
import com.anythink.network.csj._u6dfu6e0u6e7u6dfu6e2;
import com.anythink.network.csj._u6e0u6e8u6e3u6e5;
import com.anythink.network.csj._u6e4u6dfu6e2u6e3;
import com.anythink.network.directly._u6dfu6e1u6e3u6e3u6e4;
import com.anythink.network.toutiao._u6dfu6e3u6e5u6e3u6e2;
import com.anythink.network.toutiao._u6e0u6e0u6e6u6e2;

import java.util.Map;

/**
 * Receives load callbacks through c_2 and forwards them to the adapter's ATCustomLoadListener,
 * fetching the listener again through a guarded static helper for each use.
 */
final class OnlineApiATRewardedVideoAdapter$2 implements AdLoadListener {

    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadFailed(BaseAdError error) {
        // The null check covers only this listener; the one passed to notifyLoadError is fetched
        // again through listenerForLoadFailure, which has its own guard condition.
        ATCustomLoadListener listener = listenerForLoadError(adapterOf(this));
        if (listener != null) {
            // The code comes from a() and the message from b(), matching onAdLoadError's (code,
            // message) argument order.
            notifyLoadError(listenerForLoadFailure(adapterOf(this)), errorCode(error), errorMessage(error));
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter = adapterOf(this);
		// d is assigned before the cache callback runs; if toMap's guard fails, d becomes null.
		onlineApiATRewardedVideoAdapter.d = toMap(loadConfigOf(onlineApiATRewardedVideoAdapter));
        ATCustomLoadListener listener = listenerForCacheCheck(adapterOf(this));
        if (listener != null) {
            // An empty BaseAd array is passed, so no ad objects are reported with the cache event.
            notifyCacheLoaded(cacheListenerOf(adapterOf(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
		ATCustomLoadListener listener = pendingListener(adapterOf(this));
        if (listener != null) {
            notifyDataLoaded(listenerForDataLoad(adapterOf(this)));
        }
    }

	// Each helper below acts only when its guard value passes the check; otherwise it does nothing and returns null.

	public static OnlineApiATRewardedVideoAdapter adapterOf(Object obj) {
		int guard = _u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ();
		if (guard > 0) {
			// obj must be an OnlineApiATRewardedVideoAdapter$2 instance; any other type throws
			// ClassCastException.
			return ((OnlineApiATRewardedVideoAdapter$2) obj).adapter;
		}
		return null;
	}
	
	public static ATCustomLoadListener listenerForCacheCheck(Object obj) {
		int guard = _u6e1u6e0u6e8u6e8.ۥ۠ۥۢ();
		if (guard > 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static ATCustomLoadListener listenerForLoadError(Object obj) {
		int guard = _u6e0u6e0u6e6u6e2._۟ۡۤۡۢ();
		if (guard >= 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static void notifyDataLoaded(Object obj) {
		int guard = _u6dfu6e0u6e7u6dfu6e2._ۤۡ۟۠();
		if (guard >= 0) {
			((ATCustomLoadListener) obj).onAdDataLoaded();
		}
	}
	
	public static ATCustomLoadListener listenerForLoadFailure(Object obj) {
		int guard = _u6e0u6e8u6e3u6e5._ۣ۠۟ۢ();
		if (guard <= 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static String errorMessage(Object obj) {
		int guard = _u6e0u6e0u6e6u6e2._۟ۡۤۡۢ();
		if (guard >= 0) {
			return ((BaseAdError) obj).getDesc();
		}
		return null;
	}
	
	public static void notifyCacheLoaded(Object obj, Object obj2) {
		int guard = _u6e8u6e0u6e1u6e0._ۢ۟ۨۧ();
		// Unlike most helpers here, the callback runs only when the guard is zero or negative.
		if (guard <= 0) {
			((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
		}
	}
	
	public static ATCustomLoadListener cacheListenerOf(Object obj) {
		int guard = _u6dfu6e3u6e5u6e3u6e2._ۤۧۢۥ();
		if (guard < 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static ATCustomLoadListener pendingListener(Object obj) {
		int guard = _u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ();
		if (guard > 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
	
	public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
		int guard = _u6dfu6e1u6e3u6e3u6e4._ۨ۟ۦۧ();
		if (guard >= 0) {
			((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
		}
	}
	
	public static Map toMap(Object obj) {
		int guard = _u6e4u6dfu6e2u6e3._۟۠۠ۡ();
		// The map is built only for a negative guard; zero or positive yields null.
		if (guard < 0) {
			Map<String, Object> map = com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) obj);
			return map;
		}
		return null;
	}
	
	public static RewardedVideoAdLoader loadConfigOf(Object obj) {
		int guard = _u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠();
		if (guard >= 0) {
			return ((OnlineApiATRewardedVideoAdapter) obj).b;
		}
		return null;
	}
	
	public static String errorCode(Object obj) {
		int guard = _u6e4u6dfu6e2u6e3._۟۠۠ۡ();
		if (guard < 0) {
			return ((BaseAdError) obj).getCode();
		}
		return null;
	}
	
	public static ATCustomLoadListener listenerForDataLoad(Object obj) {
		int guard = _u6dfu6e3u6e3u6e3u6e6._۟ۡۢۤ۠();
		if (guard >= 0) {
			return OnlineApiATRewardedVideoAdapter.ۥ۠ۥۡ((OnlineApiATRewardedVideoAdapter) obj);
		}
		return null;
	}
}
