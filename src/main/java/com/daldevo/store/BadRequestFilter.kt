/*
 * Passes only responses that are not successful and carry HTTP status 400, so other error codes
 * such as 500 never pass.
 */
package com.daldevo.store

import com.daldevo.model.ApiPurchaseResult
import io.reactivex.functions.Predicate
import retrofit2.Response

object BadRequestFilter : Predicate<Response<ApiPurchaseResult>> {
        override fun test(it: Response<ApiPurchaseResult>) = !it.isSuccessful && it.code() == 400
}
