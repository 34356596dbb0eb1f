/*
 * Drives the joke-session overlay: the hot and cold vote buttons and the tip button become
 * streams, which go with the injected meter and session flowables into buildOutputs, and each
 * resulting stream is applied to a view, a sound, a vibration or a processor. All wiring happens
 * in init, so constructing the object is enough and there are no other methods. The overlay view
 * is attached when animateIn emits and detached when animateOut emits. The needle layout is
 * rotated by two animations that cancel each other: a swing out and back for each vote, and a
 * bounce to the meter angle.
 */
package com.daldevo.jokes

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.rx.takeUntilActivityDestroy
import base.BaseActivity
import app.util.VibratorHelper
import app.util.clicks
import app.util.inflate
import app.util.removeFromParent
import app.util.setVisibilityState
import app.util.clicksWithThrottle
import app.viewids.ViewIds
import com.daldevo.hq.R
import app.sound.SoundPlayer
import com.daldevo.model.JokeMeter
import com.daldevo.model.JokeSession
import core.model.Delay
import javax.inject.Inject
import websocket.BroadcastMessageSender

/**
 * Binds every output of buildOutputs to the overlay views, and ties each stream
 * to the lifetime of the activity.
 */
class JokeSessionOverlay @Inject constructor(
        jokeMeter: io.reactivex.Flowable<JokeMeter>,
        jokeSession: io.reactivex.Flowable<JokeSession>,
        overlayTypeSender: io.reactivex.processors.PublishProcessor<Delay>,
        soundEffectsPlayer: SoundPlayer,
        vibrationUtil: VibratorHelper,
        webSocketMessageSender: BroadcastMessageSender,
        private val activity: BaseActivity,
        private val rootLayout: ViewGroup
) {

    /**
     * First read at the first findViewById in init, so inflation in practice happens during
     * construction.
     */
    private val overlayView by lazy {
        inflate(R.layout.joke_session_overlay_view, rootLayout)
    }

    init {
        val bounceInterpolator = OvershootInterpolator()
        val smoothInterpolator = AccelerateDecelerateInterpolator()

        val thumbsUpVotes = overlayView.findViewById<Button>(ViewIds.jokeSessionOverlayHotVote).clicks()
                .map(HotVoteMapper)

        val thumbsDownVotes = overlayView.findViewById<Button>(ViewIds.jokeSessionOverlayColdVote).clicks()
                .map(ColdVoteMapper)

        // Both vote buttons feed one stream of Vote values, in click order; this stream is used
        // both as the vote input and as the trigger for sampling the needle angle.
        val votingButtonClicks = io.reactivex.Flowable.merge(thumbsUpVotes, thumbsDownVotes)

        // Only the tip button uses the throttled click variant, so the vote buttons are not
        // rate-limited here.
        val tipClicks = overlayView.findViewById<ConstraintLayout>(ViewIds.jokeSessionOverlayTipButton)
                .clicksWithThrottle()

        val outputs =
                buildOutputs(
                        contestantTipButtonClicked = tipClicks,
                        delayScheduler = io.reactivex.schedulers.Schedulers.computation(),
                        jokeVote = votingButtonClicks,
                        jokeMeter = jokeMeter,
                        jokeSession = jokeSession,
                        // needle rotation at the moment of each vote
                        currentRotationAngle = votingButtonClicks.map {
                            // Read at click time, so if a swing or bounce is still running this is
                            // an intermediate angle rather than a resting one.
                            overlayView.findViewById<FrameLayout>(ViewIds.jokeSessionOverlayNeedleLayout).rotation
                        },
                        webSocketMessageSender = webSocketMessageSender)

        outputs
                .animateIn
                .takeUntilActivityDestroy(activity)
                .subscribe { visibilityState ->
                    rootLayout.addView(overlayView)
                    // The view must have no parent when this runs; animateOut detaches it, so in
                    // and out are expected to alternate.
                    overlayView.setVisibilityState(visibilityState)
                }

        outputs
                .animateOut
                .takeUntilActivityDestroy(activity)
                .subscribe { visibilityState ->
                    overlayView.setVisibilityState(visibilityState)
                    // Hiding the tip button here means each new session starts with it hidden
                    // until showTipButton emits.
                    overlayView.findViewById<ConstraintLayout>(ViewIds.jokeSessionOverlayTipButton).visibility = View.GONE
                    overlayView.removeFromParent()
                }

        // Its values are ignored; the subscription exists because a Flowable does no work until
        // something subscribes.
        outputs
                .sendJokeMessage
                .takeUntilActivityDestroy(activity)
                .subscribe()

        outputs.comedianLocation
                .takeUntilActivityDestroy(activity)
                .subscribe(LocationTextBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayLocation))::invoke)

        outputs.meterAngleFromVote
                .takeUntilActivityDestroy(activity)
                .subscribe { (degree, duration) ->
                    overlayView.findViewById<FrameLayout>(ViewIds.jokeSessionOverlayNeedleLayout).let {
                        val rotationBefore = it.rotation
                        // Three values give a there-and-back swing that ends where it began, e.g.
                        // rotation 10, degree 40, duration 600 moves 10 to 40 and back to 10 over
                        // 600 ms, turning at the midpoint.
                        val animator = ObjectAnimator.ofFloat(it, "rotation", rotationBefore, degree, rotationBefore)
                        animator.duration = duration
                        animator.interpolator = smoothInterpolator
                        // Starting this animator cancels any running rotation animator on the same
                        // needle, including a meterAngle bounce, and a later start cancels this
                        // one.
                        animator.setAutoCancel(true)
                        animator.start()
                    }
                }

        outputs.meterAngle
                .takeUntilActivityDestroy(activity)
                .subscribe { degree ->
                    overlayView.findViewById<FrameLayout>(ViewIds.jokeSessionOverlayNeedleLayout)
                            .let {
                                // Goes from wherever the needle is now to the meter angle; the
                                // overshoot interpolator carries it past the target and back, e.g.
                                // 0 to 30 ends settled on 30.
                                val animator = ObjectAnimator.ofFloat(it, "rotation", it.rotation, degree)
                                animator.duration = 250
                                animator.interpolator = bounceInterpolator
                                animator.setAutoCancel(true)
                                animator.start()
                            }
                }

        outputs.comedianName
                .takeUntilActivityDestroy(activity)
                .subscribe(NameTextBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayName))::invoke)

        outputs.playHapticFeedback
                .takeUntilActivityDestroy(activity)
                .subscribe(VibrateForConsumer(vibrationUtil))

        outputs.playSoundEffect
                .takeUntilActivityDestroy(activity)
                .subscribe(SoundEffectConsumer(soundEffectsPlayer))

        outputs.progressBarMax
                .takeUntilActivityDestroy(activity)
                .subscribe(ProgressMaxBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayCountDownProgressBar)))

        outputs.progressBarProgress
                .takeUntilActivityDestroy(activity)
                .subscribe(ProgressValueBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayCountDownProgressBar)))

        outputs.sessionTimeLeft
                .takeUntilActivityDestroy(activity)
                .subscribe(CountDownTextBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayCountDownText))::invoke)

        // Each immediate delay is pushed into the injected processor, so whatever else subscribes
        // to that processor receives it.
        outputs.showOverlayType
                .takeUntilActivityDestroy(activity)
                .subscribe(OverlayTypeForwarder(overlayTypeSender))

        outputs.showTipButton
                .takeUntilActivityDestroy(activity)
                .subscribe {
                    // Only ever shows the button; hiding it happens in the animateOut handler.
                    overlayView.findViewById<ConstraintLayout>(ViewIds.jokeSessionOverlayTipButton)
                            .visibility = View.VISIBLE
                }

        outputs.contestantTipDenominationAmount
                .takeUntilActivityDestroy(activity)
                .subscribe(TipAmountTextBinder(overlayView.findViewById(ViewIds.jokeSessionOverlayTipAmount))::invoke)
    }
}
