/*
 * Describes one progress move from fromProgress to toProgress, with its timing and easing.
 */
package com.daldevo.seasonXp

import app.util.Milliseconds

data class PointsProgress(
    val duration: Milliseconds,
    val fromProgress: Long,
    val interpolator: ProgressInterpolator,
    val maxProgress: Long,
    val toProgress: Long
)
