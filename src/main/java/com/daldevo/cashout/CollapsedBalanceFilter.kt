/*
 * Passes a (click, visible) pair only when the expanded balance is not currently visible.
 */
package com.daldevo.cashout

import io.reactivex.functions.Predicate

internal object CollapsedBalanceFilter: Predicate<Pair<Unit, Boolean>> {
    override fun test(it: Pair<Unit, Boolean>) = !it.second
}
