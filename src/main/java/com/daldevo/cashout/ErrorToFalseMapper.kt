/*
 * Maps any API error to false, which disables the cashout button.
 */
package com.daldevo.cashout

import com.daldevo.model.ApiErrorBody
import io.reactivex.functions.Function

internal object ErrorToFalseMapper : Function<ApiErrorBody, Boolean> {
    override fun apply(it: ApiErrorBody) = false
}
