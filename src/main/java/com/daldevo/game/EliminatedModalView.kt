/*
 * Android view that wires the eliminated-modal flow into the base in-game modal view. In init it
 * hands its own button clicks, the user's avatar URL, config and game streams to createInGameFlow.
 * It then subscribes each of the three outputs to a base-class method or the share helper. Every
 * subscription ends when the activity is destroyed, so nothing outlives the screen.
 */
package com.daldevo.game

import android.view.ViewGroup
import base.BaseActivity
import io.reactivex.processors.FlowableProcessor
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.QuestionSummary
import com.squareup.picasso.Picasso
import config.UserConfigRepository
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import app.localization.StringResources
import app.share.ShareHelper
import app.config.UserCache

class EliminatedModalView @Inject constructor(
  activity: BaseActivity,
  broadcastEnded: Flowable<BroadcastEnded>,
  @Named("OnExtraLifeCancel") onExtraLifeCancel: FlowableProcessor<Unit>,
  @Named("OnHidePointsEarnedOverlay") onHidePointsEarnedOverlay: FlowableProcessor<Unit>,
  picasso: Picasso,
  questionSummary: Flowable<QuestionSummary>,
  rootLayout: ViewGroup,
  shareIntentStarter: ShareHelper,
  strings: StringResources,
  triviaPlayerStateRepository: ExtraLifeModalPrefs,
  userConfigRepository: UserConfigRepository,
  userRepository: UserCache
) : BaseInGameModalView(activity, picasso, rootLayout) {

  init {

    // The cancel and overlay processors are passed as plain Flowables, so the flow can only listen
    // to them.
    val (animateModalIn, prepareModalUi, shareTo) = createInGameFlow(
        actionButtonClicked = actionButtonClicks,
        avatarUrl = userRepository.get().map { it.avatarUrl },
        broadcastEnded = broadcastEnded,
        config = userConfigRepository.get(),
        onExtraLifeCancel = onExtraLifeCancel,
        onHidePointsEarnedOverlay = onHidePointsEarnedOverlay,
        triviaPlayerStateRepository = triviaPlayerStateRepository,
        questionSummary = questionSummary,
        strings = strings
    )

    animateModalIn.takeUntilActivityDestroy(activity).subscribe(this::animateModalIn)

    prepareModalUi.takeUntilActivityDestroy(activity).subscribe(this::prepareModalUi)

    // Shares the clicked question's summary, tagged with the "game" source.
    shareTo.takeUntilActivityDestroy(activity).subscribe { shareIntentStarter.shareEliminated(activity, it, "game") }
  }
}
