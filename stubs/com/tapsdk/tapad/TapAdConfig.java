// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

public final class TapAdConfig {
    long mediaId;
    String mediaName, mediaKey, mediaVersion, gameChannel;
    TapAdCustomController customController;
    boolean debug;

    private TapAdConfig() {}

    public static final class Builder {
        private final TapAdConfig c = new TapAdConfig();

        public Builder withMediaId(long id) { c.mediaId = id; return this; }
        public Builder withMediaName(String name) { c.mediaName = name; return this; }
        public Builder withMediaKey(String key) { c.mediaKey = key; return this; }
        public Builder withMediaVersion(String version) { c.mediaVersion = version; return this; }
        public Builder withGameChannel(String channel) { c.gameChannel = channel; return this; }
        public Builder withCustomController(TapAdCustomController controller) { c.customController = controller; return this; }
        public Builder enableDebug(boolean debug) { c.debug = debug; return this; }
        public TapAdConfig build() { return c; }
    }
}
