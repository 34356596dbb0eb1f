/*
 * Turns three input streams (survey questions, survey results and option clicks) into the Rx
 * streams that the survey overlay reads. They are returned together as
 * SurveyOverlayViewModelOutputs. Questions drive the start states, the option reveal, the button
 * titles and the enable toggle. Results drive the results state, the winner texts and the hide
 * timing, and clicks become answers paired with a question. Every timed step runs on the passed
 * delayScheduler, and the private objects hold the lambdas handed to map and flatMap.
 */
package com.daldevo.surveys

import analytics.AnalyticEvent
import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.websocket.SurveyAnswerId
import com.daldevo.model.websocket.SurveyOption
import com.daldevo.model.websocket.SurveyQuestion
import com.daldevo.model.websocket.SurveyResults
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.localization.StringResources
import app.rx.delayBy
import app.rx.timerUnit
import app.rx.withLatestMapped
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.NumberFormatter
import app.util.VisibilityState

/**
 * Delay between receiving a question and starting the survey.
 */
val surveyDelayMs: Milliseconds = Milliseconds(800L)

/** Sound keys of the poll question and poll results sounds. */
val pollStepIds = setOf("poll-question", "poll-results")

/**
 * Builds the survey overlay outputs from the question, results and option click streams.
 */
fun createSurveyStreams(
    delayScheduler: Scheduler,
    strings: StringResources,
    surveyOptionClicked: Flowable<SurveyAnswerId>,
    surveyQuestion: Flowable<SurveyQuestion>,
    surveyResults: Flowable<SurveyResults>
): SurveyOverlayViewModelOutputs {
    // Emits at once for every question, without the surveyDelayMs (800 ms) offset that
    // questionAt0s adds.
    val showStartState = surveyQuestion
        .map(ShowQuestionState.apply)

    val questionAt0s = surveyQuestion
        .delayBy(surveyDelayMs, delayScheduler)

    // flatMap lets the reveal timers of successive questions overlap. A question with three
    // answers yields three start states, at 0, 150 and 300 ms after the delayed question.
    val startSurveyReturnToStartState = questionAt0s
        .flatMap { it.revealOptionsDelayed(delayScheduler) }
        .map(ShowStartState.apply)

    // Ignores the results payload and reruns the option reveal for the paired question, so each
    // results event yields one HideAfterResults state per answer option.
    val startSurveyReturnToStartAt4s =
        surveyResults.withLatestMapped(surveyQuestion, SelectQuestion::selectQuestion)
        .flatMap { it.revealOptionsDelayed(delayScheduler) }
        .map(HideAfterResults.apply)

    // concatMap keeps results in arrival order, so a second results event waits until the first
    // one's delay has passed. A question with four answers holds its results for 600 ms.
    val showResultsState =
        surveyResults
            .withLatestMapped(surveyQuestion, SelectResultsQuestion::selectResultsQuestion)
            .concatMap {
                // Wait 150 ms per answer option before showing the results
                Flowable.just(it)
                .delayBy(Milliseconds(it.answers!!.size * 150L), delayScheduler)
            }
            .map(ShowResultsState.apply)

    val showResultsAt4s =
        surveyResults
        .flatMap {
            // Each results event schedules its own emission after that event's durationMs. flatMap
            // does not cancel emissions still pending from earlier events.
            Flowable.just(VisibilityState(true, true))
            .delayBy(it.durationMs, delayScheduler)
        }

    // This is the same stream as showResultsAt4s, so both outputs emit at the same moments.
    val dismissSurveyAt12s = showResultsAt4s

    // The reuseId values match the entries of pollStepIds.
    val playedPollSound = Flowable.merge(
        surveyQuestion.map(PollQuestionRequest.apply),
        surveyResults.map(PollResultsRequest.apply)
    )

    // Flattens each question's answer list into one emission per option.
    val optionsList = surveyQuestion
        .map(QuestionAnswerSource.apply)
        .flatMap(AnswerListFlow.apply)

    val clickedOptions = surveyOptionClicked

    // Attaches the id of the paired question to each clicked answer id.
    val answers =
        surveyOptionClicked
        .withLatestMapped(surveyQuestion, OptionAnswerCombiner::toAnswer)

    // A null answers list or a null displayText throws inside map and ends this stream with an
    // error.
    val optionButtonTitles =
        surveyQuestion
            .map { it.answers!! }
            .flatMap(OptionListFlow.apply)
            .map { it.displayText!! }
    
    val questionTitle = surveyQuestion
        .map(QuestionText.apply)

    // Gives level 0 when a delayed question arrives and level 4 for each HideAfterResults state.
    val delayLevels = Flowable.merge(
        questionAt0s.map(ZeroDelay.zeroIndex),
        startSurveyReturnToStartAt4s.map(FourDelay.fourIndex)
    )

    // Treats the first entry of results as the winner. An empty list makes first() throw
    // NoSuchElementException.
    val winner = surveyResults
        .map(WinnerOption.apply)

    val winnerDisplayCount = winner
        .map(DisplayCountOf.apply)

    val winnerDisplayText = winner
        .map(WinnerDisplayText.apply)

    val winnerVoteCount = winner
        .map { strings.votesLabel(NumberFormatter.formatNumber(it.voteCount)) }

    // Gives one value per button title, in the same order as optionButtonTitles.
    val maxLines = optionButtonTitles
        .map(OptionButtonTitleCount.optionButtonTitleCount)

    // Gives true when the delayed question arrives and false after its durationMs. switchMap drops
    // the pending false of an older question once a newer one arrives.
    val toggleButtoof =
        Flowable.merge(
            questionAt0s.map(ShowAlways.isEnabled),
            questionAt0s
                .switchMap {
                    Flowable.just(Unit)
                    .delayBy(it.durationMs, delayScheduler)
                }
                .map(HideAfterAnswer.isDisabled)
        )

    // Gives one analytics event per answer, per question and per results event, interleaved in
    // arrival order.
    val tracking = Flowable.merge(
        answers.map(OptionClickedToAnswer.apply),
        surveyQuestion.map(QuestionIdToDismiss.apply),
        surveyResults.map(ResultIdToTrack.apply)
    )

    // The arguments are positional, so their order must follow the SurveyOverlayViewModelOutputs
    // constructor.
    return SurveyOverlayViewModelOutputs(
            showStartState,
            startSurveyReturnToStartState,
            startSurveyReturnToStartAt4s,
            showResultsState,
            showResultsAt4s,
            dismissSurveyAt12s,
            playedPollSound,
            optionsList,
            clickedOptions,
            answers,
            delayLevels,
            maxLines,
            optionButtonTitles,
            questionTitle,
            winnerDisplayCount,
            winnerDisplayText,
            winnerVoteCount,
            toggleButtoof,
            tracking
        )
}

/**
 * Emits once per answer option, the option at index n after n * 150 ms.
 */
private fun SurveyQuestion.revealOptionsDelayed(
    delayScheduler: Scheduler
): Flowable<Unit> = Flowable.just<SurveyQuestion>(this)
    .map(QuestionAnswers.apply)
    .concatMap(OptionIndices.apply)
    .map(DelayForIndex.apply)
    .flatMap { timerUnit(it, delayScheduler) }

private object ShowStartState {
    val apply: (Unit) -> VisibilityState = {
        VisibilityState(true, false)
    }
}

private object ShowAlways {
    val isEnabled: (SurveyQuestion) -> Boolean = { true }
}

private object ShowResultsState {
    val apply: (SurveyQuestion) -> VisibilityState = { VisibilityState(true, false) }
}

private object OptionListFlow {
    val apply: (List<SurveyOption>) -> Flowable<SurveyOption> = { Flowable.fromIterable(it) }
}

/**
 * Reads both ids from the SurveyAnswer built by OptionAnswerCombiner.
 */
private object OptionClickedToAnswer {
    val apply: (SurveyAnswer) -> AnalyticEvent =
            { AnalyticEvent.pollAnswered(it.questionId.value, it.answerId.value) }
}

private object OptionAnswerCombiner {
    fun toAnswer(surveyAnswerId: SurveyAnswerId, question: SurveyQuestion) =
            SurveyAnswer(surveyAnswerId, question.surveyQuestionId)
}

private object DisplayCountOf {
    val apply: (SurveyOption) -> String = { it.displayCount!! }
}

/**
 * For example, "Yes" gives 1 and "Not sure" gives 3. A blank title trims to an empty string,
 * splits into one empty token and also gives 1.
 */
private object OptionButtonTitleCount {
    // Single-word titles get one line, anything else up to three
    val optionButtonTitleCount: (String) -> Int = { if (it.trim().split("\\s+".toRegex()).size == 1) 1 else 3 }
}

private object HideAfterAnswer {
    val isDisabled: (Unit) -> Boolean = { false }
}

/**
 * Unlike the other states, this one passes View.INVISIBLE as a third argument.
 */
private object HideAfterResults {
    val apply: (Unit) -> VisibilityState = {
        VisibilityState(true, true, View.INVISIBLE)
    }
}

private object ShowQuestionState {
    val apply: (SurveyQuestion) -> VisibilityState = { VisibilityState(true, false) }
}

/**
 * The results argument is unused, and only the paired question is passed on.
 */
private object SelectQuestion {
    fun selectQuestion(results: SurveyResults, question: SurveyQuestion): SurveyQuestion = question
}

private object WinnerOption {
    val apply: (SurveyResults) -> SurveyOption = {
        it.results.first()
    }
}

private object WinnerDisplayText {
    val apply: (SurveyOption) -> String = { it.displayText!! }
}

private object FourDelay {
    val fourIndex: (VisibilityState) -> Int = { 4 }
}

private object ZeroDelay {
    val zeroIndex: (SurveyQuestion) -> Int = { 0 }
}

private object QuestionText {
    val apply: (SurveyQuestion) -> String = {
        it.question!!
    }
}

private object QuestionIdToDismiss {
    val apply: (SurveyQuestion) -> AnalyticEvent =
            { AnalyticEvent.pollAsked(it.surveyQuestionId.value) }
}

private object ResultIdToTrack {
    val apply: (SurveyResults) -> AnalyticEvent =
            { AnalyticEvent.pollResponsesShown(it.surveyQuestionId.value) }
}

private object QuestionAnswerSource {
    val apply: (SurveyQuestion) -> List<SurveyOption> = { it.answers!! }
}

private object PollQuestionRequest {
    val apply: (SurveyQuestion) -> SoundResource =
            { SoundResource(R.raw.poll_question, reuseId = "poll-question", volume = 0.8f) }
}

private object PollResultsRequest {
    val apply: (SurveyResults) -> SoundResource =
            { SoundResource(R.raw.poll_results, reuseId = "poll-results", volume = 0.8f) }
}

private object QuestionAnswers {
    val apply: (SurveyQuestion) -> List<SurveyOption> = { it.answers!! }
}

/**
 * Emits the indices 0 to size minus 1. An empty list emits nothing, so no reveal timer starts.
 */
private object OptionIndices {
    val apply: (List<SurveyOption>) -> Flowable<Int> =
            { optionsList -> Flowable.fromIterable(optionsList.mapIndexed { index, _ -> index }) }
}

/**
 * Index 2 gives 300 ms.
 */
private object DelayForIndex {
    val apply: (Int) -> Milliseconds =
            { index -> Milliseconds(index * 150L) }
}

/**
 * Behaves the same as SelectQuestion.selectQuestion.
 */
private object SelectResultsQuestion {
    fun selectResultsQuestion(results: SurveyResults, question: SurveyQuestion): SurveyQuestion =
            question
}

private object AnswerListFlow {
    val apply: (List<SurveyOption>) -> Flowable<SurveyOption> = { Flowable.fromIterable(it) }
}
