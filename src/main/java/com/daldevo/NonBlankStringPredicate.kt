/*
 * Drops empty or whitespace-only strings, so blank avatar URLs never reach loadNavAvatar.
 */
package com.daldevo

import io.reactivex.functions.Predicate

object NonBlankStringPredicate : Predicate<String> {
  override fun test(it: String) = !it.isBlank()
    }
