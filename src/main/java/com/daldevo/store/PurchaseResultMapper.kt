/*
 * Converts a response body into a PurchaseResult; a null body throws NullPointerException, so the
 * store flow applies it only after SuccessfulResponseFilter.
 */
package com.daldevo.store

import com.daldevo.model.ApiPurchaseResult
import com.daldevo.model.PurchaseResult
import io.reactivex.functions.Function
import retrofit2.Response

object PurchaseResultMapper : Function<Response<ApiPurchaseResult>, PurchaseResult> {
        override fun apply(it: Response<ApiPurchaseResult>) = it.body()!!.toModelObject()
}
