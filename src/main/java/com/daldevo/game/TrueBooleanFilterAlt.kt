package com.daldevo.game

import io.reactivex.functions.Predicate

/**
 * Same logic as TrueBooleanFilter: passes only true values.
 */
object TrueBooleanFilterAlt : Predicate<Boolean> {

        override fun test(t: Boolean): Boolean {
            return t
        }
    }
