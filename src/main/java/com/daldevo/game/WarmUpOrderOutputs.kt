package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionAnswer
import io.reactivex.Observable

/**
 * Output streams for the warm-up order flow. Each field carries one effect, such as a sound, a
 * question, a result list or an outgoing message string.
 */
data class WarmUpOrderOutputs(
    val backToStart: Observable<Unit>,
    val nextWarmupQuestion: Observable<Unit>,
    val playSound: Observable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Observable<String>,
    val sendStart: Observable<Unit>,
    val showEndOfQuestions: Observable<Unit>,
    val showPill: Observable<WarmUpPillStyle>,
    val showResult: Observable<List<WarmUpQuestionAnswer>>,
    val showQuestion: Observable<WarmUpQuestion>
)
