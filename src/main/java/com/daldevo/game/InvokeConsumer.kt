/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it and discarding its result.
 */
package com.daldevo.game

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val function: (Any) -> Any) : Consumer<Any> {
    override fun accept(o: Any) {
        function.invoke(o)
    }
}
