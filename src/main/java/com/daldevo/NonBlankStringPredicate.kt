package com.daldevo

import jb.k_2

/**
 * False for empty or whitespace-only strings, so blank avatar urls are rejected.
 */
object NonBlankStringPredicate : k_2<String> {
  override fun test(it: String) = !it.isBlank()
    }
