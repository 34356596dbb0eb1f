/*
 * Maps an erase answer to its count of erases left.
 */
package com.daldevo.game

import com.daldevo.model.Erase1Answer
import io.reactivex.functions.Function

object ErasesRemainingMapper : Function<Erase1Answer, Int> {
    override fun apply(it: Erase1Answer) =
            it.erase1sRemaining
}
