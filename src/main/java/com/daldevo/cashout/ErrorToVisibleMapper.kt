/*
 * Maps any API error to View.VISIBLE so the cashout button reappears.
 */
package com.daldevo.cashout

import android.view.View
import com.daldevo.model.ApiErrorBody
import io.reactivex.functions.Function

internal object ErrorToVisibleMapper : Function<ApiErrorBody, Int> {
    override fun apply(it: ApiErrorBody) = View.VISIBLE
}
