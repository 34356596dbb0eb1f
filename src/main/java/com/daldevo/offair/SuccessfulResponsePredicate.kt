/*
 * Passes only responses that Retrofit reports as successful, meaning an HTTP status from 200 to
 * 299.
 */
package com.daldevo.offair

import com.daldevo.model.ApiOffairTriviaGame
import retrofit2.Response

public object SuccessfulResponsePredicate : io.reactivex.functions.Predicate<Response<ApiOffairTriviaGame>> {
  public override fun test(response: Response<ApiOffairTriviaGame>): Boolean {
    return response.isSuccessful
  }
}
