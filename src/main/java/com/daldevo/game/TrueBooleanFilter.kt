package com.daldevo.game

import io.reactivex.functions.Predicate

/**
 * Passes only true values, dropping every false.
 */
object TrueBooleanFilter : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }
}
