/*
 * Exposes three game-state event streams; TriviaGameStateProvider implements it by filtering game
 * status and question summaries.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.Flowable

interface GameStateSource {
    fun getOtherBroadcastGameStream(): Flowable<Unit>
    fun getAnswerNotAcceptedStream(): Flowable<Unit>
    fun getQuestionSummaryStream(): Flowable<QuestionSummary>
}
