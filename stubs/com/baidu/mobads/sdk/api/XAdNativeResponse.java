// Stand-in for the ad SDK com.baidu.mobads.sdk.api, written for these adapters; not the real SDK.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.Map;

public class XAdNativeResponse extends NativeResponse {
    NativeResponse.AdDislikeListener dislikeListener;

    XAdNativeResponse(Context context, Map<String, Object> offer) { super(context, offer); }

    public void setAdDislikeListener(NativeResponse.AdDislikeListener listener) { this.dislikeListener = listener; }
}
