/*
 * Bundles the avatar view model's output streams so a screen can subscribe to each one separately.
 */
package com.daldevo.multimedia

import analytics.AnalyticEvent
import io.reactivex.Flowable
import java.io.File

data class AvatarViewModelOutputs(
    val avatarDeleted: Flowable<String>,
    val datadogMetric: Flowable<String>,
    val enqueueAnalyticEvent: Flowable<AnalyticEvent>,
    val imagePicked: Flowable<File>,
    val uploadError: Flowable<Unit>,
    val uploadFinished: Flowable<Unit>,
    val uploadProgressVisibility: Flowable<Int>,
    val uploadSkipped: Flowable<Unit>
)
