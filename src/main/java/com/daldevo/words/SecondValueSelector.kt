/*
 * Returns the nullable Int second argument and discards the Unit first argument.
 */
package com.daldevo.words

internal object SecondValueSelector : Function2<Unit, Int?, Int?> {
    override fun invoke(p1: Unit, p2: Int?): Int? = p2
}
