/*
 * Maps any summary-and-config pair to the incorrect_general sound; neither the summary nor the
 * config changes the result.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.QuestionSummary
import com.daldevo.model.config.Config
import io.reactivex.functions.Function
import app.sound.SoundResource

object IncorrectAnswerFeedback : Function<Pair<QuestionSummary, Config>, SoundResource> {
    override fun apply(pair: Pair<QuestionSummary, Config>): SoundResource =
        SoundResource(R.raw.incorrect_general)
}
