package com.daldevo.offair

import core.model.Delay
import jb.k_2

internal object EqualsStateFilter : k_2<Delay> {
    /**
     * Passes only Delay.Default; every other Delay value is rejected.
     */
    override fun test(t: Delay): Boolean { return t == Delay.Default }
}
