/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each event straight through.
 */
package com.daldevo.offair

import io.reactivex.functions.Consumer

class FunctionConsumer2(private val function: (t: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(event: Any?) {
        function(event)
    }
}
