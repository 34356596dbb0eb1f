/*
 * Builds the reactive flow that decides when the "eliminated" modal appears after a question and
 * what it shows. Question summaries are narrowed to ones that knock the player out for good. That
 * case, an extra-life cancel or hiding the points overlay each start a three-second wait. The
 * result then fans out into a visibility stream, one modal content item and a stream of summaries
 * to share.
 */
package com.daldevo.game

import com.daldevo.model.ResultSummary.ResultSummaryTotals
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.QuestionSummary
import com.daldevo.model.config.Config
import com.daldevo.model.didNotEarnPoints
import app.util.Milliseconds
import app.util.VisibilityState
import com.daldevo.view.AnswerOutcome
import app.rx.delayBy
import app.rx.mapNonNull
import app.rx.withLatestValue
import io.reactivex.Flowable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.localization.StringResources

fun createInGameFlow(
    actionButtonClicked: Flowable<Unit>,
    avatarUrl: Flowable<String>,
    broadcastEnded: Flowable<BroadcastEnded>,
    config: Flowable<Config>,
    delayScheduler: Scheduler = Schedulers.computation(),
    onExtraLifeCancel: Flowable<Unit>,
    onHidePointsEarnedOverlay: Flowable<Unit>,
    triviaPlayerStateRepository: ExtraLifeModalPrefs,
    questionSummary: Flowable<QuestionSummary>,
    strings: StringResources
): EliminatedOverlayOutputs {

  // Each action-button click emits the most recent question summary, so sharing always uses the
  // question on screen at click time.
  val shareTo = actionButtonClicked.withLatestValue(questionSummary)

  // The stored last-answered id is read again for every summary, so it must already be saved when
  // the summary arrives or the summary is dropped below.
  val eliminatedQuestion = questionSummary
      .map { summary -> summary to triviaPlayerStateRepository.getLastQuestionAnswered() }
      // keep the summary only if its results hold the last answered id and the player answered
      .mapNonNull { (summary, lastQuestionAnswered) ->
        val isAccurate = summary.results
            .map { it.answerId.value }
            .contains(lastQuestionAnswered)

        // An answer id of -1 marks a player who gave no answer.
        val didAnswer = summary.yourAnswerId.value != -1L
        if (isAccurate && didAnswer) {
          summary
        } else {
          null
        }
      }
      .share()
      .filter {
        // only players who are out with no way back into the game
        !it.buyBackInAvailable && it.extraLivesRemaining == 0 && it.seasonXp.didNotEarnPoints && it.wasJustInTheGame && it.youGotItWrong
      }

  // Any of the three sources can start the modal path, so cancelling an extra life or hiding the
  // points overlay leads to the same check as a fresh elimination.
  val eliminatedQuestions = Flowable.merge(
      eliminatedQuestion,
      onExtraLifeCancel,
      onHidePointsEarnedOverlay
  )

  // 3000 ms, so the modal appears three seconds after its trigger.
  val modalDelay = Milliseconds(3000L)

  // Each trigger is swapped for the latest config and dropped when keepPlaying is set. After the
  // delay it is swapped for the latest summary and kept only when there are no achievements. The
  // chain stops once the broadcast ends, and is shared so all three subscribers use one delay.
  val showModal =
    eliminatedQuestions
      .withLatestValue(config)
      .filter { !it.keepPlaying }
      .delayBy(modalDelay, delayScheduler)
      .withLatestValue(questionSummary)
      .filter {
        it.achievements.isEmpty()
      }
      .takeUntil(broadcastEnded)
      .share()

  // show the eliminated modal and remember that it was shown
  val animateModalIn = showModal
      .map { VisibilityState(true, false) }
      .doOnNext { triviaPlayerStateRepository.addModal("eliminated") }

  // Answering players see their wrong answer's count against the total for the question; no item
  // is made until an avatar URL has been emitted.
  val eliminatedModalUi = showModal
      .filter { it.playerDidAnswer() && it.yourAnswer() != null }
      .withLatestFrom(avatarUrl)
      .map { (summary, avatarUrl) ->

        val yourAnswer = summary.yourAnswer()!!

        InGameModalUiData(
            actionButtonBackgroundColor = R.color.hq_red,
            actionButtonTextColor = R.color.white,
            actionButtonTextResource = R.string.Share,
            avatarBadgeImageResource = R.drawable.ic_eliminated_badge,
            avatarUrl = avatarUrl,
            subtitleTextString = summary.question,
            resultProgressBarAnswerResultType = AnswerOutcome.WRONG,
            resultProgressBarCount = yourAnswer.count,
            resultProgressBarMax = ResultSummaryTotals.totalCount(summary),
            resultProgressBarText = yourAnswer.answer,
            resultProgressBarTextSizeDp = 16,
            titleTextResource = R.string.You_re_eliminated
        )
      }

  // players without an answer get the invite-a-friend modal instead
  val inviteFriendModalUi = showModal
      .filter { !it.playerDidAnswer() || it.yourAnswer() == null }
      .map {
        InGameModalUiData(
            actionButtonBackgroundColor = R.color.hq_red,
            actionButtonTextColor = R.color.white,
            actionButtonTextResource = R.string.Invite_a_friend,
            avatarViewImageResource = R.drawable.frowning_face,
            subtitleTextString = strings.continueWithExtraLife(),
            titleTextResource = R.string.You_re_eliminated
        )
      }

  // The two filters are exact opposites, so each modal trigger yields at most one UI item.
  val modalUi = Flowable.merge(eliminatedModalUi, inviteFriendModalUi)

  return EliminatedOverlayOutputs(
      animateModalIn = animateModalIn,
      prepareModalUi = modalUi,
      shareTo = shareTo
  )
}
