/*
 * Maps each successful payout to View.INVISIBLE to hide the cashout button.
 */
package com.daldevo.cashout

import android.view.View
import io.reactivex.functions.Function

internal object ConfirmToHiddenMapper : Function<Unit, Int> {
    override fun apply(it: Unit) = View.INVISIBLE
}
