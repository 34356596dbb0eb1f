package com.daldevo.seasonXp

import io.reactivex.Observable

/**
 * One stream per view property. The current points label and progress carry a whole
 * PointsProgress, while the previous values arrive as plain text or Int.
 */
data class PointsEarnedViewModelOutputs(
    val animateBackgroundColorHex: Observable<Pair<String, String>>,
    val setBackgroundColor: Observable<String>,
    val setCurrentLevelLabel: Observable<String>,
    val setCurrentPointsLabel: Observable<PointsProgress>,
    val setCurrentProgress: Observable<PointsProgress>,
    val setMaxProgress: Observable<Int>,
    val setPointsDeltaLabel: Observable<String>,
    val setPointsDescriptionLabel: Observable<String>,
    val setPreviousLevelLabel: Observable<String>,
    val setPreviousPointsLabel: Observable<String>,
    val setPreviousProgress: Observable<Int>
)
