/*
 * Forwards Tap feed ad callbacks to the wrapping native ad, turning a show into an impression
 * notice and each click callback into a click notice.
 */
package com.anythink.network.tap;

import android.view.View;

import com.tapsdk.tapad.TapFeedAd;

final class TapNativeInteractionListener implements TapFeedAd.AdInteractionListener {
	final TapATNativeAd nativeAd;

	TapNativeInteractionListener(TapATNativeAd nativeAd) {
		this.nativeAd = nativeAd;
	}

	@Override
	public final void onAdShow(TapFeedAd tapFeedAd) {
		nativeAd.notifyAdImpression();
	}

	@Override
	public final void onAdClicked(View view, TapFeedAd tapFeedAd) {
		nativeAd.notifyAdClicked();
	}

	@Override
	public final void onAdCreativeClick(View view, TapFeedAd tapFeedAd) {
		// Creative clicks are reported exactly like ordinary clicks.
		nativeAd.notifyAdClicked();
	}
}
