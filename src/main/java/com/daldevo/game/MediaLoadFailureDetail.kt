/*
 * Builds a WarningEvent from a load result's key string and its error message, using a generic
 * failure exception when the result holds none.
 */
package com.daldevo.game

import io.reactivex.functions.Function
import java.io.Serializable

object MediaLoadFailureDetail : Function<Pair<String, Result<Serializable>>, MediaEvent.WarningEvent> {
    override fun apply(loadResult: Pair<String, Result<Serializable>>): MediaEvent.WarningEvent =
        MediaEvent.WarningEvent(loadResult.first, (loadResult.second.exceptionOrNull() ?: RuntimeException("Media load failure")).message ?: "")
}
