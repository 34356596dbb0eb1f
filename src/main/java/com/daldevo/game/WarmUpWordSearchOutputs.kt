package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.WarmUpResult
import io.reactivex.Observable

/**
 * sendAnswerWarmUpQuestionMessage and showResults emit Pairs, so producers and subscribers must
 * agree on element order.
 */
data class WarmUpWordSearchOutputs(
    val backToStart: Observable<Unit>,
    val nextWarmupQuestion: Observable<Unit>,
    val playSound: Observable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Observable<Pair<String, String>>,
    val sendStart: Observable<Unit>,
    val showEndOfQuestions: Observable<Unit>,
    val showQuestion: Observable<WarmUpWordSearchAnswers>,
    val showResults: Observable<Pair<WarmUpResult, String>>,
    val showReset: Observable<Unit>
)
