/*
 * Adapts a Kotlin lambda into an RxJava Consumer by forwarding each item.
 */
package com.daldevo.game

import io.reactivex.functions.Consumer

internal class ActionConsumerC<T>(private val action: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        action.invoke(t)
    }
}
