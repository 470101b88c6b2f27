/*
 * Supplies a fixed seed: seed() returns 1 and takes no input.
 */
package com.anythink.network.toutiao;

public class CodeBlockRefactoring {
    public static int seed() { return 1; }
}
