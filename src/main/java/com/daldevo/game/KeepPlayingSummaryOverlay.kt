/*
 * Drives a keep-playing summary overlay from the view-model outputs of createGameSummaryViewModel.
 * Throttled clicks on the collect and done buttons and the game data go in. Streams for rewards,
 * visibility, sound, text and network sends come out. Each output gets its own subscription that
 * writes to one part of the inflated layout. Every subscription ends when the activity is
 * destroyed. The overlay view is created once. It is attached to or detached from rootLayout as
 * animateInOrOut emits, so it keeps its state between showings.
 */
package com.daldevo.game

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.GameSummary
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import java.util.Locale
import javax.inject.Inject
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.sound.SoundPlayer
import app.config.UserCache
import app.util.inflateView
import app.util.removeFromParent
import util.throttleClicks
import websocket.BroadcastMessageSender

class KeepPlayingSummaryOverlay @Inject constructor(
	activity: BaseActivity,
	broadcastEnded: Flowable<BroadcastEnded>,
	gameSummary: Flowable<GameSummary>,
	soundEffectsPlayer: SoundPlayer,
	strings: StringResources,
	rootLayout: ViewGroup,
	picasso: Picasso,
	userRepository: UserCache,
	webSocketMessageSender: BroadcastMessageSender
) {
	/**
	 * Lazy, but the first access is at the start of init, so the layout is inflated during
	 * construction. Both button click streams depend on it.
	 */
	private val modalView by lazy {
		inflateView(R.layout.overlay_keep_playing_summary, rootLayout)
	}

	init {
		val collectClicks = modalView
			.findViewById<View>(R.id.collectButton)
			.throttleClicks()

		val doneClicks = modalView
			.findViewById<View>(R.id.doneButton)
			.throttleClicks()

		// collectClicks is passed by position and the rest by name. Its parameter name in
		// createGameSummaryViewModel is not given here.
		val outputs =
			createGameSummaryViewModel(
				broadcastEnded,
				collectClicks,
				doneButtonClick = doneClicks,
				gameSummary = gameSummary,
				strings = strings,
				user = userRepository.get())

		outputs
			.addRewardToLine1
			.takeUntilActivityDestroy(activity)
			.subscribe { addRewardView(
					this
						.modalView
						.findViewById<ViewGroup>(R.id.rewardsContainer1),
					it) }

		outputs
			.addRewardToLine2
			.takeUntilActivityDestroy(activity)
			.subscribe( {  addRewardView(
					this
						.modalView
						.findViewById<ViewGroup>(R.id.rewardsContainer2),
					it) } )

		outputs
			.animateInOrOut
			.takeUntilActivityDestroy(activity)
			.subscribe {
				when (it)
				{
					// Adding only when there is no parent avoids the IllegalStateException Android
					// throws when a view that already has a parent is added again. Repeated true
					// emissions are therefore harmless.
					true -> {

						if (this.modalView.parent == null)
						{
							rootLayout.addView(this.modalView)
							rootLayout.requestLayout()
						}
					}

					// The detach is also guarded, so a false emission while the overlay is already
					// hidden does nothing.
					false -> {
						if (this.modalView.parent != null)
						this
							.modalView
							.removeFromParent()
					}
				}
			}

		outputs
			.cleanRewards
			.takeUntilActivityDestroy(activity)
			.subscribe {
				// Both reward rows are emptied. Without this, rewards from an earlier emission
				// would stack up, because addRewardView only appends.
				this
					.modalView
					.findViewById<ViewGroup>(R.id.rewardsContainer1)
					.removeAllViews()

				this
					.modalView
					.findViewById<ViewGroup>(R.id.rewardsContainer2)
					.removeAllViews()
			}

		outputs
			.gameState
			.takeUntilActivityDestroy(activity)
			.subscribe( { modalView.findViewById<TextView>(R.id.keepPlayingState).text = it} )

		outputs
			.playSound
			.takeUntilActivityDestroy(activity)
			.subscribe( { soundEffectsPlayer.play(it) } )

		outputs
			.setCalculatingVisibility
			.takeUntilActivityDestroy(activity)
			.subscribe( { modalView.findViewById<View>(R.id.rewardsCalculatingGroup).visibility = it } )


		outputs
			.setCollectButtonVisibility
			.takeUntilActivityDestroy(activity)
			.subscribe( { modalView.findViewById<View>(R.id.collectButton).visibility = it } )

		outputs
			.setDoneButtonVisibility
			.takeUntilActivityDestroy(activity)
			.subscribe( { modalView.findViewById<View>(R.id.doneButton).visibility = it } )

		outputs
			.setRewardsVisibility
			.takeUntilActivityDestroy(activity)
			.subscribe( { modalView.findViewById<View>(R.id.rewardsGroup).visibility = it } )

		// Each emitted value is sent straight over the websocket. Any duplicate filtering has to
		// happen upstream, beyond the click throttling.
		outputs
			.sendCollect
			.takeUntilActivityDestroy(activity)
			.subscribe { webSocketMessageSender.sendCollectKeepPlayingRewards(it) }

		outputs
			.showAnswers
			.takeUntilActivityDestroy(activity)
			.subscribe({ modalView
				.findViewById<QuestionResultView>(R.id.questionResultView)
				.setAnswerSummary(it) } )

		outputs
			.userData
			.takeUntilActivityDestroy(activity)
			.subscribe(
				{
					modalView.findViewById<TextView>(R.id.usernameTextView).text = it.username

					// Picasso rejects an empty path string, so an empty avatar URL skips loading
					// and leaves the image view as it is.
					if (it.avatarUrl.isNotEmpty())
						picasso
							.load(it.avatarUrl)
							.into(modalView.findViewById<ImageView>(R.id.userAvatarImageView))
				}
				)
	}

	/**
	 * Builds one reward row from a RewardUi. The icon and text are resource ids, and the value is
	 * shown through toString.
	 */
	private fun addRewardView(parent: ViewGroup, rewardUi: RewardUi) {
		// attachToRoot is false so the returned view is the row itself, not the parent. The row is
		// then added with addView, which appends it after any existing rewards.
		val view = inflateView(R.layout.view_keep_playing_reward, parent, attachToRoot = false)

		with(view) {
			findViewById<ImageView>(R.id.rewardIcon).setImageResource(rewardUi.icon)
			// Lowercasing uses the device's default locale, so the result follows that locale's
			// case rules. For example, Turkish lowercases "I" to a dotless "ı".
			findViewById<AppCompatTextView>(R.id.rewardTitle).text = parent.context.getString(rewardUi.text).lowercase(Locale.getDefault())
			findViewById<TextView>(R.id.rewardValue).text = rewardUi.value.toString()
		}

		parent.addView(view)
	}
}
