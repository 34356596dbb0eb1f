/*
 * Maps any API error to View.INVISIBLE, ignoring its contents, to hide the loading indicator.
 */
package com.daldevo.cashout

import android.view.View
import com.daldevo.model.ApiErrorBody
import io.reactivex.functions.Function

internal object ApiErrorToHiddenMapper : Function<ApiErrorBody, Int> {
    override fun apply(it: ApiErrorBody) = View.INVISIBLE
}
