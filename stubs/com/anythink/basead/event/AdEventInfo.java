// Stand-in for the host mediation SDK's first-party ad loader (com.anythink.basead); not the real SDK.
package com.anythink.basead.event;

public class AdEventInfo {
    public int primaryValue;
    public int secondaryValue;
}
