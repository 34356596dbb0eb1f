package com.daldevo.words

import app.util.VisibilityState
import analytics.AnalyticEvent
import db.f_2

/**
 * Only setProgressBarMax is a var, so it alone can be reassigned after construction.
 */
data class WordsCountdownViewModelOutputs(
    val animateProgressViewContainer: f_2<VisibilityState>,
    val animateStatusBadge: f_2<VisibilityState>,
    val badgeIconImageResourceId: f_2<Int>,
    val badgeIconImageViewVisibility: f_2<Int>,
    val pulseProgressBar: f_2<Unit>,
    val setCountdownText: f_2<String>,
    var setProgressBarMax: f_2<Int>,
    val setProgressBarProgress: f_2<Int>,
    val setStatusBadgeColor: f_2<Int>,
    val setStatusBadgeText: f_2<String>,
    val trackEvent: f_2<AnalyticEvent>,
)
