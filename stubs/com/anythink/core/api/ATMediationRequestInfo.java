// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATMediationRequestInfo {
    protected int networkFirmId;
    protected String className;

    public abstract Map<String, Object> getRequestParamMap();

    public abstract void setFormat(String format);

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getClassName() {
        return className;
    }
}
