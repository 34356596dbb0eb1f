/*
 * Combines a Boolean trigger with a nullable Int and returns the Int unchanged, ignoring the
 * trigger.
 */
package com.daldevo.words

internal object IntegerPassSelector : Function2<Boolean, Int?, Int?> {
    override operator fun invoke(trigger: Boolean, correctRoundEvent: Int?): Int? =
        correctRoundEvent
}
