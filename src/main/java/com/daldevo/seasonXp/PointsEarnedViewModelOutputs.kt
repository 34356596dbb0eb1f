/*
 * Bundles the Flowable streams that a points-earned screen observes: background colors, level and
 * points labels, and progress values. The current-points and current-progress streams carry a
 * PointsProgress, so duration and easing travel with each target value.
 */
package com.daldevo.seasonXp

import io.reactivex.Flowable

data class PointsEarnedViewModelOutputs(
    val animateBackgroundColorHex: Flowable<Pair<String, String>>,
    val setBackgroundColor: Flowable<String>,
    val setCurrentLevelLabel: Flowable<String>,
    val setCurrentPointsLabel: Flowable<PointsProgress>,
    val setCurrentProgress: Flowable<PointsProgress>,
    val setMaxProgress: Flowable<Int>,
    val setPointsDeltaLabel: Flowable<String>,
    val setPointsDescriptionLabel: Flowable<String>,
    val setPreviousLevelLabel: Flowable<String>,
    val setPreviousPointsLabel: Flowable<String>,
    val setPreviousProgress: Flowable<Int>
)
