/*
 * Combiner that ignores the Unit trigger and returns the email text.
 */
package com.daldevo.cashout

internal object EmailSelector : (Unit, String) -> String {
    override fun invoke(p1: Unit, p2: String) = p2
}
