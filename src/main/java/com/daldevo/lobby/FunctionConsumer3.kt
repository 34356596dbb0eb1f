package com.daldevo.lobby

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to a Consumer
private class FunctionConsumer3 constructor(
    private val function: Function1<Any, Unit>
) : Consumer<Any> {
    /**
     * Each value goes straight to the wrapped function, and anything it throws reaches the caller.
     */
    override fun accept(param: Any) {
        function(param)
    }
}
