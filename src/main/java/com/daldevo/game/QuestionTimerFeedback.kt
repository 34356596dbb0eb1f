/*
 * Builds the question_general sound so that playback skips the part of GameTimings.TIMEOUT_MILLIS
 * that has already run.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function
import app.sound.SoundResource
import util.millis
import kotlin.math.max

object QuestionTimerFeedback : Function<TriviaQuestion2, SoundResource> {
    /**
     * With a 10000 ms timeout and 7000 ms left, playback starts at 3000 ms; more time left than
     * the timeout clamps the start to 0.
     */
    override fun apply(question: TriviaQuestion2) =
        SoundResource(R.raw.question_general, startTime = max(0L, GameTimings.TIMEOUT_MILLIS - question.timeLeftMs).millis)
}
