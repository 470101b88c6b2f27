// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);

    public String getNetworkName() { return null; }

    public String getNetworkVersion() { return null; }

    public String getNetworkSDKClass() { return null; }

    public String getAdapterVersion() { return null; }

    public Map<String, Boolean> getPluginClassStatus() { return null; }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        return getIntFromMap(map, key, 0);
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        Object v = map == null ? null : map.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? defaultValue : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? "" : v.toString();
    }
}
