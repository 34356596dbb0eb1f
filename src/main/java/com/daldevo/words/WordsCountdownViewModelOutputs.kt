/*
 * Bundles the countdown view model's outputs as RxJava Flowables that a view subscribes to:
 * visibility animations for the progress container and status badge, the badge icon, its
 * visibility, color and text, the countdown text, progress bar maximum, progress and pulses, and
 * analytics events.
 */
package com.daldevo.words

import app.util.VisibilityState
import analytics.AnalyticEvent
import io.reactivex.Flowable

data class WordsCountdownViewModelOutputs(
    val animateProgressViewContainer: Flowable<VisibilityState>,
    val animateStatusBadge: Flowable<VisibilityState>,
    val badgeIconImageResourceId: Flowable<Int>,
    val badgeIconImageViewVisibility: Flowable<Int>,
    val pulseProgressBar: Flowable<Unit>,
    val setCountdownText: Flowable<String>,
    var setProgressBarMax: Flowable<Int>,
    val setProgressBarProgress: Flowable<Int>,
    val setStatusBadgeColor: Flowable<Int>,
    val setStatusBadgeText: Flowable<String>,
    val trackEvent: Flowable<AnalyticEvent>,
)
