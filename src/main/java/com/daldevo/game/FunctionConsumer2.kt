/*
 * Adapts a single-argument Kotlin function to an RxJava Consumer and discards its result.
 */
package com.daldevo.game

import io.reactivex.functions.Consumer

class FunctionConsumer2(
    private val function: (Any?) -> Any?
) : Consumer<Any?> {
  override fun accept(value: Any?) {
    function(value)
  }
}
