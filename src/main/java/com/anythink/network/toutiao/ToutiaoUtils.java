package com.anythink.network.toutiao;

/**
 * Nine no-argument methods, each returning the constant 1, plus a boxing helper gated on one of
 * them.
 */
public class ToutiaoUtils {
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuard() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int seedC() { return 1; }
    public static int utilsFlag() { return 1; }
    public static int utilsValue() { return 1; }

    /**
     * Because guard always returns 1, this always yields Integer.valueOf(value), which reuses
     * cached instances for small values.
     */
    public static Integer boxInt32(int value) {
        return guard() > 0 ? Integer.valueOf(value) : null;
    }
}
