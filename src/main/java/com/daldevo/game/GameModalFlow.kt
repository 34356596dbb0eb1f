package com.daldevo.game

import app.rx.combineWithLatest
import app.rx.delayBy
import app.rx.mapNonNull
import app.rx.withLatestValue
import app.sound.SoundResource
import app.util.Milliseconds
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.GameStatus
import com.daldevo.model.PlayingStatus
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionSummary
import com.daldevo.model.config.Config
import com.daldevo.model.didNotEarnPoints
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers

/**
 * Builds the keep-playing modal flow. Every trigger is dropped unless config has keepPlaying set,
 * and nothing triggers after the broadcast ends.
 */
fun createModalFlow(
  broadcastEnded: Flowable<BroadcastEnded>,
  config: Flowable<Config>,
  gameStatus: Flowable<GameStatus>,
  modalHasAlreadyBeenShown: Flowable<Boolean>,
  onExtraLifeCancel: Flowable<Unit>,
  onHidePointsEarnedOverlay: Flowable<Unit>,
  onStart: Flowable<Unit>,
  shareClick: Flowable<Unit>,
  triviaPlayerStateRepository: ExtraLifeModalPrefs,
  questionFinished: Flowable<QuestionFinished>,
  questionSummary: Flowable<QuestionSummary>,
  delayScheduler: Scheduler = Schedulers.computation()
): KeepPlayingOverlayOutputs {
  // Show if you're late or back
  val youreLateOrWelcomeBack = onStart
      .switchMap {
        // Checked again on every start, so a player who is out of the game, and has not won, can
        // still be offered the modal.
        gameStatus
            .map { !it.playingStatus.inTheGame() && it.playingStatus != PlayingStatus.YOU_WON }
      }
      .filter { it }
      .switchMap { modalHasAlreadyBeenShown }
      .filter { !it }
      .doOnNext { triviaPlayerStateRepository.addModal("bonus") }

  val questionSummaryWithAnswer = questionSummary
      .map {
        Pair(it, triviaPlayerStateRepository.getLastQuestionAnswered())
      }

  // Keep summaries of questions the player answered, then only those where the player is out
  val questionSummaryForAccept = questionSummaryWithAnswer
      .mapNonNull { (summary, answer) ->
        val answerMatches = summary.results
            .map { it.answerId.value }
            .contains(answer)
        // -1 marks a question the player did not answer, so those summaries are dropped.
        val yourAnswered = summary.yourAnswerId.value != -1L
        if (answerMatches && yourAnswered) summary else null
      }
      .filter { summary ->
        summary.extraLivesRemaining == 0 &&
            summary.seasonXp.didNotEarnPoints &&
            summary.wasJustInTheGame &&
            summary.youGotItWrong
      }

  // Get game over summary without buy back
  val eliminatedBuyBackUnavailable = questionSummaryForAccept
      .filter { !it.buyBackInAvailable }

  // Get event when you're hiding the points earned overlay
  val hide = onHidePointsEarnedOverlay
  val cancel = onExtraLifeCancel

  // Get event when buy back is available and hiding the points earned overlay
  //
  // Merge the following:
  // - buy back unavailable
  // - hide points earned
  // - cancel extra life
  // - buy back available and hide earned points
  val eliminatedBuyBackAvailable = questionSummaryForAccept
      .filter { it.buyBackInAvailable }
  // When buy back is available, the modal waits for the next finished question and is skipped if
  // the player rejoins the game first.
  val cancelReasons = Flowable.merge(
      eliminatedBuyBackUnavailable,
      cancel,
      hide,
      eliminatedBuyBackAvailable
          .switchMap {
            questionFinished
                .takeUntil(gameStatus
                    .filter { it.inTheGame })
                .take(1)
          }
  )

  // A reason opens the modal only while modalHasAlreadyBeenShown reports false.
  val eliminated = cancelReasons
      .switchMap { modalHasAlreadyBeenShown }
      .filter { !it }
      .doOnNext { triviaPlayerStateRepository.addModal("bonus") }

  // Only while questions remain in the game; a later summary or status does not repeat a reason
  val eliminatedSummary = eliminated.combineWithLatest(questionSummary, gameStatus, ::Triple)
      .filter { (_, summary, status) -> summary.questionNumber < status.questionCount }
      .map { (shown, _) -> shown }

  // After elimination the modal waits three seconds. Late or returning players get it at once.
  val modalTriggers = Flowable
      .merge(
          eliminatedSummary.delayBy(Milliseconds(3000L), delayScheduler),
          youreLateOrWelcomeBack
      )

  val modalTriggersWhileInGame = modalTriggers
      .withLatestValue(config)
      .filter { it.keepPlaying }
      .takeUntil(broadcastEnded)

  val animateModalIn = modalTriggersWhileInGame
      .map { true }
      .share()

  // Hide the modal again after six seconds
  val animateModalOut = animateModalIn
      .delayBy(Milliseconds(6000L), delayScheduler)
      .map { false }

  // distinctUntilChanged drops a repeated true, so a second trigger while the modal is shown does
  // not keep it up. The first trigger's false still hides it six seconds after showing.
  val animateInOrOut = Flowable
      .merge(animateModalIn, animateModalOut)
      .distinctUntilChanged()
      .share()

  // The sound plays only when the modal turns visible.
  val playSound = animateInOrOut
      .filter { it }
      .map {
        SoundResource(
            resourceId = R.raw.rewards_mode,
            volume = 0.8f
        )
      }

  val shareTo = shareClick.withLatestValue(questionSummary)

  return KeepPlayingOverlayOutputs(
      animateInOrOut,
      playSound,
      shareTo,
  )
}
