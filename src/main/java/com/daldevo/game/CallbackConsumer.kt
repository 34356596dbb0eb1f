package com.daldevo.game

import jb.Consumer

/**
 * Adapts a lambda to Consumer; the lambda's return value is discarded.
 */
internal class CallbackConsumer(
    private val callback: (Any?) -> Any): Consumer<Any?> {
    override fun accept(t: Any?) { callback(t) }
}
