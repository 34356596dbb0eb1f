package com.daldevo.cashout

import com.daldevo.model.ApiErrorKt
import io.reactivex.functions.Function

/**
 * Any API error disables the cashout button, whatever its code.
 */
internal object ErrorToFalseMapper : Function<ApiErrorKt, Boolean> {
    override fun apply(it: ApiErrorKt) = false
}
