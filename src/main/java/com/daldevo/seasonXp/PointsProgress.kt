package com.daldevo.seasonXp

import util.Duration

/**
 * Progress moves from fromProgress to toProgress, out of maxProgress, over duration.
 */
data class PointsProgress(
    val duration: Duration,
    val fromProgress: Long,
    val interpolator: ProgressInterpolator,
    val maxProgress: Long,
    val toProgress: Long
)
