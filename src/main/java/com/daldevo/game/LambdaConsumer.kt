/*
 * Adapts a Kotlin function into an RxJava Consumer by forwarding each accepted value.
 */
package com.daldevo.game

import io.reactivex.functions.Consumer

internal class LambdaConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(value: Any?) {
        this.function(value)
    }
}
