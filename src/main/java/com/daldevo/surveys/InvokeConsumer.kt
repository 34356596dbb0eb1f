package com.daldevo.surveys

import jb.f_2

/**
 * Adapts a Kotlin lambda to jb.f_2, passing every accepted value to it.
 */
internal class InvokeConsumer<T : Any>(
  private val function: (T) -> Unit
) : f_2<T> {
  override fun accept(t: T) {
    function.invoke(t)
  }
}
