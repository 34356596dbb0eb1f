/*
 * Drives an animated overlay for a finalist round from several reactive event streams. The layout
 * and its child views are looked up lazily, and createOutputs merges the intro, upload, upload
 * status, upload update and stop streams into four output Flowables. The init block then
 * subscribes each output to one UI action, each bounded by takeUntilActivityDestroy on the
 * activity. Intro events add the layout and run its transition to the end, and animateOut runs it
 * back to the start. Finalist data is routed by rank to one of six participant views.
 */
package com.daldevo.cameraroll

import android.view.TextureView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.rx.discardValues
import app.rx.takeUntilActivityDestroy
import app.rx.timerUnit
import app.util.addViewSafely
import app.util.inflateView
import app.util.motionTransitionListener
import com.daldevo.view.PlayerCircleView
import com.daldevo.model.heart.HeartFinalistIntro
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartFinalistUploadStatus
import com.daldevo.model.heart.HeartFinalistUploadUpdate
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import base.BaseActivity

class FinalistRoundOverlayView @Inject constructor(@Named("OnStop") onStop: Flowable<Unit>,
                                                   @Named("OverlayContainer") overlayContainer: FrameLayout,
                                                   @Named("TextureContentView") textureContentView: TextureView,
                                                   activity: BaseActivity,
                                                   heartFinalistIntro: Flowable<HeartFinalistIntro>,
                                                   heartFinalistUpload: Flowable<HeartFinalistUpload>,
                                                   heartFinalistUploadStatus: Flowable<HeartFinalistUploadStatus>,
                                                   heartFinalistUploadUpdate: Flowable<HeartFinalistUploadUpdate>,
                                                   picasso: Picasso) {

    // region private stuff
    private val motionLayout by lazy {
        // The layout is inflated once, on first access, and every subscription below shares that
        // single instance across all rounds.
        inflateView(LayoutResourceIds.hqx_finalist_round_overlay_view, overlayContainer) as MotionLayout
    }

    private val categoryView by lazy {
        motionLayout.findViewById<AppCompatTextView>(ResourceIds.heartFinalistUploadCategory)
    }

    /**
     * List order is the rank mapping: index is rank minus one, so rank 1 goes to hqxFinalistOne
     * and rank 6 goes to hqxFinalistSix.
     */
    private val participantViews by lazy {
        listOf(
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistOne),
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistTwo),
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistThree),
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistFour),
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistFive),
            motionLayout.findViewById<HQXFinalistRoundParticipantView>(ResourceIds.hqxFinalistSix)
        )
    }
    // endregion

    init {
        // The listener is attached before any output is subscribed, so it is in place for the
        // first transition.
        motionLayout.setTransitionListener(motionTransitionListener())

        val outputs = createOutputs(
            computationScheduler = Schedulers.computation(),
            heartFinalistIntro = heartFinalistIntro,
            heartFinalistUpload = heartFinalistUpload,
            heartFinalistUploadStatus = heartFinalistUploadStatus,
            heartFinalistUploadUpdate = heartFinalistUploadUpdate,
            onStop = onStop
        )

        outputs.animateIn.takeUntilActivityDestroy(activity).subscribe {
            // This runs on every intro event, not only the first, so a later round reuses the same
            // layout instance.
            overlayContainer.addViewSafely(motionLayout)
            // The bubble gets the texture view as its clone source before the transition starts,
            // and animateOut sets it back to null.
            motionLayout.findViewById<PlayerCircleView>(ResourceIds.hqxVideoPlayerBubble).cloneView = textureContentView
            motionLayout.transitionToEnd()
        }

        outputs.animateOut.takeUntilActivityDestroy(activity).subscribe {
            motionLayout.findViewById<PlayerCircleView>(ResourceIds.hqxVideoPlayerBubble).cloneView = null
            motionLayout.transitionToStart()
        }

        outputs.category.takeUntilActivityDestroy(activity).subscribe(categoryView::setText)

        outputs.setFinalistUiData.takeUntilActivityDestroy(activity).subscribe { finalistData ->
            participantViews.getOrNull(finalistData.rank - 1)?.apply {
                // Null fields leave the view's current value, so an update that carries only rank
                // and hasSubmitted keeps the avatar, count and name set by earlier events.
                finalistData.avatarUrl?.let { avatarUrl -> picasso.load(avatarUrl).into(avatar) }
                finalistData.yayCount?.let { yayCount -> this.yayCount.text = yayCount }
                finalistData.username?.let { username -> name.text = username }
                // The submitted state is applied on every event, because hasSubmitted is not
                // nullable.
                if (finalistData.hasSubmitted) this.showSubmitted() else this.showNotSubmitted()
            }
        }
    }

    // region outputs
    data class HQXFinalistRoundOverlayViewModelOutputs(val animateIn: Flowable<Unit>,
                                                       val animateOut: Flowable<Unit>,
                                                       val category: Flowable<String>,
                                                       val setFinalistUiData: Flowable<FinalistUiData>)
    // endregion

    // region private stuff
    private fun createOutputs(computationScheduler: Scheduler,
                              heartFinalistIntro: Flowable<HeartFinalistIntro>,
                              heartFinalistUpload: Flowable<HeartFinalistUpload>,
                              heartFinalistUploadStatus: Flowable<HeartFinalistUploadStatus>,
                              heartFinalistUploadUpdate: Flowable<HeartFinalistUploadUpdate>,
                              onStop: Flowable<Unit>): HQXFinalistRoundOverlayViewModelOutputs {

        /**
         * Each intro event yields one animateIn event.
         */
        val animateIn = heartFinalistIntro.discardValues()

        // after the intro, hide once on the first of: upload timer expiry, an upload, or stop
        val animateOut = animateIn
            .flatMap {
                // Each status event starts its own timer from its timeLeftMs. The flatMap on
                // animateIn is not a switch, so a second intro before the first closes starts a
                // separate race that can emit a second animateOut.
                Flowable.merge(
                    heartFinalistUploadStatus.flatMap { it.timeLeftMs.timerUnit(computationScheduler) },
                    heartFinalistUpload,
                    onStop
                )
                    .discardValues()
                    .take(1)
            }

        /**
         * The category is re-emitted on every status event, even when it has not changed.
         */
        val category = heartFinalistUploadStatus.map { it.category }

        /**
         * The three sources are interleaved, so the latest event for a rank wins. For example,
         * rank 2 set to not submitted by the intro flips to submitted on a later update with
         * hasSubmitted true.
         */
        val setFinalistUiData =
            Flowable.merge(
                heartFinalistIntro.map { FinalistUiMapper.map(it.finalists) }.flatMap { Flowable.fromIterable(it) },
                heartFinalistUploadStatus.map { FinalistUiMapper.map(it.finalists) }.flatMap { Flowable.fromIterable(it) },
                heartFinalistUploadUpdate.map { FinalistUiData(rank = it.rank, hasSubmitted = it.hasSubmitted) }
            )

        return HQXFinalistRoundOverlayViewModelOutputs(animateIn, animateOut, category, setFinalistUiData)
    }
    // endregion
}
