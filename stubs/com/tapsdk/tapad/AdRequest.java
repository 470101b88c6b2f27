// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

public final class AdRequest {
    int spaceId, rewardAmount, expressWidth, expressHeight;
    String userId, rewardName, extra1;

    private AdRequest() {}

    public static final class Builder {
        private final AdRequest r = new AdRequest();

        public Builder withSpaceId(int spaceId) { r.spaceId = spaceId; return this; }
        public Builder withUserId(String userId) { r.userId = userId; return this; }
        public Builder withRewordName(String name) { r.rewardName = name; return this; }
        public Builder withRewordAmount(int amount) { r.rewardAmount = amount; return this; }
        public Builder withExtra1(String extra1) { r.extra1 = extra1; return this; }
        public Builder withExpressViewAcceptedSize(int width, int height) { r.expressWidth = width; r.expressHeight = height; return this; }
        public AdRequest build() { return r; }
    }
}
