package com.daldevo.cashout

import jb.k_2

/**
 * Keeps details clicks made while the expanded balance is hidden (second is false).
 */
internal object CollapsedBalanceFilter: k_2<Pair<Unit, Boolean>> {
    override fun test(it: Pair<Unit, Boolean>) = !it.second
}
