/*
 * Builds the reactive streams for the ordering warm-up question. Incoming question envelopes and
 * results are narrowed to ORDERING questions, and each result is graded. The graded results then
 * drive the pill style, the sounds, a delayed follow-up signal and the end-of-questions signals.
 * Every output is a Flowable bundled into WarmUpOrderOutputs, so nothing runs until a caller
 * subscribes. Streams read by several consumers are shared so their upstream work runs once per
 * event.
 */
@file:JvmName("WarmUpStreams")

package com.daldevo.game

import app.rx.discardValues
import app.rx.withLatestValue
import app.localization.StringResources
import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

fun create(
    startButtonButtonClicked: Flowable<Unit>,
    strings: StringResources,
    submitQuestionButtonClicked: Flowable<Unit>,
    warmUpResult: Flowable<WarmUpResult>,
    warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
    warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>
): WarmUpOrderOutputs {

    // This stream is shared because both the submit-click lookup and the showQuestion output read
    // it.
    val showOrderingQuestion = warmUpQuestionEnvelop
        .map { it.warmUpQuestion }
        .filter { it.type == QuestionType.ORDERING }
        .share()

    // Answers are put in the order the player submitted them and each one is marked
    // correct when its submitted position matches its correct index.
    val results = warmUpResult
        .filter { it.warmUpQuestion.type == QuestionType.ORDERING }
        .map { response ->
            val yourAnswerIds = response.yourAnswerIds?.warmUpAnswerIds
            // Answers are sorted by their index in the submitted id list. An id that was not
            // submitted gives -1 and sorts first. With no submitted list every comparison is
            // equal, and the stable sort keeps the original order. Example: submitted [c, a, b]
            // with correct indexes a=1, b=2 and c=0 sorts to c, a, b and marks all three correct.
            response.warmUpQuestion.copy(
                warmUpAnswers = response.warmUpQuestion.warmUpAnswers
                    .sortedWith(
                        Comparator { a, b ->
                            compareValues(
                                yourAnswerIds?.indexOf(a.warmUpAnswerId),
                                yourAnswerIds?.indexOf(b.warmUpAnswerId)
                            )
                        }
                    ).map { answer ->
                        answer.copy(
                            isCorrect = answer.correctIndex == yourAnswerIds?.indexOf(answer.warmUpAnswerId)
                        )
                    }
            )
        }
        .share()

    val showResult = results
        .map { it.warmUpAnswers }
        .share()

    // Each submit click is turned into the id of the ordering question obtained through
    // withLatestValue.
    val submittedQuestionId = submitQuestionButtonClicked
        .withLatestValue(showOrderingQuestion)
        .map { question -> question.warmUpQuestionId }

    // This filter and the next one are complementary, so each result fires exactly one of them. An
    // empty answer list counts as all correct.
    val allAnswersCorrect = results
        .filter { question -> question.warmUpAnswers.all { it.isCorrect == true } }
        .discardValues()

    val anyAnswersInCorrect = results
        .filter { question -> question.warmUpAnswers.any { it.isCorrect != true } }
        .discardValues()

    // Fires 3000 ms after each displayed result.
    val showBackToStart = showResult
        .delay(3000, TimeUnit.MILLISECONDS)
        .discardValues()

    // A missing ORDERING key gives null, which is filtered out just like false, so only an
    // explicit true fires.
    val showEndOfQuestions = warmUpEndOfQuestions
        .map { it.warmUpNotAvailable[QuestionType.ORDERING.name] == true }
        .filter { it }
        .discardValues()

    // Emits Unit at subscription, then once for every envelope whose question is not ORDERING.
    val showNextWarmupQuestion =
        warmUpQuestionEnvelop
            .map { it.warmUpQuestion }
            .filter { it.type != QuestionType.ORDERING }
            .discardValues()
            .startWith(Unit)
            .share()

    val showPlayEndSound = warmUpEndOfQuestions
        .map { it.warmUpNotAvailable[QuestionType.ORDERING.name] == true }
        .filter { it }
        .discardValues()

    // Completes at the first end-of-questions signal. showPlayEndSound and showEndOfQuestions test
    // the same condition and each subscribe to warmUpEndOfQuestions, so every true entry reaches
    // both.
    val nextWarmupQuestion =
        Flowable.merge(
            showNextWarmupQuestion,
            showPlayEndSound
        )
            .takeUntil(showEndOfQuestions)

    // A fully correct result gets the green correct pill, and any other result gets the red
    // incorrect pill.
    val pillStyle = Flowable.merge(
        allAnswersCorrect.map {
            WarmUpPillStyle(
                R.color.correct_green,
                R.drawable.ic_pill_correct
            )
        },
        anyAnswersInCorrect.map {
            WarmUpPillStyle(R.color.hq_red, R.drawable.ic_pill_incorrect)
        }
    )


    // Plays one sound per graded result, plus the begin sound on every start click.
    val playSounds = Flowable.merge(
        allAnswersCorrect
            .map { SoundResource(R.raw.warmup_correct, reuseId = "warmup_correct") },
        anyAnswersInCorrect
            .map { SoundResource(R.raw.warmup_wrong, reuseId = "warmup_wrong") },
        startButtonButtonClicked
            .map { SoundResource(R.raw.warmup_game_begin, reuseId = "warmup_game_begin") }
    )



    // fragmentReady fires on the same start click that plays the begin sound.
    // The streams named here for the effects they start from are read by WarmUpView by their position: the one
    // that starts with Unit is its backToStart, the one 3 s after a result its nextWarmupQuestion.
    return WarmUpOrderOutputs(
        nextWarmupQuestion = showBackToStart,
        backToStart = nextWarmupQuestion,
        playSound = playSounds,
        sendAnswerWarmUpQuestionMessage = submittedQuestionId,
        sendStart = startButtonButtonClicked,
        showEndOfQuestions = showEndOfQuestions,
        showPill = pillStyle,
        showResult = showResult,
        showQuestion = showOrderingQuestion
    )
}
