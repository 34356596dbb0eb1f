package com.daldevo.words

import jb.Predicate

/**
 * Lets true values through and drops false ones; the argument name changes nothing.
 */
object IdentityBooleanPredicate : Predicate<Boolean> {
    override fun test(isEliminated: Boolean): Boolean = isEliminated
}
