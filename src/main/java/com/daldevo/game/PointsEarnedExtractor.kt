/*
 * Returns pointsEarned only when it is positive; zero or negative totals become null.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary

object PointsEarnedExtractor : Function1<QuestionSummary, Long?> {
    override fun invoke(summary: QuestionSummary): Long? =
        if (summary.pointsEarned > 0) summary.pointsEarned else null
}
