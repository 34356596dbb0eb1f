/*
 * Turns a strike count into View.VISIBLE when positive and View.GONE otherwise, so zero or
 * negative counts hide.
 */
package com.daldevo.words

import android.view.View
import io.reactivex.functions.Function

object StrikeVisibilityMapper : Function<Int, Int> {
    override fun apply(strike: Int): Int =
        if (strike > 0) View.VISIBLE else View.GONE
}
