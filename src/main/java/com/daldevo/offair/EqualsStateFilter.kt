/*
 * An RxJava predicate that passes only Delay values equal to Delay.Default.
 */
package com.daldevo.offair

import core.model.Delay
import io.reactivex.functions.Predicate

internal object EqualsStateFilter : Predicate<Delay> {
    override fun test(t: Delay): Boolean { return t == Delay.Default }
}
