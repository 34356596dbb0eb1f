package com.daldevo.socialLogin

/**
 * Lets a Kotlin lambda be passed where io.reactivex.functions.Consumer is expected. Each value, null included, is handed
 * over unchanged.
 */
internal class FunctionConsumer(
    private val function: (Any?) -> Unit) : io.reactivex.functions.Consumer<Any?> {

  override fun accept(
      t: Any?) {

    function(t)
  }
}
