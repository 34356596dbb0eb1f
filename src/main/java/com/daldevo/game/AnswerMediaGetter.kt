/*
 * Returns a summary's questionMedia, or null when the summary has no media.
 */
package com.daldevo.game

import com.daldevo.model.QuestionMedia
import com.daldevo.model.QuestionSummary

object AnswerMediaGetter : Function1<QuestionSummary, QuestionMedia?> {
    override fun invoke(summary: QuestionSummary) = summary.questionMedia
}
