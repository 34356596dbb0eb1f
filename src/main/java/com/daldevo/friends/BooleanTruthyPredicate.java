/*
 * Singleton RxJava predicate that unboxes each value as a Boolean and passes it only when true; a
 * null value throws NullPointerException, a non-Boolean ClassCastException.
 */
package com.daldevo.friends;

import io.reactivex.functions.Predicate;

import app.util.BooleanUtils;

/** Lets true values through. */
public final class BooleanTruthyPredicate implements Predicate<Object> {
  public static final BooleanTruthyPredicate INSTANCE = new BooleanTruthyPredicate();

  private BooleanTruthyPredicate() {}

  @Override
  public final boolean test(Object value) {
    boolean booleanValue = (Boolean) value;
    BooleanUtils.identity(booleanValue);
    return booleanValue;
  }
}
