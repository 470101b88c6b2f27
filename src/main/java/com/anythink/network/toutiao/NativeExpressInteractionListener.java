/*
 * Forwards the express ad's click and show events to the adapter, and on show stores a weak
 * reference to the SDK ad in the init manager under the adapter's show id; render success and
 * failure are ignored.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.directly.ArrayUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class NativeExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
	private static final short[] ENCODED_CHARS = {1952, 1953, 1934, 1963, 1948, 1959, 1952, 1976, 2023, 2022};
	final TTATNativeExpressAd adapter;

	NativeExpressInteractionListener(final TTATNativeExpressAd adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onAdClicked(final View view, final int n) {
		// The view and the int argument from the SDK are not passed on.
		adapter.notifyAdClicked();
	}

	@Override
	public final void onAdShow(final View view, final int n) {
		// the first two values are replaced by the show id before use
		String showId = TTATNativeExpressAd.getDefaultString();
		showId = AnythinkToutiaoUtils.decodeChars(ENCODED_CHARS, 0, 10, 1999);
		TTATInitManager instance = ArrayUtils.getInitManager();
		showId = adapter.getShowId();
		TTNativeExpressAd expressAd = adapter.expressAd;
		// A WeakReference does not keep the ad from being garbage-collected while the init manager
		// holds this entry.
		WeakReference<TTNativeExpressAd> weakReference = new WeakReference<TTNativeExpressAd>(expressAd);
		instance.saveAdReference(showId, weakReference);
		// The impression is reported only after the reference has been saved.
		adapter.notifyAdImpression();
	}

	@Override
	public final void onRenderFail(final View view, final String s, final int n) {
	}

	@Override
	public final void onRenderSuccess(final View view, final float n, final float n2) {
	}
}
