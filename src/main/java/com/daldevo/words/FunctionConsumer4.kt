/*
 * Adapts a Kotlin lambda to an RxJava Consumer wherever one is expected.
 */
package com.daldevo.words

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(it: T) = function(it)
}
