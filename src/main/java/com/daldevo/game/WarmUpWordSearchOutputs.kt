/*
 * Groups nine Flowable streams for a warm-up word search; Unit streams signal events, and the rest
 * carry sounds, question answers or results.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable

data class WarmUpWordSearchOutputs(
    val backToStart: Flowable<Unit>,
    val nextWarmupQuestion: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Flowable<Pair<String, String>>,
    val sendStart: Flowable<Unit>,
    val showEndOfQuestions: Flowable<Unit>,
    val showQuestion: Flowable<WarmUpWordSearchAnswers>,
    val showResults: Flowable<Pair<WarmUpResult, String>>,
    val showReset: Flowable<Unit>
)
