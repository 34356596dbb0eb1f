package com.daldevo.friends;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

/**
 * A stateless singleton. The result always equals acc.
 */
public enum IntegerMergeFunction implements BiFunction<Integer, Unit, Integer> {

    INSTANCE;

    @Override
    public Integer apply(Integer acc, Unit value) throws Exception {
        // Hands the pair to the controller and passes the count through unchanged
        FriendsController.access$8700(acc, value);
        return acc;
    }
}
