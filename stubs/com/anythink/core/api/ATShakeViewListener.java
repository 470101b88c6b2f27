// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
