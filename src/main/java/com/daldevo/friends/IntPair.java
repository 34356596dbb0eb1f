/*
 * Holds two final ints set through a package-private constructor.
 */
package com.daldevo.friends;

public class IntPair {
    public final int first;
    public final int second;

    IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
