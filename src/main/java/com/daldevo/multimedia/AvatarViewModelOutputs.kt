package com.daldevo.multimedia

import analytics.AnalyticEvent
import io.reactivex.Observable
import java.io.File

/**
 * uploadProgressVisibility carries View.VISIBLE or View.GONE; uploadError and datadogMetric emit
 * only after an upload fails.
 */
data class AvatarViewModelOutputs(
    val avatarDeleted: Observable<String>,
    val datadogMetric: Observable<String>,
    val enqueueAnalyticEvent: Observable<AnalyticEvent>,
    val imagePicked: Observable<File>,
    val uploadError: Observable<Unit>,
    val uploadFinished: Observable<Unit>,
    val uploadProgressVisibility: Observable<Int>,
    val uploadSkipped: Observable<Unit>
)
