/*
 * Supplies a fixed integer: flowValue always returns 1, for every caller.
 */
package com.anythink.network.baidu;

public class BaiduFlowSupport {
    public static int flowValue() { return 1; }
}
