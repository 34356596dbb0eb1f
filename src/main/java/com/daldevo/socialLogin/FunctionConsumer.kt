package com.daldevo.socialLogin

/**
 * Lets a Kotlin lambda be passed where jb.f_2 is expected. Each value, null included, is handed
 * over unchanged.
 */
internal class FunctionConsumer(
    private val function: (Any?) -> Unit) : jb.f_2<Any?> {

  override fun accept(
      t: Any?) {

    function(t)
  }
}
