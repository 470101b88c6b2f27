// Stand-in for the host mediation SDK (com.anythink.nativead), written for these adapters; not the real SDK.
package com.anythink.nativead.unitgroup;

public interface a_2 extends NativeAdNotifier {
}
