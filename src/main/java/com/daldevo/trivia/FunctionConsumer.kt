/*
 * Adapts a Kotlin function that takes any nullable value to RxJava's Consumer interface.
 */
package com.daldevo.trivia

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(o: Any?) {
        function(o)
    }
}
