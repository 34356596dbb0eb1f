/*
 * Keeps true values and drops false ones, using the Boolean itself as the test.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate

internal object BooleanPassThroughFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
