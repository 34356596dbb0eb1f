/*
 * Keeps Retrofit responses whose isSuccessful holds (2xx codes), so only successful accept-terms
 * calls emit.
 */
package com.daldevo

import io.reactivex.functions.Predicate
import retrofit2.Response

object SuccessfulResponsePredicate : Predicate<Response<Unit>> {
  override fun test(it: Response<Unit>) = it.isSuccessful
}
