/*
 * Wraps a function as an RxJava Consumer, dropping its return value.
 */
package com.daldevo.cameraroll

internal class FunctionConsumer(
  private val function: (Any) -> Any
) : io.reactivex.functions.Consumer<Any> {
  override fun accept(t: Any) {
    function.invoke(t)
  }
}
