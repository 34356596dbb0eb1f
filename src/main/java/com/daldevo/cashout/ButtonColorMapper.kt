/*
 * Picks the cashout button colour: dark purple when enabled, light grey otherwise.
 */
package com.daldevo.cashout

import com.daldevo.hq.R
import io.reactivex.functions.Function

internal object ButtonColorMapper : Function<Boolean, Int> {
    override fun apply(it: Boolean) = if (it) R.color.text_dark_purple
    else R.color.light_grey
}
