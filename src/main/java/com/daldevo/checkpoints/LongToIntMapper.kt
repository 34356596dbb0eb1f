/*
 * Narrows each progress tick from Long to Int with toInt.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function

internal object LongToIntMapper : Function<Long, Int> {

    override fun apply(it: Long): Int {
        return it.toInt()
    }
}
