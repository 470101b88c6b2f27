package com.anythink.network.adx;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.f.m;

import java.util.Map;

/** Init manager of the Adx adapters: the host's own loaders need no SDK init. */
public class AdxATInitManager extends ATInitMediation {
    private static final AdxATInitManager instance = new AdxATInitManager();

    public static AdxATInitManager getInstance() {
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    @Override
    public String getNetworkName() {
        return "Adx";
    }

    /** The host's placement setting, found among the serverExtras values by its type. */
    static m settingOf(Map<String, Object> serverExtra) {
        if (serverExtra != null) {
            for (Object value : serverExtra.values()) {
                if (value instanceof m) return (m) value;
            }
        }
        return null;
    }
}
