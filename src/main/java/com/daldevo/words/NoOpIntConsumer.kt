/*
 * Accepts an Int, discards it and returns Unit for every input.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object NoOpIntConsumer : Function<Int, Unit> {
    override fun apply(t: Int) {}
}
