/*
 * Replaces each Unit emission with the constant integer 8.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object EightConstantMapper : Function<Unit, Int> {
    override fun apply(t: Unit) = 8
}
