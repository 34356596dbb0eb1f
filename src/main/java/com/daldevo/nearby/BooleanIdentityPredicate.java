/*
 * Filter predicate that lets true through and drops false. NearbyViewModel puts the shared
 * INSTANCE in front of its switchMaps.
 */
package com.daldevo.nearby;

import io.reactivex.functions.Predicate;

import app.util.BooleanUtils;

/**
 * Lets only true values through.
 */
public final class BooleanIdentityPredicate implements Predicate<Boolean> {
  public static final BooleanIdentityPredicate INSTANCE = new BooleanIdentityPredicate();

  private BooleanIdentityPredicate() {}

  @Override
  public final boolean test(Boolean s) {
    // Unboxing a null Boolean throws NullPointerException here.
    boolean value = s;
    BooleanUtils.identity(value);
    return value;
  }
}
