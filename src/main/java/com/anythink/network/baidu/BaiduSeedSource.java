/*
 * Supplies a fixed seed: getSeed returns 1 on every call.
 */
package com.anythink.network.baidu;

public class BaiduSeedSource {
    public static int getSeed() { return 1; }
}
