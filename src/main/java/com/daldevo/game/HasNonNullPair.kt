/*
 * Passes a keyed result only when the result is a failure.
 */
package com.daldevo.game

import java.io.Serializable
import io.reactivex.functions.Predicate

object HasNonNullPair : Predicate<Pair<String, Result<Serializable>>> {
    override fun test(pair : Pair<String, Result<Serializable>>) =
        pair.second.isFailure
}
