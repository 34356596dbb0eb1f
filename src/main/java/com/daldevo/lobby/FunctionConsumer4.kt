/*
 * Adapts a Kotlin function into an RxJava Consumer, ignoring whatever it returns.
 */
package com.daldevo.lobby

internal class FunctionConsumer4(private val function: (Any) -> Any) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
