/*
 * Groups the Flowable streams that the warm-up question flow exposes. Navigation and end signals
 * carry Unit, while the other streams carry sounds, answer message strings, pill styles, answer
 * results or the next question.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionAnswer
import io.reactivex.Flowable

data class WarmUpOrderOutputs(
    val backToStart: Flowable<Unit>,
    val nextWarmupQuestion: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Flowable<String>,
    val sendStart: Flowable<Unit>,
    val showEndOfQuestions: Flowable<Unit>,
    val showPill: Flowable<WarmUpPillStyle>,
    val showResult: Flowable<List<WarmUpQuestionAnswer>>,
    val showQuestion: Flowable<WarmUpQuestion>
)
