package com.daldevo

import jb.k_2
import retrofit2.Response

/**
 * Rejects responses outside the 2xx range, so failed acceptTerms calls emit nothing.
 */
object SuccessfulResponsePredicate : k_2<Response<Unit>> {
  override fun test(it: Response<Unit>) = it.isSuccessful
}
