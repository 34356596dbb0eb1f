package com.daldevo.cashout

import io.reactivex.functions.Consumer

/*
 * Adapts a Kotlin function to a Consumer.
 * */
private class ConsumerAdapter<T>(private val function: (T) -> Any) : Consumer<T> {
    /**
     * The function's result is discarded, so any return type fits.
     */
    override fun accept(it: T) {
        function.invoke(it)
    }
}
