/*
 * Accepts true values and rejects false ones, returning the input unchanged.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object IdentityBooleanPredicate : Predicate<Boolean> {
    override fun test(isEliminated: Boolean): Boolean = isEliminated
}
