/*
 * Carries the keep-playing overlay's three output streams: show or hide, sounds to play and
 * summaries to share.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.Flowable
import app.sound.SoundResource

data class KeepPlayingOverlayOutputs(
    val animateInOrOut: Flowable<Boolean>,
    val playSound: Flowable<SoundResource>,
    val shareTo: Flowable<QuestionSummary>
)
