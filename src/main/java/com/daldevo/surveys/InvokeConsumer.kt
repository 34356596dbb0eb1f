package com.daldevo.surveys

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to io.reactivex.functions.Consumer, passing every accepted value to it.
 */
internal class InvokeConsumer<T : Any>(
  private val function: (T) -> Unit
) : Consumer<T> {
  override fun accept(t: T) {
    function.invoke(t)
  }
}
