/*
 * Connects the achievement modal streams to the base modal view during construction. The init
 * block feeds actionButtonClicks and the injected sources into createInGameModalStreams. It then
 * routes the visibility output to animateModalIn, the UI data to prepareModalUi and shared
 * achievements to the share helper. Each subscription ends when the activity is destroyed, so no
 * disposable is kept.
 */
package com.daldevo.game

import analytics.EventDispatcher
import android.view.ViewGroup
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.QuestionSummary
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import app.localization.StringResources
import app.rx.takeUntilActivityDestroy
import app.share.ShareHelper
import base.BaseActivity
import javax.inject.Inject
import javax.inject.Named

class InGameModalView @Inject
constructor(
    activity: BaseActivity,
    analyticEventConsumers: EventDispatcher,
    broadcastEnded: Flowable<BroadcastEnded>,
    @param:Named("OnExtraLifeCancel")
    onExtraLifeCancel: io.reactivex.processors.FlowableProcessor<Unit>,
    @param:Named("OnHidePointsEarnedOverlay")
    onHidePointsEarnedOverlay: io.reactivex.processors.FlowableProcessor<Unit>,
    picasso: Picasso,
    questionSummary: Flowable<QuestionSummary>,
    rootLayout: ViewGroup,
    shareIntentStarter: ShareHelper,
    strings: StringResources,
    triviaPlayerStateRepository: ExtraLifeModalPrefs
) : BaseInGameModalView(activity, picasso, rootLayout) {

    init {
        val outputs = createInGameModalStreams(
            actionButtonClicked = actionButtonClicks,
            analyticEventConsumers = analyticEventConsumers,
            broadcastEnded = broadcastEnded,
            onExtraLifeCancel = onExtraLifeCancel,
            onHidePointsEarnedOverlay = onHidePointsEarnedOverlay,
            triviaPlayerStateRepository = triviaPlayerStateRepository,
            questionSummary = questionSummary,
            strings = strings
        )

        // This subscription is what triggers the analytics event and the seen-modal record for
        // each showing.
        outputs.animateModalIn
            .takeUntilActivityDestroy(activity)
            .subscribe(::animateModalIn)

        outputs.prepareModalUi
            .takeUntilActivityDestroy(activity)
            .subscribe(::prepareModalUi)

        // The "game" source matches the one logged when the modal is shown.
        outputs.shareTo
            .takeUntilActivityDestroy(activity)
            .subscribe(Consumer { achievement -> shareIntentStarter.shareAchievement(achievement, activity, "game") })
    }
}
