package com.daldevo.words

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin lambda to Function, as for passing createLetterTiles to map.
 */
internal class FunctionMapper<T1, T2>(private val function: (T1) -> T2) : Function<T1, T2> {
    override fun apply(it: T1 & Any) = function(it)
}
