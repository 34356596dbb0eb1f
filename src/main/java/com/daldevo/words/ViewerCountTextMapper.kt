/*
 * Widens the connected viewer count to Long and formats it for display with
 * CompactNumberFormatter.formatCompact.
 */
package com.daldevo.words

import app.util.CompactNumberFormatter
import com.daldevo.model.BroadcastStats
import io.reactivex.functions.Function

object ViewerCountTextMapper: Function<BroadcastStats, String> {
    override fun apply(it: BroadcastStats): String {
        return CompactNumberFormatter.formatCompact(it.viewerCounts.connected.toLong())
    }
}
