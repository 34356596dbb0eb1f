/*
 * Maps each successful payout to View.INVISIBLE, hiding the loading indicator.
 */
package com.daldevo.cashout

import android.view.View
import io.reactivex.functions.Function

internal object TapToHiddenMapper : Function<Unit, Int> {
    override fun apply(it: Unit) = View.INVISIBLE
}
