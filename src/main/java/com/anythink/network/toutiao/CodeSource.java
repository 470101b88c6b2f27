/*
 * Holds static int methods that each return the constant 1, with no state or input.
 * BannerLoadRunnable.getListener tests nextKey() >= 0, so it always returns the adapter's
 * listener.
 */
package com.anythink.network.toutiao;

public class CodeSource {
    public static int check() { return 1; }
    public static int codeSourceFlag() { return 1; }
    public static int currentCode() { return 1; }
    public static int gate() { return 1; }
    public static int getCodeSourceFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getSeedValue() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    /**
     * Returning 1 makes tests of >= 0 or > 0 pass, and tests of < 0 or <= 0 fail.
     */
    public static int nextKey() { return 1; }
    public static int nextSeed() { return 1; }
    public static int obtainIndex() { return 1; }
    public static int probe() { return 1; }
    public static int sample() { return 1; }
    public static int seed() { return 1; }
    public static int seedJ() { return 1; }
    public static int sourceFlag() { return 1; }
    public static int sourceState() { return 1; }
}
