package com.daldevo.words

import jb.k_2

/**
 * Passes true and rejects false, the same as BooleanPassThroughFilter.
 */
internal object BooleanIdentityFilter : k_2<Boolean> {
    override fun test(it: Boolean) = it == true
}
