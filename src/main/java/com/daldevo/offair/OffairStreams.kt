/*
 * Builds the reactive pipeline for one off-air trivia question screen, turning question, game,
 * config, click and lifecycle streams into display, sound, ad and navigation outputs. Each
 * incoming question starts a countdown and opens a window for one click. A click or the timeout
 * submits the answer, and the server summary drives the result pill, points, stars and sounds.
 * After the results have stayed up for three seconds while the screen is resumed, an interstitial
 * is shown if the summary asks for one and the ad is ready, and its close is acknowledged to the
 * server before moving on. Private singleton mappers and filters do the per-item work, and the
 * constants at the end set the timing.
 */
package com.daldevo.offair

import app.ads.InterstitialAdApi
import app.ads.InterstitialAdSelector
import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.ApiOffairAdAck
import com.daldevo.model.ApiOffairQuestionSummary
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairQuestionSummary
import com.daldevo.model.OffairTriviaAnswer
import com.daldevo.model.OffairTriviaQuestion
import com.daldevo.model.OffairTriviaReminder
import com.daldevo.model.OffairTriviaSubmitAnswer
import com.daldevo.model.TriviaGame
import com.daldevo.model.config.Config
import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.applyLinearRetry
import app.rx.delayBy
import app.rx.discardValues
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.timerMapped
import app.rx.timerUnit
import app.rx.withLatestValue
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.joda.time.DateTime
import retrofit2.Response
import app.sound.SoundResource
import app.util.NetworkConstants
import app.util.NumberFormatter
import app.util.Preconditions
import app.util.TextViewAnimations
import app.util.VisibilityState
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * All timers run on delayScheduler, which defaults to the computation scheduler, so a test
 * scheduler can be passed in to drive time. Streams used by several outputs are shared, so
 * submissions and timers run once per event rather than once per subscriber.
 */
@Suppress("ComplexMethod", "LongMethod", "LongParameterList", "UNCHECKED_CAST")
fun createOffairStreams(
    answerClicked: Flowable<String>,
    authedApi: ApiService,
    config: Flowable<Config>,
    delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
    game: Flowable<TriviaGame>,
    interstitialAdUtil: InterstitialAdSelector,
    onDestroy: Flowable<Unit>,
    onPause: Flowable<Unit>,
    onResume: Flowable<Unit>,
    onStart: Flowable<Unit>,
    onStop: Flowable<Unit>,
    question: Flowable<OffairTriviaQuestion>
): OffairTriviaQuestionViewModelOutputs {
    // Starts at GONE, so subscribers see a hidden retry modal at once. It is passed to every
    // applyLinearRetry call, and it leaves through the outputs after distinctUntilChanged, so
    // repeated equal states are emitted only once.
    val setRetryModalVisibility = io.reactivex.processors.BehaviorProcessor.createDefault(View.GONE)

    // Handle timeouts and answer selections
    val answerSelected = question
        .filter(HasTimeLeftFilter)
        .switchMap { answerClicked.take(1L) }
        .share()
    // answerSelected, above, opens a fresh window for each question with time left and keeps only
    // the first click. A second tap, or any tap on a zero-time question, submits nothing.
    // Questions are then split by time left: positive ones get a countdown and a timer, and zero
    // ones time out at once.
    val questionWithTimeLeft = question.filter(QuestionTimeLeftFilter)
    val questionWithNoTimeLeft = question.filter(QuestionTimeZeroFilter)
    // For each question, emits (elapsed ms, total ms) every 16 ms frame. frames = timeLeft/16 + 1,
    // so 10 000 ms gives 626 frames and frame 625 maps to 10 000 ms elapsed. onBackpressureLatest
    // drops stale frames if the consumer falls behind, takeUntil stops the bar on the first click,
    // and switchMap cancels the old countdown when a new question arrives.
    val setQuestionCountDownProgress = questionWithTimeLeft
        .switchMap { q ->
            val timeLeftMillis = q.timeLeftMs
            val frames = timeLeftMillis / TIMER_FRAME_MILLIS + 1
            intervalRangeMillis(0L, frames, period = TIMER_FRAME_MILLIS, scheduler = delayScheduler)
                .onBackpressureLatest()
                .map {
                    // Elapsed ms for this frame; both values are narrowed to Int so that the pair
                    // holds elapsed and total in the same unit.
                    val ticks = (it * TIMER_FRAME_MILLIS).toInt()
                    val totalTicks = q.timeLeftMs.toInt()
                    ticks to totalTicks
                }
                .takeUntil(answerSelected)
        }
        .share()
    // Whole seconds remaining, rounded up. distinctUntilChanged keeps one emission per change of
    // second instead of about 62 per second.
    val questionCountDown = setQuestionCountDownProgress
        .map(TimerSecondsLeftMapper)
        .distinctUntilChanged()
    val questionCountDownText = questionCountDown.map(IntegerToStringMapper)
    // Fires once per question. For a question with time left it fires after timeLeftMs, unless a
    // click came first. For a question that arrived with zero time it fires right away.
    val questionTimeout = Flowable.merge(
        questionWithTimeLeft.switchMap { q -> q.timeLeftMs.timerUnit(delayScheduler).takeUntil(answerSelected) }.share(),
        questionWithNoTimeLeft
    )
    val questionText = question.map(QuestionTextMapper)
    // Both submission paths use switchMap, so a newer trigger cancels a pending call. The click
    // path sends the clicked answer id with the latest game, and the timeout path sends null.
    // Errors that get past applyLinearRetry are replaced with a stock 400 response, so failures
    // reach answerError as unsuccessful responses instead of ending the stream.
    val answer = Flowable.merge(
        answerSelected.pairWithLatest(game).switchMap { (answerId, tg) ->
            val submitted = authedApi
                .submitOffairTriviaAnswer(tg.gameUuid, OffairTriviaSubmitAnswer(answerId))
                .applyLinearRetry(delayScheduler, setRetryModalVisibility)
            val errorResponse = NetworkConstants.ERROR_400_RESPONSE
            Preconditions.checkNotNull(errorResponse)
            submitted.onErrorReturnItem(errorResponse as Response<ApiOffairQuestionSummary>)
        },
        questionTimeout.withLatestValue(game).switchMap { tg ->
            val submitted = authedApi
                .submitOffairTriviaAnswer(tg.gameUuid, OffairTriviaSubmitAnswer(null))
                .applyLinearRetry(delayScheduler, setRetryModalVisibility)
            val errorResponse = NetworkConstants.ERROR_400_RESPONSE
            Preconditions.checkNotNull(errorResponse)
            submitted.onErrorReturnItem(errorResponse as Response<ApiOffairQuestionSummary>)
        }
    ).share()
    // Only responses with a body produce a summary. Retrofit gives no body for unsuccessful
    // responses, so those go only to answerError.
    val answerSuccess = answer.mapNonNull(ResponseToSummary)
    // True marks a timeout and false marks a click, so the latest value tells which of the two led
    // to the current summary.
    val answerSelectedOrTimeout = Flowable.merge(
        questionTimeout.map(AnyToTrueMapper),
        answerSelected.map(StringToFalse)
    )
    val answerWithResult = answerSuccess.withLatestValue(answerSelectedOrTimeout)
    val answerError = answer.filter(QuestionFetchFailedFilter)
    val rightAnswerSelected = answerSuccess.filter(YouGotItRightFilter)
    val wrongAnswerSelected = answerSuccess.filter(NotGotItRightFilter)
    // Gives -1 when no answer count is marked correct.
    val correctAnswerIndex = answerSuccess.map(FirstCorrectIndex)
    // Wrong results are kept only when the latest trigger was a click, so a timeout yields no
    // wrong-answer index. The index is then found from the clicked answer id.
    val wrongAnswer = wrongAnswerSelected.pairWithLatest(answerSelectedOrTimeout)
        .filter(WrongAnswerFilter)
        .map(PairFirstSelector)
    val wrongAnswerIndex = wrongAnswer.pairWithLatest(answerSelected).map(AnswerIndexOf)
    val hideResultDelays = Flowable.merge(
        rightAnswerSelected,
        wrongAnswerSelected
    )
    // Resume maps to true and pause to false. replay(1) with refCount lets each new result delay
    // see the current state right away.
    val hideResultNotPausedFlag = Flowable.merge(
        onResume.map(UnitToTrueMapper),
        onPause.map(UnitToFalseMapper)
    )
        .replay(1)
        .refCount()
    // For each result, waits 3 000 ms and then checks the latest not-paused flag. A delay that
    // ends while the screen is paused waits for the next resume and then runs a full 3 000 ms
    // again. switchMap drops a pending delay when a newer result comes in.
    val hideResultFinished = hideResultDelays
        .switchMap { summary ->
            timerMapped(TIMER_HIDE_RESULTS_AFTER_MS, delayScheduler) { summary }
                .pairWithLatest(hideResultNotPausedFlag)
                // Fails the delay when the screen is no longer active.
                .switchMap(ResultsOrCancelledMapper)
                // Restarts the delay once the screen is active again.
                .retryWhen { cancellation -> cancellation.switchMap { hideResultNotPausedFlag.filter(TrueBooleanFilter).take(1L) } }
        }
        .share()
    // Shows the question card when a question arrives and hides it once the result delay above has
    // finished.
    val questionVisibility = Flowable.merge(
        question.map(QuestionToShowState),
        hideResultFinished.map(SummaryToHiddenState)
    )
    // Picks an ad network from each config. Because of switchMap, ready and closed events come
    // from the most recent selection.
    val selectInterstitial = config
        .map { interstitialAdUtil.selectAdNetwork(it) }
    val destroyInterstitial = onDestroy
        .withLatestValue(selectInterstitial)
    val interstitialReady = selectInterstitial
        .switchMap(InterstitialReadyStream)
    val interstitialClosed = selectInterstitial.switchMap(InterstitialClosedStream)
    // Evaluated when the results finish hiding: true only if the summary's showAd is set and the
    // latest ready flag from the ad is true.
    val shouldShowInterstitialAd = hideResultFinished
        .pairWithLatest(interstitialReady)
        .map(ShouldShowInterstitialAd)
        .share()
    val showInterstitialAd = shouldShowInterstitialAd
        .filter(IdentityBooleanFilter)
        .withLatestValue(selectInterstitial)
    // Each ad close is acknowledged for the current game. flatMap lets acks overlap, and a failing
    // ack becomes an unsuccessful 400 response that feeds ackAdError.
    val ackAd = interstitialClosed
        .withLatestValue(game)
        .flatMap { tg ->
            val acknowledged = authedApi
                .ackOffairAd(tg.gameUuid)
                .applyLinearRetry(delayScheduler, setRetryModalVisibility)
            val errorResponse = NetworkConstants.ERROR_400_RESPONSE
            Preconditions.checkNotNull(errorResponse)
            acknowledged.onErrorReturnItem(errorResponse as Response<ApiOffairAdAck>)
        }
        .share()
    val ackAdError = ackAd.filter(AckNotSuccessfulFilter)
    val ackAdSuccess = ackAd.filter(AckSuccessfulFilter)
    // Moves on when no ad is to be shown or after a successful ack, carrying the latest answer
    // summary. A summary without gameSummary leads to the next question, and one with it leads to
    // the game summary. An unsuccessful ack does not advance this stream.
    val goNext = Flowable.merge(
        shouldShowInterstitialAd.filter(IsFalseFilter),
        ackAdSuccess
    )
        .withLatestValue(answerSuccess)
        .share()
    val nextQuestion = goNext.filter(GameSummaryMissingFilter)
    val gameSummary = goNext.mapNonNull(SummaryGameSummaryGetter)
    // A right answer with points above zero shows the points view 1 000 ms later. A right answer
    // with exactly zero points shows the no-points view instead.
    val points = rightAnswerSelected.filter(AnswerPointsPositiveFilter)
    val showPointsEarned = points
        .delayBy(POINTS_SHOW_DELAY_MS, delayScheduler)
        .map(ShowPointsState)
        .share()
    val pointsEarned = rightAnswerSelected
        .filter(AnswerPointsZeroFilter)
    val showNoPointsEarned = pointsEarned.delayBy(POINTS_SHOW_DELAY_MS, delayScheduler)
        .map(ShowNoPointsState)
        .share()
    // Both emit pointsEarned 1 200 ms after a right answer; pointsSound also feeds the points
    // sound effect.
    val pointsDelay = rightAnswerSelected
        .map(PointsEarnedMapper)
        .delayBy(POINTS_TEXT_DELAY_MS, delayScheduler)
    val pointsSound = rightAnswerSelected
        .map(PointsEarnedSelector)
        .delayBy(POINTS_TEXT_DELAY_MS, delayScheduler)
    // Five stars, each started a little after the previous one
    val starAnimation = rightAnswerSelected
        .delayBy(STAR_ANIMATION_DELAY_MS, delayScheduler)
        .flatMap {
            // Star i is emitted at i*80 ms, so indexes 0 to 4 arrive at 0, 80, 160, 240 and 320 ms
            // after the 1 200 ms start delay. flatMap keeps earlier stars running if another right
            // answer comes in.
            Flowable.range(0, 5).flatMap { i ->
                Flowable.timer(
                    i * STAR_ANIMATION_DURATION_MS,
                    TimeUnit.MILLISECONDS,
                    delayScheduler
                ).map { i }
            }
        }
    // Each show state is followed 1 500 ms later by a fade-out hide, so the points appear 1 000 ms
    // and vanish 2 500 ms after the result.
    val pointsVisibility = showPointsEarned.run {
        val invisibleStream = delayBy(POINT_VISIBILITY_DELAY_MS, delayScheduler).map(HidePointsState)
        Flowable.merge(this, invisibleStream)
    }
    // Uses the same show-then-hide schedule for the zero-points view.
    val noPointsVisibility = showNoPointsEarned.run {
        val invisibleStream = delayBy(POINT_VISIBILITY_DELAY_MS, delayScheduler).map(HideNoPointsState)
        Flowable.merge(this, invisibleStream)
    }
    // The countdown fades in for a question with time left and scales out when a summary arrives,
    // whether that summary came from a click or a timeout.
    val countDownVisibility = Flowable.merge(
        questionWithTimeLeft.map(QuestionToVisibleState),
        answerSuccess.map(SummaryToLoadedState)
    )
    // The pill is hidden for each new question and shown when a summary follows a click (false in
    // answerSelectedOrTimeout). It is hidden again when points appear and dismissed on every
    // no-points visibility change.
    val pillClosedUnanswered = question.map(QuestionToHiddenState)
    val pillUnanswered = answerWithResult
        .filter(NegatedBooleanFilter)
        .map(BooleanToShownState)
    val pillClosedAnswered = showPointsEarned.map(ViewStateToHidden)
    val pillClosedTimeout = noPointsVisibility.map(ViewStateToDismissed)
    val pillVisibility = Flowable.merge(
        pillClosedUnanswered,
        pillUnanswered,
        pillClosedAnswered,
        pillClosedTimeout
    )
    // Color and icon come only from summaries: green with the correct icon for a right answer, and
    // red with the incorrect icon otherwise.
    val pillColorResId = Flowable.merge(
        rightAnswerSelected.map(CorrectColorMapper),
        wrongAnswerSelected.map(WrongColorMapper)
    )
    val pillIcon = Flowable.merge(
        rightAnswerSelected.map(CorrectPillIconMapper),
        wrongAnswerSelected.map(IncorrectPillIconMapper)
    )
    // The text is "+ " followed by the formatted points, for every summary, right or wrong.
    val pillText = answerSuccess.map(PointsTextMapper)
    // The question starts invisible and fades in only when a summary follows a timeout (true in
    // answerSelectedOrTimeout).
    val questionVisible = Flowable.merge(
        question.map(QuestionToInitialState),
        answerWithResult
            .filter(BooleanIdentityFilter)
            .map(BooleanToVisibleState)
    )
    val questionAnswers = question.map(QuestionAnswersGetter)
    // True when a question with time left arrives, and false once a click or timeout ends it.
    // Zero-time questions emit false straight away.
    val questionEventViewState = Flowable.merge(
        question.map(HasTimeLeftMapper),
        answerSelected.map(AnswerToFalseMapper),
        questionTimeout.map(ObjectToFalse)
    )
    // The timer sound carries the reuse id "timer", and stopSound emits that same label on a
    // click, so both refer to one sound.
    val playSoundEffect = Flowable.merge(
        questionWithTimeLeft.map(TimerSoundEffectMapper),
        pointsSound.map(PointsSoundEffectMapper),
        rightAnswerSelected.map(CorrectSoundEffectMapper),
        wrongAnswerSelected.map(IncorrectSoundEffectMapper)
    )
    val stopSound = answerSelected.map(StringToTimerLabel)
    // Stays false until a game summary has arrived. Each onStop before that emits false, which
    // passes NotTrueFilter and schedules the current game's reminders.
    val shouldLeaveTrivia = gameSummary.map(SummaryToTrueMapper)
        .startWith(false)
        .run {
            onStop.withLatestValue(this).filter(NotTrueFilter)
        }
    // Each reminder of the latest game becomes a (message, epoch millis) pair.
    val maybeLeaveNotification = shouldLeaveTrivia
        .withLatestValue(game)
        .flatMapIterable(RemindersGetter)
        .map(ReminderToMessageTime)
    val gameSummaryWithGame = gameSummary.pairWithLatest(game)
    // Failed ad acks and failed answer submissions both raise the error dialog; their values are
    // dropped.
    val dialogFragmentErrors = Flowable.merge(
        ackAdError,
        answerError
    ).discardValues()
    // The arguments are positional, so their order must match the parameter order of
    // OffairTriviaQuestionViewModelOutputs.
    return OffairTriviaQuestionViewModelOutputs(
        onStart,
        destroyInterstitial,
        selectInterstitial,
        dialogFragmentErrors,
        playSoundEffect,
        maybeLeaveNotification,
        questionEventViewState,
        answerSelected,
        correctAnswerIndex,
        pillColorResId,
        pillIcon,
        pillVisibility,
        pillText,
        pointsVisibility,
        noPointsVisibility,
        setQuestionCountDownProgress,
        questionCountDownText,
        countDownVisibility,
        questionText,
        questionVisibility,
        setRetryModalVisibility.distinctUntilChanged(),
        questionVisible,
        wrongAnswerIndex,
        questionAnswers,
        showInterstitialAd,
        pointsDelay,
        nextQuestion,
        pointsSound,
        gameSummaryWithGame,
        starAnimation,
        stopSound
    )
}

private object UnitToTrueMapper : Function<Unit, Boolean> { override fun apply(it: Unit) = true }
private object UnitToFalseMapper : Function<Unit, Boolean> { override fun apply(it: Unit) = false }
private object AnyToTrueMapper : Function<Any, Boolean> { override fun apply(it: Any) = true }
private object StringToFalse : Function<String, Boolean> { override fun apply(it: String) = false }
private object AnswerToFalseMapper : Function<String, Boolean> { override fun apply(it: String) = false }
private object ObjectToFalse : Function<Any, Boolean> { override fun apply(it: Any) = false }
private object HasTimeLeftFilter : Predicate<OffairTriviaQuestion> {
    override fun test(it: OffairTriviaQuestion) = it.timeLeftMs > 0L
}
private object HasTimeLeftMapper : Function<OffairTriviaQuestion, Boolean> {
    override fun apply(it: OffairTriviaQuestion) = it.timeLeftMs > 0L
}
private object QuestionTimeLeftFilter : Predicate<OffairTriviaQuestion> {
    override fun test(it: OffairTriviaQuestion) = it.timeLeftMs > 0L
}
private object QuestionTimeZeroFilter : Predicate<OffairTriviaQuestion> {
    override fun test(it: OffairTriviaQuestion) = it.timeLeftMs == 0L
}
private object QuestionTextMapper : Function<OffairTriviaQuestion, String> { override fun apply(it: OffairTriviaQuestion) = it.question }
/**
 * Retrofit's body() is null for unsuccessful responses, so those map to null.
 */
private object ResponseToSummary : (Response<ApiOffairQuestionSummary>) -> OffairQuestionSummary? {
    override fun invoke(l: Response<ApiOffairQuestionSummary>) = l.body()?.toModelObject()
}
/**
 * The pair is (elapsed, total) in ms. For example, (160, 10 000) gives ceil(9.84) = 10, (9 999, 10
 * 000) still gives 1, and (10 000, 10 000) gives 0.
 */
private object TimerSecondsLeftMapper : Function<Pair<Int, Int>, Int> {
    override fun apply(k: Pair<Int, Int>) = ceil((k.second - k.first) / 1000.0f).toInt()
}
private object YouGotItRightFilter : Predicate<OffairQuestionSummary> { override fun test(it: OffairQuestionSummary) = it.youGotItRight }
private object WrongAnswerFilter : Predicate<Pair<OffairQuestionSummary, Boolean>> { override fun test(k: Pair<OffairQuestionSummary, Boolean>) = k.second.not() }
private object QuestionFetchFailedFilter : Predicate<Response<ApiOffairQuestionSummary>> { override fun test(it: Response<ApiOffairQuestionSummary>) = it.isSuccessful.not() }
private object NotGotItRightFilter : Predicate<OffairQuestionSummary> { override fun test(it: OffairQuestionSummary) = it.youGotItRight.not() }
private object FirstCorrectIndex : Function<OffairQuestionSummary, Int> {
    override fun apply(it: OffairQuestionSummary): Int {
        return it.answerCounts.indexOfFirst {
            val isCorrect = it.correct
            isCorrect
        }
    }
}

private object PairFirstSelector : Function<Pair<OffairQuestionSummary, Boolean>, OffairQuestionSummary> { override fun apply(k: Pair<OffairQuestionSummary, Boolean>) = k.first }
/**
 * index counts the non-matching entries before the first match, so it equals the match position.
 * For example, ids [a, b, c] with answerId b count a, stop at b and return 1. No match returns -1.
 */
private object AnswerIndexOf : Function<Pair<OffairQuestionSummary, String>, Int> {
    override fun apply(k: Pair<OffairQuestionSummary, String>): Int {
        val (summary, answerId) = k
        var index = 0
        return summary.answerCounts.indexOfFirst {
            val found = it.offairAnswerId == answerId
            index += if (found.not()) 1 else 0
            found
        }.let {
            if (it == -1) -1 else index
        }
    }
}
private object IsFalseFilter : Predicate<Boolean> { override fun test(it: Boolean) = it.not() }
private object GameSummaryMissingFilter : Predicate<OffairQuestionSummary> { override fun test(it: OffairQuestionSummary) = it.gameSummary == null }
private object SummaryGameSummaryGetter : (OffairQuestionSummary) -> OffairGameSummary? { override fun invoke(it: OffairQuestionSummary) = it.gameSummary }
private object IdentityBooleanFilter : Predicate<Boolean> { override fun test(it: Boolean) = it }
private object PointsEarnedMapper : Function<OffairQuestionSummary, Long> { override fun apply(it: OffairQuestionSummary) = it.pointsEarned }
private object PointsEarnedSelector : Function<OffairQuestionSummary, Long> { override fun apply(it: OffairQuestionSummary) = it.pointsEarned }
private object AnswerPointsPositiveFilter : Predicate<OffairQuestionSummary> { override fun test(it: OffairQuestionSummary) = it.pointsEarned > 0L }
private object AnswerPointsZeroFilter : Predicate<OffairQuestionSummary> { override fun test(it: OffairQuestionSummary) = it.pointsEarned == 0L }
private object QuestionAnswersGetter : Function<OffairTriviaQuestion, List<OffairTriviaAnswer>> { override fun apply(it: OffairTriviaQuestion) = it.answers }
private object QuestionToInitialState : Function<OffairTriviaQuestion, VisibilityState> {
    override fun apply(it: OffairTriviaQuestion) = VisibilityState(false, View.INVISIBLE)
}
private object QuestionToHiddenState : Function<OffairTriviaQuestion, VisibilityState> {
    override fun apply(it: OffairTriviaQuestion) = VisibilityState(false, View.INVISIBLE)
}
private object QuestionToShowState : Function<OffairTriviaQuestion, VisibilityState> {
    override fun apply(it: OffairTriviaQuestion) = VisibilityState(true, View.VISIBLE)
}
private object QuestionToVisibleState : Function<OffairTriviaQuestion, VisibilityState> {
    override fun apply(it: OffairTriviaQuestion) = VisibilityState(true, View.VISIBLE, showAnimation = TextViewAnimations.createFadeIn())
}
private object TrueBooleanFilter : Predicate<Boolean> { override fun test(it: Boolean) = it }
private object NegatedBooleanFilter : Predicate<Boolean> { override fun test(it: Boolean) = it.not() }
private object SummaryToLoadedState : Function<OffairQuestionSummary, VisibilityState> {
    override fun apply(it: OffairQuestionSummary) = VisibilityState(true, View.INVISIBLE, hideAnimation = TextViewAnimations.createScaleOut())
}
private object IncorrectPillIconMapper : Function<OffairQuestionSummary, Int> { override fun apply(it: OffairQuestionSummary) = R.drawable.ic_pill_incorrect }
private object CorrectPillIconMapper : Function<OffairQuestionSummary, Int> { override fun apply(it: OffairQuestionSummary) = R.drawable.ic_pill_correct }
private object PointsTextMapper : Function<OffairQuestionSummary, String> { override fun apply(it: OffairQuestionSummary) = "+ ${NumberFormatter.formatNumber(it.pointsEarned)}" }
private object BooleanIdentityFilter : Predicate<Boolean> { override fun test(it: Boolean) = it }
private object BooleanToVisibleState : Function<Boolean, VisibilityState> {
    override fun apply(it: Boolean) = VisibilityState(true, View.VISIBLE, showAnimation = TextViewAnimations.createFadeIn())
}
private object BooleanToShownState : Function<Boolean, VisibilityState> {
    override fun apply(it: Boolean) = VisibilityState(true, View.VISIBLE, showAnimation = TextViewAnimations.createFadeIn())
}
private object CorrectColorMapper : Function<OffairQuestionSummary, Int> { override fun apply(it: OffairQuestionSummary) = R.color.correct_green }
private object WrongColorMapper : Function<OffairQuestionSummary, Int> { override fun apply(it: OffairQuestionSummary) = R.color.hq_red }
private object SummaryToHiddenState : Function<OffairQuestionSummary, VisibilityState> {
    override fun apply(it: OffairQuestionSummary) = VisibilityState(true, View.INVISIBLE)
}
/**
 * Turns a paused state into an error, so the retryWhen in createOffairStreams can restart the
 * delay. A resumed state passes the summary through.
 */
private object ResultsOrCancelledMapper : Function<Pair<OffairQuestionSummary, Boolean>, Flowable<OffairQuestionSummary>> {
    override fun apply(k: Pair<OffairQuestionSummary, Boolean>): Flowable<OffairQuestionSummary> = when (k.second) {
        true -> Flowable.just(k.first)
        false -> Flowable.error(RuntimeException("The hide-results delay was cancelled"))
    }
}
private object HidePointsState : Function<VisibilityState, VisibilityState> {
    override fun apply(it: VisibilityState) = VisibilityState(true, View.INVISIBLE, hideAnimation = TextViewAnimations.createFadeOut())
}
private object ViewStateToHidden : Function<VisibilityState, VisibilityState> {
    override fun apply(it: VisibilityState) = VisibilityState(false, View.INVISIBLE)
}
private object ShowPointsState : Function<OffairQuestionSummary, VisibilityState> {
    override fun apply(it: OffairQuestionSummary) = VisibilityState(true, View.VISIBLE, showAnimation = TextViewAnimations.createFadeIn())
}
private object HideNoPointsState : Function<VisibilityState, VisibilityState> {
    override fun apply(it: VisibilityState) = VisibilityState(true, View.INVISIBLE, hideAnimation = TextViewAnimations.createFadeOut())
}
private object ViewStateToDismissed : Function<VisibilityState, VisibilityState> {
    override fun apply(it: VisibilityState) = VisibilityState(false, View.INVISIBLE)
}
private object ShowNoPointsState : Function<OffairQuestionSummary, VisibilityState> {
    override fun apply(it: OffairQuestionSummary) = VisibilityState(true, View.VISIBLE, showAnimation = TextViewAnimations.createFadeIn())
}
private object AckNotSuccessfulFilter : Predicate<Response<ApiOffairAdAck>> { override fun test(it: Response<ApiOffairAdAck>) = it.isSuccessful.not() }
private object AckSuccessfulFilter : Predicate<Response<ApiOffairAdAck>> { override fun test(it: Response<ApiOffairAdAck>) = it.isSuccessful }
private object InterstitialClosedStream : Function<InterstitialAdApi, Flowable<Unit>> { override fun apply(it: InterstitialAdApi) = it.adClosedEvents }
private object InterstitialReadyStream : Function<InterstitialAdApi, Flowable<Boolean>> { override fun apply(it: InterstitialAdApi) = it.adReadyEvents }
/**
 * Both conditions must hold: the server asks for an ad and the ad reports ready.
 */
private object ShouldShowInterstitialAd : Function<Pair<OffairQuestionSummary, Boolean>, Boolean> {
    override fun apply(k: Pair<OffairQuestionSummary, Boolean>): Boolean {
        val (questionSummary, interstitialReady) = k

        return questionSummary.run {
            showAd && interstitialReady
        }
    }
}

private object RemindersGetter : Function<TriviaGame, List<OffairTriviaReminder>> { override fun apply(it: TriviaGame) = it.reminders }
private object IntegerToStringMapper : Function<Int, String> { override fun apply(it: Int) = it.toString() }
private object SummaryToTrueMapper : Function<OffairGameSummary, Boolean> { override fun apply(it: OffairGameSummary) = true }
private object TimerSoundEffectMapper : Function<OffairTriviaQuestion, SoundResource> {
    override fun apply(it: OffairTriviaQuestion) = SoundResource(R.raw.offair_timer, reuseId = TIMER_LABEL)
}
private object PointsSoundEffectMapper : Function<Long, SoundResource> {
    override fun apply(it: Long) = SoundResource(R.raw.offair_points)
}
private object CorrectSoundEffectMapper : Function<OffairQuestionSummary, SoundResource> {
    override fun apply(it: OffairQuestionSummary) = SoundResource(R.raw.correct_general)
}
private object IncorrectSoundEffectMapper : Function<OffairQuestionSummary, SoundResource> {
    override fun apply(it: OffairQuestionSummary) = SoundResource(R.raw.incorrect_general)
}
private object StringToTimerLabel : Function<String, String> {
    override fun apply(it: String) = TIMER_LABEL
}
private object NotTrueFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it.not()
}
/**
 * Adds sendMs to now. If the result falls before 07:00 or at 21:00 or later, it moves to 07:00
 * (the same day if before 07:00, the next day otherwise) and adds sendMs again. For example, now
 * 22:30 with a sendMs of one hour gives 23:30, which is out of range, so the time becomes 07:00
 * the next day plus one hour: 08:00.
 */
private object ReminderToMessageTime : Function<OffairTriviaReminder, Pair<String, Long>> {
    override fun apply(reminder: OffairTriviaReminder): Pair<String, Long> {
        var dateTime = DateTime.now().plus(reminder.sendMs)

        // Reminders due at night are moved to the following morning
        val hourOfDay = dateTime.hourOfDay
        // Hour 20 is inside the range, so a time such as 20:59 is kept as is.
        if (hourOfDay !in 7..20) {
            dateTime = dateTime
                .plusDays(if (hourOfDay < 7) 0 else 1)
                .withHourOfDay(7)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .plus(reminder.sendMs)
        }
        return reminder.message to dateTime.millis
    }
}
/**
 * The same label serves as the timer sound's reuse id and as the value stopSound emits.
 */
private const val TIMER_LABEL = "timer"
private const val POINTS_SHOW_DELAY_MS = 1_000L
private const val POINT_VISIBILITY_DELAY_MS = 1_500L
private const val POINTS_TEXT_DELAY_MS = 1_200L
private const val STAR_ANIMATION_DURATION_MS = 80L
private const val STAR_ANIMATION_DELAY_MS = POINTS_TEXT_DELAY_MS
/**
 * Frame period of the countdown bar, about 62 updates per second.
 */
private const val TIMER_FRAME_MILLIS = 16L
/**
 * How long the results stay up, counted only while the screen is resumed.
 */
private const val TIMER_HIDE_RESULTS_AFTER_MS = 3_000L
