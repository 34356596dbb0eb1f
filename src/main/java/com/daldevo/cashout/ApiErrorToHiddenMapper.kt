package com.daldevo.cashout

import android.view.View
import com.daldevo.model.ApiErrorKt
import io.reactivex.functions.Function

/**
 * Any API error hides the loading indicator, whatever its code.
 */
internal object ApiErrorToHiddenMapper : Function<ApiErrorKt, Int> {
    override fun apply(it: ApiErrorKt) = View.INVISIBLE
}
