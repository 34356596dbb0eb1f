package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.Observable
import app.sound.SoundResource

/**
 * Output streams of a keep-playing overlay, grouped into one return value.
 */
data class KeepPlayingOverlayOutputs(
    val animateInOrOut: Observable<Boolean>,
    val playSound: Observable<SoundResource>,
    val shareTo: Observable<QuestionSummary>
)
