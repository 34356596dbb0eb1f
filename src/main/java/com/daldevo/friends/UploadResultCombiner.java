/*
 * BiFunction that returns its first argument as an Integer and drops the second.
 */
package com.daldevo.friends;

import io.reactivex.functions.BiFunction;

public final class UploadResultCombiner implements BiFunction<Object, Object, Object> {
	public static final UploadResultCombiner INSTANCE = new UploadResultCombiner();

	private UploadResultCombiner() {

	}

	// Keeps the count and ignores the second value.
	@Override
	public final Object apply(Object count, Object tick) throws Exception {
		// Throws ClassCastException when the first argument is not an Integer.
		Integer value = (Integer) count;
		return value;
	}
}
