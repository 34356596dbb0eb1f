package com.daldevo.words

import jb.f_2

/**
 * Wraps a Kotlin function as an f_2, and the function's return value is discarded.
 */
internal class FunctionConsumer2 internal constructor(private val function: Function1<Any?, Any?>) :
    f_2<Any?> {
    override fun accept(o: Any?) {
        function(o)
    }
}
