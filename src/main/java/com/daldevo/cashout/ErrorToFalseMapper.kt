package com.daldevo.cashout

import com.daldevo.model.ApiErrorKt
import jb.Function

/**
 * Any API error disables the cashout button, whatever its code.
 */
internal object ErrorToFalseMapper : Function<ApiErrorKt, Boolean> {
    override fun apply(it: ApiErrorKt) = false
}
