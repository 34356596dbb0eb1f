/*
 * Converts a response body into the app's game model; a missing body gives null instead of a game.
 */
package com.daldevo.offair

import com.daldevo.model.ApiOffairTriviaGame
import com.daldevo.model.TriviaGame
import retrofit2.Response

public object TriviaGameMapper : Function1<Response<ApiOffairTriviaGame>, TriviaGame?> {
  public override fun invoke(response: Response<ApiOffairTriviaGame>): TriviaGame? {
    return response.body()?.toModelObject()
  }
}
