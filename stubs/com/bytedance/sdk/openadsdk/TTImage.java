// Stand-in for the ad SDK com.bytedance.sdk.openadsdk, written for these adapters; not the real SDK.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final int width, height;
    private final String url;

    TTImage(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getImageUrl() { return url; }
}
