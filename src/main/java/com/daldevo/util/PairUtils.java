/*
 * Reads pair members and tests them for equality: same reference, including both null, or first
 * non-null and equal to second.
 */
package com.daldevo.util;

import android.util.Pair;

public abstract class PairUtils {

	public static <T> T first(Pair<T, ?> pair) {
		return pair.first;
	}

	public static <T> T second(Pair<?, T> pair) {
		return pair.second;
	}

	public static boolean equals(Pair<?, ?> pair) {
		return (pair.first == pair.second) || (NullableUtils.isNonNull(pair.first) && pair.first.equals(pair.second));
	}
}
