/*
 * Accepts a Boolean, discards it and returns Unit for every input.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object NoOpBooleanConsumer : Function<Boolean, Unit> {
    override fun apply(t: Boolean) {
    }
}
