/*
 * Produces the correct_general sound resource for every summary, without reading any of its
 * fields.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Function
import app.sound.SoundResource

object CorrectGeneralFeedback : Function<QuestionSummary, SoundResource> {
    override fun apply(summary: QuestionSummary): SoundResource =
        SoundResource(R.raw.correct_general)
}
