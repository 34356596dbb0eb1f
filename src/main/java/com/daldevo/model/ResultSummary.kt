/*
 * Shared answer-results view; totalCount sums each result's count.
 */
package com.daldevo.model

interface ResultSummary {
    val results: List<AnswerResult>

    object ResultSummaryTotals {
        @JvmStatic
        fun totalCount(summary: ResultSummary): Int {
            // Empty results yield 0; counts 3 and 5 give 8.
            return summary.results.fold(0) { runningTotal, result -> runningTotal + result.count }
        }
    }
}
