/*
 * Puts correct answers first and incorrect answers second; for example, 8 right and 4 wrong give
 * (8, 4).
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object QuestionScoreMapper : io.reactivex.functions.Function<OffairGameSummary, Pair<Int,Int>> {
  public override fun apply(offairGameSummary: OffairGameSummary): Pair<Int, Int> {
    return offairGameSummary.questionsCorrect to offairGameSummary.questionsIncorrect
  }
}
