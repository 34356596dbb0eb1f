/*
 * Reads the remaining extra-life count carried by a question summary, for the merged extra-lives
 * stream.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Function

internal object SummaryExtraLivesMapper : Function<QuestionSummary, Int> {
    override fun apply(summary: QuestionSummary) = summary.extraLivesRemaining
}
