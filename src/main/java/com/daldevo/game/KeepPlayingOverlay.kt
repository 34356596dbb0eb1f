/*
 * Shows and hides the keep-playing modal in the root layout, and plays sounds and starts sharing
 * on cue. The injected streams, the activity's onStart events and throttled clicks on the modal's
 * share button all go into createModalFlow. Each of its three outputs is subscribed until the
 * activity is destroyed. A true value adds the modal and, after its first layout, moves it to its
 * end state, then starts an icon loop that restarts while the modal stays attached; a false value
 * moves it back to its start state.
 */
package com.daldevo.game

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import com.daldevo.hq.R
import app.sound.SoundPlayer
import app.sound.SoundResource
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.GameStatus
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionSummary
import config.UserConfigRepository
import io.reactivex.processors.FlowableProcessor as BundleClickListener
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import app.rx.onStart
import app.rx.takeUntilActivityDestroy
import app.share.ShareHelper
import base.BaseActivity
import app.util.addViewSafely
import app.util.inflate
import app.util.onMotionCompleted
import util.resetTransitionListener
import util.throttledClicks

class KeepPlayingOverlay @Inject constructor(activity: BaseActivity,
											 broadcastEnded : Flowable<BroadcastEnded>,
                                             gameStatus : Flowable<GameStatus>,
                                             @Named("OnExtraLifeCancel") onExtraLifeCancel : BundleClickListener<Unit>,
											 @Named("OnHidePointsEarnedOverlay") onHidePointsEarnedOverlay : BundleClickListener<Unit>,
                                             soundEffectsPlayer : SoundPlayer,
											 questionFinished : Flowable<QuestionFinished>,
                                             questionSummary: Flowable<QuestionSummary>,
                                             rootLayout : ViewGroup,
                                             shareIntentStarter: ShareHelper,
											 triviaPlayerStateRepository: ExtraLifeModalPrefs,
                                             userConfigRepository : UserConfigRepository) {

	/**
	 * Created lazily, but the init block reads the share button from it, so it is inflated when
	 * the overlay is built.
	 */
	private val modalView : MotionLayout by lazy { inflate(R.layout.overlay_keep_playing, rootLayout) as MotionLayout }

	/**
	 * Registers a fresh completion listener on each run, so the icons move from moveIconsStart to
	 * moveIconsEnd again and again; the loop stops only after a run ends while the modal has no
	 * parent.
	 */
	private fun startIconsAnimation() {

				// Keeps repeating the icons animation as long as the modal is attached.
				modalView.findViewById<MotionLayout>(R.id.keepPlayingIconsMotionLayout).setTransitionListener(onMotionCompleted {
					if (modalView.parent != null) {
						startIconsAnimation()
					}
				})

				modalView.findViewById<MotionLayout>(R.id.keepPlayingIconsMotionLayout).setTransition(R.id.moveIconsStart, R.id.moveIconsEnd)
				modalView.findViewById<MotionLayout>(R.id.keepPlayingIconsMotionLayout).transitionToEnd()

	}


	init {

		// Deferred so the stored modal list is read when the flow subscribes, not at construction;
		// it emits true only when that list contains "bonus".
		val bonusModalsObs = Flowable.defer {
			Flowable.just(triviaPlayerStateRepository.getModals().contains("bonus"))
		}

		val modalFlow : KeepPlayingOverlayOutputs = createModalFlow(
			broadcastEnded,
			userConfigRepository.get(),
			gameStatus,
			bonusModalsObs,
			onExtraLifeCancel,
			onHidePointsEarnedOverlay,
			activity.lifecycle().onStart(),
			modalView.findViewById<View>(R.id.shareButton).throttledClicks(),
			triviaPlayerStateRepository,
			questionFinished,
			questionSummary
		)

		val animateInOrOut: Flowable<Boolean> = modalFlow.animateInOrOut
		val playSound: Flowable<SoundResource> = modalFlow.playSound
		val shareTo: Flowable<QuestionSummary> = modalFlow.shareTo

		animateInOrOut
			.takeUntilActivityDestroy(activity)
			.subscribe {  animateIn ->
				if (animateIn) {
					rootLayout.addViewSafely(modalView)

					// The show transition waits for a layout pass, so it starts once the modal has
					// been measured and placed.
					modalView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
						override fun onLayoutChange(view: View, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int, left: Int, top: Int, right: Int, bottom: Int) {
							// Removed on the first call, so later layouts do not start the
							// transition again.
							view.removeOnLayoutChangeListener(this)
							modalView.setTransitionListener(onMotionCompleted {
								startIconsAnimation()
							})

							modalView.transitionToEnd()

						}
					})
				} else {
					// Replaces the listener that starts the icon loop before reversing, so
					// reaching the start state does not begin the loop again.
					modalView.setTransitionListener(resetTransitionListener())
					modalView.transitionToStart()

				}
			}

		// Each emitted sound resource goes straight to the sound player.
		playSound
			.takeUntilActivityDestroy(activity)
			.subscribe { resourceId ->
				soundEffectsPlayer.play(resourceId)
			}

		// Shares the emitted question summary, tagged "game", using the activity as context.
		shareTo
			.takeUntilActivityDestroy(activity)
			.subscribe { summary ->
				shareIntentStarter.shareEliminated(activity, summary, "game")
			}
	}

}
