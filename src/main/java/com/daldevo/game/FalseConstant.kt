/*
 * Maps every Unit emission to false, whatever it carries.
 */
package com.daldevo.game

import io.reactivex.functions.Function

object FalseConstant : Function<Unit, Boolean> {
    override fun apply(it: Unit) = false
}
