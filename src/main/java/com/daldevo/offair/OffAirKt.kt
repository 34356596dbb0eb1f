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
import app.raltefen.discardValues
import raltefen.intervalRange
import raltefen.linearRetry
import app.raltefen.mapNonNull
import app.raltefen.pairWithLatest
import app.raltefen.withLatestValue
import app.localization.StringResources
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.NetworkConstants
import app.util.Preconditions
import app.util.VisibilityState

fun createOffAirViewModel(
  authedApi: ApiService,
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.a(),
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
  // The retry modal starts hidden.
  val retryModalVisibilitySubject = io.reactivex.processors.BehaviorProcessor.Y1<Int>(GONE)

  val startButtonText = gameContinue.y0 { continueGame ->
    if (continueGame) strings.continueButton() else strings.Start()
  }

  // The label is hidden when the user has no season XP entries, and the points then read "0".
  val currentPointsLabelVisibility =
    user.y0 { if (it.seasonXp.isEmpty()) GONE else VISIBLE }

  val currentPointsLabel = user.y0 { it.seasonXp.firstOrNull()?.currentPoints ?: 0L }
    .y0(Long::toString)

  val roundStarts = Flowable.B0(
    startButtonClicked.w1(1L)
      .y0 { Milliseconds(4000L) },
    startNextQuestion.y0 {
      // A next question that carries an ad duration uses that as its countdown. Otherwise the
      // countdown uses the same 4000 ms as the start button.
      it.nextQuestion?.nativeAdDurationMs?.let { duration ->
        Milliseconds(duration.millis)
      } ?: Milliseconds(4000L)
    }
  )

  val startRound = roundStarts.pairWithLatest(game)

  val screenIsActive = Flowable.B0(onResume.y0 { true }, onPause.y0 { false })
    .X0(1)
    .V1()
  val questionCounterCountdown = startRound.y0 { startRound -> startRound.first }
    .e0 { millis -> millis.toSeconds() > 0 }
    .r1 { millis ->
      val secondsToEmit = millis.toSeconds() + 1L

      // Counts down from whole seconds to zero with secondsToEmit ticks. For example, 4000 ms
      // gives 4 seconds, five ticks, and the values 4, 3, 2, 1, 0.
      intervalRange(0L, secondsToEmit, period = Milliseconds(1000L), scheduler = delayScheduler)
        .pairWithLatest(screenIsActive)
        .r1 { (emittedTicks, isActive) ->
          if (isActive || emittedTicks != millis.toSeconds().toLong()) {
            Flowable.x0(millis.toSeconds() - emittedTicks)
          } else {
            Flowable.c0<Long>(RuntimeException("Timer was cancelled"))
          }
        }
        .a1 { cancellations ->
          cancellations.r1 { screenIsActive.e0 { active -> active }.w1(1L) }
        }
    }.e1()
  // Reaching zero ends the countdown and triggers the question fetch for the latest game.
  val questionCounterFinished = questionCounterCountdown.e0(0L::equals)
  val questionTimeUp = questionCounterFinished.withLatestValue(game).e1()

  val getQuestion = questionTimeUp.g0 {
    authedApi.getOffairTriviaGame(it.gameUuid)
      .linearRetry(delayScheduler, retryModalVisibilitySubject)
      .R0(NetworkConstants.ERROR_400_RESPONSE.also { response -> Preconditions.checkNotNull(response) })
  }.e1()

  val getQuestionSuccess = getQuestion.mapNonNull {
    it.body()
      ?.toModelObject()
      ?.question
  }.e1()

  val questionFailures = getQuestion.e0 { !it.isSuccessful }

  // Show question progress/count
  val startRoundQuestionNumbers = startRound.y0 { Pair(
    it.second.questionNumber,
    it.second.questionCount
  ) }

  val questionCounts =
    startRound.y0 { startRound -> startRound.second.questionCount }

  val questionCounterText =
    Flowable.B0(
      startRoundQuestionNumbers,
      questionCounts.pairWithLatest(getQuestionSuccess)
        .y0 { Pair(it.second.questionNumber + 1, it.first) }
    ).y0 { (questionNumber, questionCount) ->
      Pair(questionNumber.toString(), questionCount.toString())
    }

  val questionCounterVisibility = Flowable.B0(
    startRound.y0 { VisibilityState(isVisible = true, visibility = VISIBLE) },
    getQuestionSuccess.y0 { VisibilityState(isVisible = true, visibility = GONE) }
  )

  val playSound = Flowable.C0(
    onResume.y0 {
      SoundResource(
        resId = R.raw.offair_music,
        loop = true,
        logicalName = "music"
      )
    },
    game.y0 { SoundResource(resId = R.raw.offair_splash) },
    getQuestionSuccess.y0 { SoundResource(resId = R.raw.offair_start_question) }
  )

  // An ad is loaded only for questions that carry an ad duration.
  val loadNativeAd = startNextQuestion.e0 { it.nextQuestion?.nativeAdDurationMs != null }
    .r1 { nativeAdUtils.nextAd() }.e1()
  val destroyNativeAd =
    loadNativeAd.r1 { nativeAd -> questionTimeUp.y0 { nativeAd }.w1(1L) }
  // The ad view starts hidden and is hidden again when question time is up.
  val nativeAdVisibility = Flowable.C0(
    startNextQuestion.e0 { it.nextQuestion?.nativeAdDurationMs != null }
      .y0 { VISIBLE },
    startNextQuestion.e0 { it.nextQuestion?.nativeAdDurationMs == null }
      .y0 { GONE },
    destroyNativeAd.y0 { GONE }
  ).h1(GONE)


  return OffairTriviaViewModelOutputs(
    destroyNativeAd = destroyNativeAd,
    hideStars = getQuestionSuccess.w1(1L).discardValues(),
    loadNativeAd = loadNativeAd,
    questionFailed = questionFailures.discardValues(),
    playSound = playSound,
    currentPointsLabel = currentPointsLabel,
    currentPointsLabelVisibility = currentPointsLabelVisibility,
    questionCounterCountdown = questionCounterCountdown.y0 { DateUtils.formatElapsedTime(it) },
    questionCounterText = questionCounterText,
    questionCounterVisibility = questionCounterVisibility,
    nativeAdVisibility = nativeAdVisibility,
    retryModalVisibility = retryModalVisibilitySubject.R(),
    startButtonText = startButtonText,
    startViewVisibility = Flowable.B0(
      game.y0 { VisibilityState(isVisible = true, visibility = VISIBLE) },
      startRound.w1(1L).y0 { VisibilityState(isVisible = true, visibility = GONE) }
    ),
    startAnimation = game.discardValues(),
    showQuestion = getQuestionSuccess,
    onPause = onPause
  )
}
