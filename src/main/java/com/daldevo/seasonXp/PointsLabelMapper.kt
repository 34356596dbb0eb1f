/*
 * Formats a point count into label text through NumberUtils.format.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function
import com.daldevo.util.NumberUtils

internal object PointsLabelMapper : Function<Long, String> {
    override fun apply(it: Long): String {
        return NumberUtils.format(it)
    }
}
