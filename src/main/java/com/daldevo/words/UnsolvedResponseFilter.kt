/*
 * Maps each EndRound to true when it is not solved; it transforms values rather than filtering
 * them.
 */
package com.daldevo.words

import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object UnsolvedResponseFilter : Function<EndRound, Boolean> {
    override fun apply(response: EndRound): Boolean = !response.solved
}
