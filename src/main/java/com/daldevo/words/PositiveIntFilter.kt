package com.daldevo.words

import jb.k_2

object PositiveIntFilter : k_2<Int> {
    override fun test(it: Int): Boolean {
        // Zero and negative values are rejected; only 1 and above pass.
        return it > 0
    }
}
