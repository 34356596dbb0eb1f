/*
 * Bundles the output streams of the warm-up question flow so a caller can subscribe to each one
 * alone. They cover navigation signals, questions to show, sounds, pill styles, and answer
 * messages carried as an Int and String pair.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.WarmUpQuestion
import io.reactivex.Flowable
import kotlin.Pair
import kotlin.Unit

data class WarmUpColorOutputs(
    val backToStart: Flowable<Unit>,
    val nextQuestion: Flowable<WarmUpQuestion>,
    val nextWarmupQuestion: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Flowable<Pair<Int, String>>,
    val sendStart: Flowable<Unit>,
    val showEndOfQuestions: Flowable<Unit>,
    val showPill: Flowable<WarmUpPillStyle>,
    val showQuestion: Flowable<WarmUpQuestion>
)
