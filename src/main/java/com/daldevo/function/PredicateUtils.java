/*
 * Offers a static helper that wraps an RxJava Predicate so that its result is inverted.
 */
package com.daldevo.function;

import io.reactivex.functions.Predicate;

public abstract class PredicateUtils {

  public static <T> Predicate<T> not(Predicate<T> t) {
    // The wrapped predicate t is called on every test, so any exception it throws passes through
    // unchanged.
    return o -> !t.test(o);
  }

}
