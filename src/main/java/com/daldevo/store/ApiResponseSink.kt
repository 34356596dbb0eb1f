/*
 * Turns each purchase API response into a bare Unit event, keeping only the fact that one arrived.
 */
package com.daldevo.store

import com.daldevo.model.ApiPurchaseResult
import io.reactivex.functions.Function
import retrofit2.Response

object ApiResponseSink : Function<Response<ApiPurchaseResult>, Unit> {
        override fun apply(t: Response<ApiPurchaseResult>) {
        }

}
