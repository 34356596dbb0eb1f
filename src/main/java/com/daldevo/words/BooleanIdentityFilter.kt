/*
 * Passes a Boolean through only when it is true, so false values are dropped.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

internal object BooleanIdentityFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it == true
}
