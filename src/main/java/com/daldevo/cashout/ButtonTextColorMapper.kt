/*
 * Picks the button text colour: white when enabled, the secondary header colour otherwise.
 */
package com.daldevo.cashout

import com.daldevo.hq.R
import io.reactivex.functions.Function

internal object ButtonTextColorMapper : Function<Boolean, Int> {
    override fun apply(it: Boolean) = if (it) R.color.white
    else R.color.text_header_secondary
}
