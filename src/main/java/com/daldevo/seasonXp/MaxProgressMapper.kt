/*
 * Extracts maxProgress from a PointsProgress for the max-progress stream.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function

internal object MaxProgressMapper : Function<PointsProgress, Long> {
    override fun apply(it: PointsProgress): Long {
        return it.maxProgress
    }
}
