/*
 * Packs a media load result into a NonFatalError: its exception, or a generic one when there is
 * none, plus the key under mediaFileInfo.
 */
package com.daldevo.game

import com.daldevo.observability.NonFatalError
import io.reactivex.functions.Function
import java.io.Serializable

object MediaLoadFailureReport : Function<Pair<String, Result<Serializable>>, NonFatalError> {
    override fun apply(loadResult: Pair<String, Result<Serializable>>): NonFatalError =
        NonFatalError(
            (loadResult.second.exceptionOrNull() ?: RuntimeException("Media load failure")),
            mapOf("mediaFileInfo" to loadResult.first)
        )
}
