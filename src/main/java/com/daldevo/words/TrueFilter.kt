/*
 * Passes a Boolean only when it is true.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

object TrueFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
