/*
 * Passes strings that contain at least one non-whitespace character; empty and all-whitespace
 * strings fail.
 */
package com.daldevo.offair

public object NonBlankPredicate : io.reactivex.functions.Predicate<String> {
  public override fun test(s: String): Boolean {
    return !s.isBlank()
  }
}
