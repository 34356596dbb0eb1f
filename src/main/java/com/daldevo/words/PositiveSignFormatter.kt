/*
 * Prefixes a plus sign to the integer's text, so 5 becomes "+5".
 */
package com.daldevo.words

import io.reactivex.functions.Function

object PositiveSignFormatter: Function<Int, String> {
    override fun apply(it: Int): String {
        return "+$it"
    }
}
