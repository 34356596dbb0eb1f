/*
 * Formats a summary's playersRemaining with NumberFormatter; the result then goes to
 * strings.countPlaying for display.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.CheckpointSummary
import io.reactivex.functions.Function
import app.util.NumberFormatter

internal object PlayersRemainingTextMapper : Function<CheckpointSummary, String> {

    override fun apply(it: CheckpointSummary): String {
        return NumberFormatter.formatNumber(it.playersRemaining)
    }
}
