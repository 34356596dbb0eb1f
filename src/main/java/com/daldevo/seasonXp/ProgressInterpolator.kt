/*
 * Names the three easing curves that a PointsProgress may use.
 */
package com.daldevo.seasonXp

enum class ProgressInterpolator {
    ACCELERATE,
    ACCELERATE_DECELERATE,
    DECELERATE
}
