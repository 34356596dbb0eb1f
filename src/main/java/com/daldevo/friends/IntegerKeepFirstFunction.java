package com.daldevo.friends;

import io.reactivex.functions.BiFunction;

/**
 * Stateless combiner shared through INSTANCE. A first value that is not an Integer throws
 * ClassCastException.
 */
public final class IntegerKeepFirstFunction implements BiFunction<Object, Object, Object> {

    public static final IntegerKeepFirstFunction INSTANCE = new IntegerKeepFirstFunction();

    private IntegerKeepFirstFunction() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        // Keeps the first value; the second one only triggers the combination.
        Integer number = (Integer) first;
        return number;
    }
}
