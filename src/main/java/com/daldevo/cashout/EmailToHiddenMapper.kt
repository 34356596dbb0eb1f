/*
 * Maps each confirmed email to View.INVISIBLE, hiding the cashout button.
 */
package com.daldevo.cashout

import android.view.View
import io.reactivex.functions.Function

internal object EmailToHiddenMapper : Function<String, Int> {
    override fun apply(it: String) = View.INVISIBLE
}
