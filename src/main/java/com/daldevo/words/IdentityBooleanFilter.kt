/*
 * Passes a Boolean only when it is true, dropping every false.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object IdentityBooleanFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
