/*
 * Static boolean helpers; isTrue returns its argument, while isFalse and negate both return its
 * inverse.
 */
package com.daldevo.util;

public final class BooleanUtils {

	private BooleanUtils() {
	}

	public static boolean isTrue(boolean b) {
		return b;
	}

	public static boolean isFalse(boolean b) {
		return !isTrue(b);
	}

	public static boolean negate(boolean bool) {
		return !bool;
	}
}
