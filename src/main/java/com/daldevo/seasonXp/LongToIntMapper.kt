/*
 * Narrows a Long to Int; values beyond Int range keep only their low 32 bits.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function

internal object LongToIntMapper : Function<Long, Int> {
    override fun apply(it: Long): Int {
        return it.toInt()
    }
}
