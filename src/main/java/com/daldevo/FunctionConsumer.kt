package com.daldevo

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to Consumer. The function's return value is discarded.
 */
class FunctionConsumer<T>(private val function: Function1<T, Any?>) : Consumer<T> {
  override fun accept(t: T) {
    function.invoke(t)
  }
}
