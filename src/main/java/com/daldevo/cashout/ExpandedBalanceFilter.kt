package com.daldevo.cashout

import jb.k_2

/**
 * Keeps details clicks made while the expanded balance is visible (second is true).
 */
internal object ExpandedBalanceFilter: k_2<Pair<Unit, Boolean>> {
    override fun test(it: Pair<Unit, Boolean>) = it.second
}
