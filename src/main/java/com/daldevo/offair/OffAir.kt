/*
 * Builds the off-air trivia screen's view model by turning input flowables into the output
 * streams. A round starts from the first start click or from each next-question summary, and is
 * paired with the latest game. A per-second countdown then runs and pauses with the screen. When
 * it reaches zero, the question is fetched from the API. A successful fetch drives the counter
 * text, sounds, visibility and question start, while a failure becomes the error output. The retry
 * modal processor is passed to the retry helper and read back as an output.
 */
package com.daldevo.offair

import android.text.format.DateUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import app.ads.NativeAdLoader
import com.daldevo.hq.R
import com.daldevo.model.OffairQuestionSummary
import com.daldevo.model.TriviaGame
import com.daldevo.model.User
import com.daldevo.network.ApiService
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.discardValues
import app.rx.intervalRange
import app.rx.applyLinearRetry
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.withLatestValue
import app.localization.StringResources
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.NetworkConstants
import app.util.Preconditions
import app.util.VisibilityState

fun createOffAirViewModel(
  authedApi: ApiService,
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
  game: Flowable<TriviaGame>,
  gameContinue: Flowable<Boolean>,
  nativeAdUtils: NativeAdLoader,
  onPause: Flowable<Unit>,
  onResume: Flowable<Unit>,
  startButtonClicked: Flowable<Unit>,
  startNextQuestion: Flowable<OffairQuestionSummary>,
  strings: StringResources,
  user: Flowable<User>
): OffairTriviaViewModelOutputs {
  // Starts as GONE so the modal output begins hidden. The distinctUntilChanged on the output drops
  // repeated equal values.
  val retryModalVisibilitySubject = io.reactivex.processors.BehaviorProcessor.createDefault<Int>(GONE)

  val startButtonText = gameContinue.map { continueGame ->
    if (continueGame) strings.continueButton() else strings.start()
  }

  val currentPointsLabelVisibility =
    user.map { if (it.seasonXp.isEmpty()) GONE else VISIBLE }

  val currentPointsLabel = user.map { it.seasonXp.firstOrNull()?.currentPoints ?: 0L }
    .map(Long::toString)

  // Only the first start click counts, because later rounds come from next-question summaries. A
  // summary uses its native ad duration, or 4000 ms when the next question or its duration is
  // null.
  val roundStarts = Flowable.merge(
    startButtonClicked.take(1L)
      .map { Milliseconds(4000L) },
    startNextQuestion.map {
      it.nextQuestion?.nativeAdDurationMs?.let { duration ->
        Milliseconds(duration.millis)
      } ?: Milliseconds(4000L)
    }
  )

  val startRound = roundStarts.pairWithLatest(game)

  // replay(1) with refCount hands the latest resume/pause state to each new subscriber, including
  // each restarted countdown.
  val screenIsActive = Flowable.merge(onResume.map { true }, onPause.map { false })
    .replay(1)
    .refCount()
  // Zero-second rounds are filtered out, so they never fetch a question. For 4000 ms, toSeconds
  // gives 4 and 5 ticks emit 4,3,2,1,0. If the screen is inactive on the last tick, the error
  // triggers retryWhen, which resubscribes and restarts the countdown once the screen is active
  // again. switchMap cancels a running countdown when a new round starts, and share keeps one
  // timer for all subscribers.
  val questionCounterCountdown = startRound.map { startRound -> startRound.first }
    .filter { millis -> millis.toSeconds() > 0 }
    .switchMap { millis ->
      val secondsToEmit = millis.toSeconds() + 1L

      intervalRange(0L, secondsToEmit, period = Milliseconds(1000L), scheduler = delayScheduler)
        .pairWithLatest(screenIsActive)
        .switchMap { (emittedTicks, isActive) ->
          if (isActive || emittedTicks != millis.toSeconds().toLong()) {
            Flowable.just(millis.toSeconds() - emittedTicks)
          } else {
            Flowable.error<Long>(RuntimeException("Timer was cancelled"))
          }
        }
        .retryWhen { cancellations ->
          cancellations.switchMap { screenIsActive.filter { active -> active }.take(1L) }
        }
    }.share()
  val questionCounterFinished = questionCounterCountdown.filter(0L::equals)
  // Shared because both the question fetch and the native ad teardown react to the same time-up.
  val questionTimeUp = questionCounterFinished.withLatestValue(game).share()

  // After the linear retry, any error is replaced by the constant response, so the stream
  // continues instead of terminating.
  val getQuestion = questionTimeUp.flatMap {
    authedApi.getOffairTriviaGame(it.gameUuid)
      .applyLinearRetry(delayScheduler, retryModalVisibilitySubject)
      .onErrorReturnItem((NetworkConstants.ERROR_400_RESPONSE as retrofit2.Response<com.daldevo.model.ApiOffairTriviaStatus>).also { response -> Preconditions.checkNotNull(response) })
  }.share()

  // Responses with no body or no question are dropped.
  val getQuestionSuccess = getQuestion.mapNonNull {
    it.body()
      ?.toModelObject()
      ?.question
  }.share()

  val questionFailures = getQuestion.filter { !it.isSuccessful }

  // Show question progress/count
  val startRoundQuestionNumbers = startRound.map { Pair(
    it.second.questionNumber,
    it.second.questionCount
  ) }

  val questionCounts =
    startRound.map { startRound -> startRound.second.questionCount }

  // A round start shows the game's own number and count. After a fetch, the question number plus
  // one is shown with the latest round's count. For example, questionNumber 2 with count 10 shows
  // "3" and "10".
  val questionCounterText =
    Flowable.merge(
      startRoundQuestionNumbers,
      questionCounts.pairWithLatest(getQuestionSuccess)
        .map { Pair(it.second.questionNumber + 1, it.first) }
    ).map { (questionNumber, questionCount) ->
      Pair(questionNumber.toString(), questionCount.toString())
    }

  val questionCounterVisibility = Flowable.merge(
    startRound.map { VisibilityState(animate = true, visibility = VISIBLE) },
    getQuestionSuccess.map { VisibilityState(animate = true, visibility = GONE) }
  )

  // Music is restarted with reuseId "music" on every resume, and the stopAllSounds output fires on
  // pause.
  val playSound = Flowable.merge(
    onResume.map {
      SoundResource(
        resourceId = R.raw.offair_music,
        loop = true,
        reuseId = "music"
      )
    },
    game.map { SoundResource(resourceId = R.raw.offair_splash) },
    getQuestionSuccess.map { SoundResource(resourceId = R.raw.offair_start_question) }
  )

  val loadNativeAd = startNextQuestion.filter { it.nextQuestion?.nativeAdDurationMs != null }
    .switchMap { nativeAdUtils.nextAd() }.share()
  // Emits each loaded ad once, at the first time-up after it loaded. switchMap drops the wait for
  // an older ad.
  val destroyNativeAd =
    loadNativeAd.switchMap { nativeAd -> questionTimeUp.map { nativeAd }.take(1L) }
  // Starts GONE. It becomes visible only for summaries that carry an ad duration.
  val nativeAdVisibility = Flowable.merge(
    startNextQuestion.filter { it.nextQuestion?.nativeAdDurationMs != null }
      .map { VISIBLE },
    startNextQuestion.filter { it.nextQuestion?.nativeAdDurationMs == null }
      .map { GONE },
    destroyNativeAd.map { GONE }
  ).startWith(GONE)


  // The stars are hidden only on the first fetched question. The start view shows on each game
  // emission and hides on the first round start.
  return OffairTriviaViewModelOutputs(
    destroyNativeAd = destroyNativeAd,
    hideStars = getQuestionSuccess.take(1L).discardValues(),
    loadNativeAd = loadNativeAd,
    onError = questionFailures.discardValues(),
    playSound = playSound,
    setCurrentPointsLabel = currentPointsLabel,
    setCurrentPointsLabelVisibility = currentPointsLabelVisibility,
    setNativeAdCountdownText = questionCounterCountdown.map { DateUtils.formatElapsedTime(it) },
    setQuestionCounter = questionCounterText,
    setQuestionCounterVisibility = questionCounterVisibility,
    setNativeAdVisibility = nativeAdVisibility,
    setRetryModalVisibility = retryModalVisibilitySubject.distinctUntilChanged(),
    setStartButtonText = startButtonText,
    setStartViewVisibility = Flowable.merge(
      game.map { VisibilityState(animate = true, visibility = VISIBLE) },
      startRound.take(1L).map { VisibilityState(animate = true, visibility = GONE) }
    ),
    startAnswerTriviaQuestionsTextAnimation = game.discardValues(),
    startQuestion = getQuestionSuccess,
    stopAllSounds = onPause
  )
}
