/*
 * Passes responses whose HTTP status is in the 200 to 299 range, as Retrofit's isSuccessful
 * defines it.
 */
package com.daldevo.store

import com.daldevo.model.ApiPurchaseResult
import io.reactivex.functions.Predicate
import retrofit2.Response

object SuccessfulResponseFilter : Predicate<Response<ApiPurchaseResult>> {
        override fun test(it: Response<ApiPurchaseResult>) = it.isSuccessful
}
