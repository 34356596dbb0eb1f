/*
 * Discards the Boolean value, mapping every input, true or false, to Unit.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object ConsumeBooleanMapper : Function<Boolean, Unit> {
    override fun apply(hasFreePass: Boolean) = Unit
}
