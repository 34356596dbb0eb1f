/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's result.
 */
package com.daldevo.game

import io.reactivex.functions.Consumer

internal class ConsumerFunctionWrapper(private val function: (Any) -> Any) : Consumer<Any> {
    override fun accept(o: Any) {
        function(o)
    }
}
