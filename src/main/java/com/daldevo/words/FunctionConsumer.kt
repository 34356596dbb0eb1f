package com.daldevo.words

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to Consumer, passing every accepted value, including null, unchanged.
 */
private class FunctionConsumer(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
