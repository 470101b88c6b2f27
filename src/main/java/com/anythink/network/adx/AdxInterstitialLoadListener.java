/*
 * Relays load events from the base ad loader to the custom load listener held by an
 * AdxATInterstitialAdapter. Each callback reads the adapter's current listener through
 * getLoadListener and skips notification when it is null; otherwise it forwards the event. The
 * static helpers take Object and cast, so passing the wrong type throws ClassCastException. On a
 * cache load, the loader's extras map is stored in the adapter's field c before the listener is
 * told.
 */
package com.anythink.network.adx;

import com.anythink.basead.error.BaseAdError;
import com.anythink.basead.loader.BaseAdLoader;
import com.anythink.basead.d.d_2;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

final class AdxInterstitialLoadListener implements AdLoadListener {

	/**
	 * Adapter whose listener and request object every callback reads; it is set once by the
	 * constructor.
	 */
	final AdxATInterstitialAdapter interstitialAdapter;

	AdxInterstitialLoadListener(AdxATInterstitialAdapter adxatinterstitialadapter) {
		interstitialAdapter = adxatinterstitialadapter;
	}

	@Override
	public final void onAdCacheLoaded() {
		AdxATInterstitialAdapter adapter = getAdapter(this);
		d_2 requestHelper = getRequestHelper(adapter);
		// The object in field interstitialAd must be a b_2, or the cast in extractMap throws
		// ClassCastException.
		Map map = extractMap(requestHelper);
		// Stored before notifying, so the map is already on the adapter when the listener's
		// onAdCacheLoaded runs.
		adapter.c = map;
		ATCustomLoadListener listener = getCacheNotifyListener(getAdapter(this));
		if (listener != null) {
			// Reports success with an empty BaseAd array, so no ad objects are handed over through
			// this path.
			notifyCacheLoaded(getCacheCallbackListener(getAdapter(this)), new BaseAd[0]);
		}
	}

	@Override
	public final void onAdDataLoaded() {
		ATCustomLoadListener listener = getCacheLoadedListener(getAdapter(this));
		if (listener != null) {
			notifyDataLoaded(getDataCallbackListener(getAdapter(this)));
		}
	}

	@Override
	public final void onAdLoadFailed(BaseAdError error) {
		ATCustomLoadListener listener = getFailListener(getAdapter(this));
		if (listener != null) {
			// The error's code and description go through unchanged as the two strings of
			// onAdLoadError.
			notifyLoadError(getFailCallbackListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
		}
	}

	public static void notifyDataLoaded(Object obj) {
		((ATCustomLoadListener) obj).onAdDataLoaded();
	}

	public static void notifyLoadError(Object obj, Object obj1, Object obj2) {
		((ATCustomLoadListener) obj).onAdLoadError((String) obj1, (String) obj2);
	}

	public static String getErrorMessage(Object obj) {
		return ((BaseAdError) obj).getDesc();
	}

	public static ATCustomLoadListener getCacheNotifyListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	/**
	 * Returns the adapter's interstitialAd field, which extractMap then treats as a BaseAdLoader.
	 */
	public static d_2 getRequestHelper(Object obj) {
		return ((AdxATInterstitialAdapter) obj).interstitialAd;
	}

	public static ATCustomLoadListener getCacheCallbackListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	public static ATCustomLoadListener getFailCallbackListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	public static String getErrorCode(Object obj) {
		return ((BaseAdError) obj).getCode();
	}

	public static ATCustomLoadListener getDataCallbackListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	public static void notifyCacheLoaded(Object obj, Object obj1) {
		((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj1);
	}

	public static AdxATInterstitialAdapter getAdapter(Object obj) {
		return ((AdxInterstitialLoadListener) obj).interstitialAdapter;
	}

	public static ATCustomLoadListener getCacheLoadedListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	public static ATCustomLoadListener getFailListener(Object obj) {
		return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
	}

	public static Map extractMap(Object obj) {
		return com.anythink.basead.AdExtraHelper.getExtras((BaseAdLoader) obj);
	}

}
