/*
 * Welcome-back modal. createModalStreams builds its show and content streams from four inputs: the
 * user config, the game status, whether this broadcast equals the last joined one, and whether
 * "welcome_back" is already among the stored modals. Each show event stores "welcome_back" before
 * animateModalIn runs, and each content event goes to prepareModalUi.
 */
package com.daldevo.game

import android.view.ViewGroup
import base.BaseActivity
import com.daldevo.model.GameStatus
import com.squareup.picasso.Picasso
import config.UserConfigRepository
import io.reactivex.Flowable
import io.reactivex.Flowable.just
import app.rx.takeUntilActivityDestroy
import javax.inject.Inject
import javax.inject.Named

class WelcomeBackModalView @Inject constructor(
    @Named("BroadcastId") broadcastId: Long,
    @Named("LastJoinedBroadcastId") lastJoinedBroadcastId: Long,
    picasso: Picasso,
    rootLayout: ViewGroup,
    private val activity: BaseActivity,
    private val gameStatus: Flowable<GameStatus>,
    private val triviaPlayerStateRepository: ExtraLifeModalPrefs,
    private val userConfigRepository: UserConfigRepository
) : BaseInGameModalView(activity, picasso, rootLayout) {

    init {

        val userConfig = userConfigRepository.get()
        // Both flags are computed once, at construction, and wrapped as single-value Flowables, so
        // later changes to the stored modals are not seen by this instance.
        val hasJoinedBroadcast = just(broadcastId == lastJoinedBroadcastId)
        val welcomeBackHasShown = just(triviaPlayerStateRepository.getModals().contains("welcome_back"))

        val modalStreams = createModalStreams(
            userConfig,
            gameStatus,
            hasJoinedBroadcast,
            welcomeBackHasShown
        )

        val animateModalIn = modalStreams.animateModalIn
        val prepareModalUi = modalStreams.prepareModalUi

        // doOnNext runs before the subscriber, so "welcome_back" is stored before the view is
        // attached.
        animateModalIn.takeUntilActivityDestroy(activity)
            .doOnNext { triviaPlayerStateRepository.addModal("welcome_back") }
            .subscribe { this.animateModalIn(visibilityState = it) }

        prepareModalUi.takeUntilActivityDestroy(activity).subscribe { this.prepareModalUi(uiData = it) }
    }
}
