/*
 * Adapts a Kotlin function with no arguments to RxJava's Action interface by calling it.
 */
package com.daldevo.trivia

import io.reactivex.functions.Action

internal class FunctionRunnable(private val function: () -> Unit) : Action {

    @Throws(Exception::class)
    override fun run() {
        function()
    }
}
