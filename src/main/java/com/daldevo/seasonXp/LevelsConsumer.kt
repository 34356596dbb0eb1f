/*
 * Adapts a Kotlin lambda into an RxJava Consumer that forwards each value.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Consumer

class LevelsConsumer<T : Any>(private val callback: (T) -> Unit) : Consumer<T> {
  override fun accept(value: T) {
    callback.invoke(value)
  }
}
