/*
 * Shows a finalist walkthrough card over the player, driven by the streams that create builds from
 * the close, walkthrough and stop flows. Each walkthrough emission adds the MotionLayout overlay
 * to the container, calls applyBlur and plays the transition to its end; the matching close or
 * stop calls animateBlur and plays it back to the start. A separate stream fills the avatar,
 * photo, category and name views from the mapped data. Every subscription is bounded by
 * takeUntilActivityDestroy.
 */
package com.daldevo.cameraroll

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import base.BaseActivity
import com.daldevo.hlsplayer.BlurOverlay
import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartFinalistWalkthrough
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import io.reactivex.Flowable
import de.hdodenhof.circleimageview.CircleImageView
import app.rx.takeUntilActivityDestroy
import app.util.addViewSafely
import app.util.defaultTransitionListener
import app.util.inflate
import javax.inject.Inject
import javax.inject.Named

class FinalistWalkthroughOverlay @Inject constructor(
        @Named("hqxRoundImageCornersTransformation") cornersTransformation: Transformation,
        @Named("OnStop") onStop: Flowable<Unit>,
        @Named("OverlayContainer") overlayContainer: FrameLayout,
        activity: BaseActivity,
        blurrablePlayerController: BlurOverlay,
        close: Flowable<Placeholder>,
        heartFinalistWalkthrough: Flowable<HeartFinalistWalkthrough>,
        picasso: Picasso) {

    /**
     * First read by the setTransitionListener call in init, so the layout is inflated during
     * construction, not deferred.
     */
    private val overlay: MotionLayout by lazy { inflate(R.layout.hqx_finalist_walkthrough_overlay, overlayContainer) as MotionLayout }
    /**
     * These lookups resolve on the first UI data emission, after the overlay has been inflated.
     */
    private val avatarView: CircleImageView by lazy { overlay.findViewById<CircleImageView>(R.id.hqxFinalistWalkthroughAvatar) }
    private val categoryView: AppCompatTextView by lazy { overlay.findViewById<AppCompatTextView>(R.id.hqxFinalistWalkthroughCategory) }
    private val usernameView: AppCompatTextView by lazy { overlay.findViewById<AppCompatTextView>(R.id.hqxFinalistWalkthroughUsername) }
    private val photoView: AppCompatImageView by lazy { overlay.findViewById<AppCompatImageView>(R.id.hqxFinalistWalkthroughPhoto) }

    init {
        overlay.setTransitionListener(defaultTransitionListener())

        // Destructuring binds by component position, so the outputs class must declare animateIn,
        // animateOut and the UI data in that order.
        val (animateIn, animateOut, setFinalistWalkthroughUiData) = create(close, heartFinalistWalkthrough, onStop)

        animateIn.takeUntilActivityDestroy(activity).subscribe {
            // Runs on every animate-in, so a repeat walkthrough calls addViewSafely again with the
            // same overlay.
            overlayContainer.addViewSafely(overlay)

            with(blurrablePlayerController) {
                applyBlur()
            }
            overlay.transitionToEnd()
        }

        animateOut.takeUntilActivityDestroy(activity).subscribe {
            blurrablePlayerController.run { animateBlur() }
            overlay.transitionToStart()
        }

        setFinalistWalkthroughUiData.takeUntilActivityDestroy(activity).subscribe {
            // Blank URLs arrive here as null because the mapper replaces them.
            picasso.load(it.avatarUrl)
                    .into(avatarView)
            picasso.loadAndRoundCorners(it.photoUrl, cornersTransformation)
                    .into(photoView)
            categoryView.text = it.category
            usernameView.text = it.name
        }
    }
}
