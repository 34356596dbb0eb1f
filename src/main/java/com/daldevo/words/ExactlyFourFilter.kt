package com.daldevo.words

import jb.k_2

object ExactlyFourFilter : k_2<Int> {
    override fun test(it: Int): Boolean {
        // Only exactly 4 passes; 3, 5 and negative values are all rejected.
        return it == 4
    }
}
