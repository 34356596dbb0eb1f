/*
 * Wires the word-search warm-up screen, turning button clicks, incoming questions, results and
 * availability into the streams bundled in WarmUpWordSearchOutputs. Questions and results are
 * narrowed to the SAT_WORD_SEARCH type and shared, so their several downstream uses subscribe
 * upstream once. Submitted answers are paired with the current question id. Results drive the
 * sounds, a delayed continue signal and the next question. Availability flags or non-word-search
 * questions send the screen back to start until the end-of-questions signal fires.
 */
package com.daldevo.game

import app.rx.pairWithLatest
import app.rx.toUnit
import app.localization.StringResources
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit.MILLISECONDS

object WarmUpFlowFactory {
    @JvmStatic
    fun create(
        reloadButtonClicked: Flowable<Unit>,
        startButtonButtonClicked: Flowable<Unit>,
        strings: StringResources,
        submitQuestionButtonClicked: Flowable<String>,
        warmUpResult: Flowable<WarmUpResult>,
        warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
        warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>
    ): WarmUpWordSearchOutputs {

            // Shared because both the id stream and the grid stream derive from it; without share,
            // each would subscribe to the envelope stream separately.
            val wordQuestion = warmUpQuestionEnvelop
                    .map(WarmUpQuestionExtractor)
                    .filter(WordSearchQuestionFilter)
                    .share()

        // Shared across its five consumers: both sounds, the delayed signal, the submit pairing
        // and nextQuestion.
        val results = warmUpResult.filter(WordSearchResultFilter)
                .share()


        val wordQuestionIds = wordQuestion
                .map(WarmUpQuestionIdMapper)

        val submitAnswers = submitQuestionButtonClicked
                .pairWithLatest(wordQuestionIds)

        val questionGrid = wordQuestion.map(WordSearchGridMapper)

        val correctSound = results.filter(CorrectAnswerFilter)
                .toUnit()
        val wrongSound = results.filter(IncorrectAnswerFilter)
                .toUnit()

        // Emits Unit 2000 ms after each result; for example, a result at t=0 yields a signal at
        // t=2000.
        val resultsAfterDelay = results
                .delay(2000L, MILLISECONDS)
                .toUnit()


        val resultsWithSubmit = results
            .pairWithLatest(submitQuestionButtonClicked)

        val sounds =
                Flowable.merge(
                        correctSound.map(CorrectSoundMapper),
                        wrongSound.map(WrongSoundMapper),
                        startButtonButtonClicked.map(GameBeginSoundMapper)
                )

        val questionNotAvailable = warmUpEndOfQuestions
                .map(WordSearchUnavailableMapper)


        val showEndOfQuestions = questionNotAvailable
                .filter(TrueBooleanFilterAlt)
                .toUnit()

        // startWith(Unit) makes backToStart emit once on subscription, before any non-word-search
        // question arrives.
        val otherQuestionsSignal = warmUpQuestionEnvelop.map(WarmUpQuestionMapper)
                .filter(NotWordSearchFilter)
                .toUnit().startWith(Unit).share()


        // Completes when showEndOfQuestions first emits, so no back-to-start signals follow the
        // end-of-questions signal.
        val backToStart = Flowable.merge(
                otherQuestionsSignal,
                questionNotAvailable
                        .filter(TrueBooleanFilter)
                        .toUnit()
        ).takeUntil(showEndOfQuestions)


        // Either a reload click or a completed word-search result asks for the next question.
        val nextQuestion = Flowable.merge(
                reloadButtonClicked,
                results
                        .filter(WarmUpCompleteFilter)
                        .toUnit())


        return WarmUpWordSearchOutputs(backToStart, nextQuestion,
            sounds, submitAnswers, startButtonButtonClicked,
            showEndOfQuestions, questionGrid, resultsWithSubmit,
            resultsAfterDelay)


    }
}
