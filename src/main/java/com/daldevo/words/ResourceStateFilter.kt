/*
 * RxJava predicate that passes a Delay only when it equals Delay.Default.
 */
package com.daldevo.words

import io.reactivex.functions.Predicate
import core.model.Delay

internal object ResourceStateFilter : Predicate<Delay> {

    override fun test(it: Delay): Boolean {
        return it == Delay.Default
    }
}
