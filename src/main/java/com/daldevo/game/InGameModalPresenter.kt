/*
 * Connects the streams built by ModalStreamsFactory to the animate and prepare methods of the base
 * modal view. The init block gives the factory the user's avatar URL, the user config, the game
 * status, whether this broadcast differs from the last one joined, a flag read from the stored
 * modal names, and activity start events. Each emission of the animate stream first records "late"
 * in the prefs and then animates. Later reads of the flag therefore see it. Both subscriptions end
 * when the activity is destroyed.
 */
package com.daldevo.game

import android.view.ViewGroup
import base.BaseActivity
import com.daldevo.model.GameStatus
import com.squareup.picasso.Picasso
import config.UserConfigRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import app.rx.onStart
import app.rx.takeUntilActivityDestroy
import app.config.UserCache

class InGameModalPresenter @Inject constructor(
	@Named("BroadcastId") broadcastId: Long,
	@Named("LastJoinedBroadcastId") lastJoinedBroadcastId: Long,
	gameStatus: Flowable<GameStatus>,
	picasso: Picasso,
	activity: BaseActivity,
	private val triviaPlayerStateRepository: ExtraLifeModalPrefs,
	rootLayout: ViewGroup,
	userConfigRepository: UserConfigRepository,
	userRepository: UserCache
) : BaseInGameModalView(activity, picasso, rootLayout) {

	init {
		// Defer reads the stored modal names on each subscription, not once at construction, so a
		// "late" entry added later counts when the stream is subscribed again.
		val modalWasHiddenDueToElimination =
			Flowable.defer<Boolean>
			{
				val shown = triviaPlayerStateRepository.getModals()
				Flowable.just(shown.contains("late") || shown.contains("eliminated"))
			}

		val avatarUrl = userRepository.get()
			.map { it.avatarUrl }

		val eliminatedState =
			ModalStreamsFactory.createOutputs(
				avatarUrl,
				userConfigRepository.get(),
				gameStatus,
				Flowable.just(broadcastId != lastJoinedBroadcastId),
				modalWasHiddenDueToElimination,
				activity.lifecycle().onStart())

		eliminatedState.animateModalIn
			.takeUntilActivityDestroy(activity)
			.doOnNext { triviaPlayerStateRepository.addModal("late") }
			.subscribe { toShow -> animateModalIn(toShow) }

		eliminatedState.prepareModalUi
			.takeUntilActivityDestroy(activity)
			.subscribe { prepareModalUi(it) }
	}
}
