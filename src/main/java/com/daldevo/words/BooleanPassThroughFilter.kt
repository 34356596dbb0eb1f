package com.daldevo.words

import jb.k_2

/**
 * Passes true and rejects false, the same as BooleanIdentityFilter.
 */
internal object BooleanPassThroughFilter : k_2<Boolean> {
    override fun test(it: Boolean) = it
}
