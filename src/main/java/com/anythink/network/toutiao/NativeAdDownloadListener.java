/*
 * Forwards the app download callbacks of a Toutiao native ad to the ad's event interface, when
 * that interface is a CustomAdapterDownloadListener. Each callback fetches the ad and the
 * interface through static helpers. Each helper reads its value, or acts, only when a flag from
 * some helper class has a given sign; otherwise it returns null or false, or does nothing.
 * onDownloadActive also sets the ad's downloading field, so the first active callback reports a
 * start and later ones report updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxBridge;
import com.anythink.network.baidu.BaiduAdapterUtil;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.csj.AdInvokeHelper;
import com.anythink.network.directly.DirectlyAdUtil;
import com.anythink.network.onlineapi.AdapterHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class NativeAdDownloadListener implements TTAppDownloadListener {
	/**
	 * The native ad whose event interface receives the download notifications and whose
	 * downloading field tracks the start.
	 */
	final TTATNativeAd ad;

	NativeAdDownloadListener(TTATNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
		// Fetched once for the isActive test and the downloading write; the listener lookups below
		// fetch the ad again.
		TTATNativeAd ad = getAd(this);

		// The first call sees downloading as false, sets it, and reports a start; each later call
		// reports an update. If isActive's guard fails, it returns false, so every call takes the
		// start branch.
		if (!isActive(ad)){
			ad.downloading = true;
			// The start is sent only when both checks pass. Each check uses a getter with its own
			// guard, and if either getter returns null the call is skipped, because null fails
			// instanceof.
			if (getStartListener(ad) != null && getStartListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
				notifyStart((CustomAdapterDownloadListener) getStartListenerForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
			}
		} else {
			// Same pattern as the start branch, using the update getters and notifyUpdate.
			if (getUpdateListener(ad) != null && getUpdateListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
				notifyUpdate((CustomAdapterDownloadListener) getUpdateListenerForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
			}
		}
	}

	@Override
	public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
		// Failure is forwarded only when getFailListener and getFailListenerForType both return
		// the interface.
		if (getFailListener(getAd(this)) != null && getFailListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
			notifyFail((CustomAdapterDownloadListener) getFailListenerForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
		}
	}

	@Override
	public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
		// Pause is forwarded under the same two-check pattern, with the pause getters.
		if (getPauseListener(getAd(this)) != null && getPauseListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
			notifyPause((CustomAdapterDownloadListener) getPauseListenerForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
		}
	}

	@Override
	public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
		// Finish has no current-bytes value, so notifyFinish takes one fewer argument.
		if (getFinishListener(getAd(this)) != null && getFinishListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
			notifyFinish((CustomAdapterDownloadListener) getFinishListenerForCall(getAd(this)), totalBytes, fileName, appName);
		}
	}

	@Override
	public final void onInstalled(String packageName, String appName) {
		// Install reports the package name instead of byte counts.
		if (getInstallListener(getAd(this)) != null && getInstallListenerForType(getAd(this)) instanceof CustomAdapterDownloadListener){
			notifyInstalled((CustomAdapterDownloadListener) getInstallListenerForCall(getAd(this)), packageName, appName);
		}
	}

	@Override
	public final void onIdle() {

	}

	// Each helper below only acts when its guard flag has the expected sign; otherwise it returns null, false or does nothing.
	public static TTATNativeAd getAd(Object o){
		// This cast requires a NativeAdDownloadListener; any other argument throws ClassCastException.
		if (ToutiaoFlagSource.getFlag() >= 0){
			return ((NativeAdDownloadListener) o).ad;
		}
		return null;
	}

	public static ATEventInterface getInstallListenerForCall(Object o){
		if (ToutiaoFlagSource.getFlag() > 0){
			// Requires a TTATNativeAd. Every listener getter returns the same event interface of
			// the ad; they differ only in which flag they test and which sign passes.
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFailListenerForCall(Object o){
		if (ToutiaoFlagSource.getFlag() >= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFinishListenerForType(Object o){
		if (BaiduAdapterUtil.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFailListener(Object o){
		if (AdapterHelper.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getStartListener(Object o){
		if (AdxBridge.getFlag() <= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFailListenerForType(Object o){
		if (ToutiaoUtils.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFinishListenerForCall(Object o){
		if (DirectlyAdUtil.getFlag() >= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getPauseListener(Object o){
		if (ToutiaoUtils.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getPauseListenerForType(Object o){
		if (AdapterHelper.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getUpdateListener(Object o){
		if (AdxBridge.getFlag() < 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getInstallListener(Object o){
		if (AdSdkBridge.getFlag() <= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getPauseListenerForCall(Object o){
		if (AdxBridge.getFlag() <= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getStartListenerForCall(Object o){
		if (AdSdkBridge.getFlag() < 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	/**
	 * Casts the listener to CustomAdapterDownloadListener and the two names to String; null names
	 * pass the cast unchanged.
	 */
	public static void notifyUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
		if (AdInvokeHelper.getFlag() <= 0){
			((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void notifyStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
		if (ToutiaoAdBridge.getFlag() <= 0){
			((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void notifyPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
		if (BaiduAdapterUtil.getFlag() >= 0){
			((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void notifyFinish(Object listener, long totalBytes, Object fileName, Object appName){
		if (AdapterHelper.getFlag() > 0){
			((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
		}
	}

	public static void notifyFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
		if (ToutiaoUtils.getFlag() >= 0){
			((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
		}
	}

	public static void notifyInstalled(Object listener, Object packageName, Object appName){
		if (AdSdkBridge.getFlag() <= 0){
			((CustomAdapterDownloadListener) listener).onInstalled((String) packageName, (String) appName);
		}
	}

	public static ATEventInterface getStartListenerForType(Object o){
		if (ToutiaoAdBridge.getFlag() < 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getUpdateListenerForCall(Object o){
		if (DirectlyAdUtil.getFlag() >= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getUpdateListenerForType(Object o){
		if (BaiduAdapterUtil.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getInstallListenerForType(Object o){
		if (BaiduAdapterUtil.getFlag() >= 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	public static ATEventInterface getFinishListener(Object o){
		if (DirectlyAdUtil.getFlag() > 0){
			return TTATNativeAd.getEventInterface((TTATNativeAd) o);
		}
		return null;
	}

	/**
	 * Returns the ad's downloading field when AdSdkBridge's flag is zero or negative, and false
	 * otherwise.
	 */
	public static boolean isActive(Object o){
		if (AdSdkBridge.getFlag() <= 0){
			return ((TTATNativeAd) o).downloading;
		}
		return false;
	}
}
