/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding whatever it returns.
 */
package com.daldevo.words

import io.reactivex.functions.Consumer

internal class FunctionConsumer3(private val function: Function1<Any, Any>) : Consumer<Any> {

    override fun accept(value: Any) {
        function.invoke(value)
    }
}
