package com.daldevo.game

import com.daldevo.observability.NonFatalError
import jb.i_2
import java.io.Serializable

object MediaLoadFailureReport : i_2<Pair<String, Result<Serializable>>, NonFatalError> {
    /**
     * Reports the real exception, or a fallback one when the result succeeded; the pair's first
     * value goes under mediaFileInfo.
     */
    override fun apply(loadResult: Pair<String, Result<Serializable>>): NonFatalError =
        NonFatalError(
            (loadResult.second.exceptionOrNull() ?: RuntimeException("Media load failure")),
            mapOf("mediaFileInfo" to loadResult.first)
        )
}
