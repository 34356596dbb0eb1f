package com.daldevo.game

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an Rx consumer.
private class FunctionConsumer(private val function: (Any?) -> Any) : Consumer<Any?> {
    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun accept(output: Any?) {
        function(output)
    }
}
