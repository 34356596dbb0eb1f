package com.daldevo.words

import jb.f_2

internal class FunctionConsumer3(private val function: Function1<Any, Any>) : f_2<Any> {

    /**
     * The function's return value is discarded, so only its side effects matter.
     */
    override fun accept(value: Any) {
        function.invoke(value)
    }
}
