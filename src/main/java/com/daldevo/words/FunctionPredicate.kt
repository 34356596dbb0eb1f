package com.daldevo.words

import jb.k_2

class FunctionPredicate<R: Any, T>(private val function: (T) -> R?) : k_2<T> {
    override fun test(it: T): Boolean {
        // The result is cast to Boolean, so a null or non-Boolean result throws.
        return function(it) as Boolean
    }
}
