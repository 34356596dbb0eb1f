package com.daldevo.words

import app.util.CompactNumberFormatter
import com.daldevo.model.BroadcastStats
import jb.i_2

object ViewerCountTextMapper: i_2<BroadcastStats, String> {
    override fun apply(it: BroadcastStats): String {
        // Only the connected viewer count is shown; other counts are not used.
        return CompactNumberFormatter.formatCompact(it.viewerCounts.connected)
    }
}
