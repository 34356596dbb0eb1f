package com.daldevo

import jb.f_2

/**
 * Adapts a Kotlin function to f_2. The function's return value is discarded.
 */
class FunctionConsumer<T>(private val function: Function1<T, Any?>) : f_2<T> {
  override fun accept(t: T) {
    function.invoke(t)
  }
}
