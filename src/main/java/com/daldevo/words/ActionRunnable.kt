/*
 * Adapts a no-argument Kotlin function to an RxJava Action, discarding its result.
 */
package com.daldevo.words

import io.reactivex.functions.Action

internal class ActionRunnable(private val action: Function0<*>) : Action {

    override fun run() {
        action.invoke()
    }
}
