package com.daldevo.game

import io.reactivex.functions.Consumer

/**
 * Adapts a lambda to Consumer; the lambda's return value is discarded.
 */
internal class FunctionConsumer(
    private val callback: (Any?) -> Any): Consumer<Any?> {
    override fun accept(t: Any?) { callback(t) }
}
