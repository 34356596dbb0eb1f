/*
 * A stateless singleton BiFunction that merges an Integer with a Unit by returning the Integer
 * unchanged and discarding the Unit.
 */
package com.daldevo.friends;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

public enum IntegerMergeFunction implements BiFunction<Integer, Unit, Integer> {

    INSTANCE;

    @Override
    public Integer apply(Integer acc, Unit value) throws Exception {
        // Passes the count through unchanged
        return acc;
    }
}
