/*
 * Frame layout that ties a Tap native ad's playback to its own window state. It pauses the ad when
 * the layout is detached, and it pauses or resumes the ad as window visibility changes.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tapsdk.tapad.TapAdNative;

final class TapNativeMediaLayout extends FrameLayout {
	final TapATNativeAd nativeAd;

	TapNativeMediaLayout(TapATNativeAd nativeAd, Context context) {
		super(context);
		this.nativeAd = nativeAd;
	}

	@Override
	protected final void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// The ad object may be null, so each handler checks it before calling pause or resume.
		TapAdNative tapAdNative = TapATNativeAd.getAdNative(nativeAd);

		if (tapAdNative != null) {
			tapAdNative.pause();
		}
	}

	@Override
	protected final void onWindowVisibilityChanged(int visibility) {
		TapAdNative tapAdNative = TapATNativeAd.getAdNative(nativeAd);

		if (tapAdNative != null) {
			// Resume the ad while the window is visible, pause it otherwise
			if (visibility == View.VISIBLE) {
				tapAdNative.resume();
			} else {
				tapAdNative.pause();
			}
		}
	}
}
