/*
 * Maps each confirmed email to View.VISIBLE, showing the loading indicator.
 */
package com.daldevo.cashout

import android.view.View
import io.reactivex.functions.Function

internal object EmailToVisibleMapper : Function<String, Int> {
    override fun apply(it: String) = View.VISIBLE
}
