package com.daldevo.friends;

import jb.k_2;

import app.util.BooleanUtils;

/** Lets true values through. */
public final class BooleanTruthyPredicate implements k_2 {
  public static final BooleanTruthyPredicate INSTANCE = new BooleanTruthyPredicate();

  private BooleanTruthyPredicate() {}

  @Override
  public final boolean test(Object value) {
    // Unboxing throws NullPointerException on null and ClassCastException on a value that is not a
    // Boolean.
    boolean booleanValue = (Boolean) value;
    BooleanUtils.identity(booleanValue);
    return booleanValue;
  }
}
