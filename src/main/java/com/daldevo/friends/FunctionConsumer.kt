package com.daldevo.friends

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx Consumer.
internal class FunctionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {

    /**
     * Passes each item straight to the wrapped function. Anything the function throws reaches the
     * caller of accept.
     */
    override fun accept(o: T) {
        action(o)
    }
}
