/*
 * Adapts a Kotlin lambda to f_2 by passing each accepted value straight to it.
 */
package com.daldevo.words

import jb.f_2

private class FunctionConsumer(private val callback: (Any?) -> Unit) : f_2<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
