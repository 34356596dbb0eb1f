package com.daldevo.words

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function as an Consumer, and the function's return value is discarded.
 */
internal class FunctionConsumer2 internal constructor(private val function: Function1<Any?, Any?>) :
    Consumer<Any?> {
    override fun accept(o: Any?) {
        function(o)
    }
}
