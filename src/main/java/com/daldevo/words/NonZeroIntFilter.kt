package com.daldevo.words

import jb.k_2

object NonZeroIntFilter: k_2<Int> {
    override fun test(it: Int): Boolean {
        // Rejects negative values as well as zero; only 1 and above pass.
        return it > 0
    }
}
