package com.daldevo.words

import jb.k_2

object TrueFilter : k_2<Boolean> {
    override fun test(it: Boolean): Boolean {
        // Passes true values only, so false values are dropped here.
        return it
    }
}
