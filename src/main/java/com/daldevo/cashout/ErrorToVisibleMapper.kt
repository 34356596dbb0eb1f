package com.daldevo.cashout

import android.view.View
import com.daldevo.model.ApiErrorKt
import io.reactivex.functions.Function

/**
 * Any API error makes the cashout button visible again.
 */
internal object ErrorToVisibleMapper : Function<ApiErrorKt, Int> {
    override fun apply(it: ApiErrorKt) = View.VISIBLE
}
