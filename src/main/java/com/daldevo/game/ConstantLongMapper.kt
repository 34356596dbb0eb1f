/*
 * Maps every Unit emission to the fixed long given at construction.
 */
package com.daldevo.game

import io.reactivex.functions.Function

class ConstantLongMapper(private val value : Long) : Function<Unit, Long> {
    override fun apply(it: Unit) = value
}
