// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/** A served splash ad: its view has a "skip" child; shown once it reaches a window. */
final class StandInSplashAd extends StandInAd implements CSJSplashAd {
    private SplashAdListener listener;
    private SplashClickEyeListener eyeListener;
    private FrameLayout view;
    private View skip;

    StandInSplashAd(Context context, AdSlot slot, Map<String, Object> offer) {
        super(context, slot, offer);
    }

    @Override
    public View getSplashView() {
        if (view == null) {
            view = adView(context);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onSplashAdClick(this);
                download();
            });
            skip = button(view, "skip", v -> {
                remove(view);
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
            onFirstAttach(view, () -> {
                if (listener != null) listener.onSplashAdShow(this);
            });
        }
        return view;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        View v = getSplashView();
        remove(v);
        container.addView(v);
    }

    @Override
    public void hideSkipButton() {
        getSplashView();
        skip.setVisibility(View.GONE);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        eyeListener = listener;
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        // A fixed size here, while the SDK gives the size for the served ad.
        return new int[]{90, 160};
    }

    @Override
    public void startClickEye() {
        if (eyeListener != null) post(() -> eyeListener.onSplashClickEyeReadyToShow(this));
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
        FrameLayout eye = adView(container.getContext());
        eye.setOnClickListener(v -> {
            if (eyeListener != null) eyeListener.onSplashClickEyeClick();
        });
        button(eye, "close", v -> {
            remove(eye);
            if (eyeListener != null) eyeListener.onSplashClickEyeClose();
        });
        container.addView(eye);
    }
}
