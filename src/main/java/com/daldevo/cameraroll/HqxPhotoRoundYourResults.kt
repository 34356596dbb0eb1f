/*
 * Shows a blurred, animated overlay with the user's own photo round result on top of the player.
 * It builds the view model outputs from the injected streams and binds each one until the activity
 * is destroyed. Animate-in attaches the overlay, blurs the player and plays the transition
 * forward. Animate-out eases the blur and plays the transition back. Each UI data item fills the
 * photo and text views.
 */
package com.daldevo.cameraroll

import app.localization.StringResources
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.daldevo.hlsplayer.BlurOverlay
import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartPhotoResults
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named
import base.BaseActivity
import app.rx.takeUntilActivityDestroy
import app.util.addViewSafely
import app.util.inflate

class HqxPhotoRoundYourResults @Inject constructor(
    @Named("hqxRoundImageCornersTransformation") cornersTransformation: Transformation,
    @Named("OnStop") onStop: Flowable<Unit>,
    @Named("OverlayContainer") overlayContainer: FrameLayout,
    activity: BaseActivity,
    blurrablePlayerController: BlurOverlay,
    close: Flowable<Placeholder>,
    heartPhotoResults: Flowable<HeartPhotoResults>,
    hqStrings: StringResources,
    picasso: Picasso
) {
    /**
     * Inflated on first access, which happens only inside the subscribers, so the layout is not
     * created before the first eligible result arrives.
     */
    private val overlayLayout by lazy {
        inflate(R.layout.hqx_photo_round_your_results_overlay, overlayContainer) as MotionLayout
    }

    private val yourCategory by lazy {
        overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundYourResultsCategory)
    }

    private val yourName by lazy {
        overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundYourResultsName)
    }

    private val yourPhotoView by lazy {
        overlayLayout.findViewById<AppCompatImageView>(ResourceIds.hqxPhotoRoundYourResultsPhoto)
    }

    private val yourYayCount by lazy {
        overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundYourResultsYayCount)
    }

    private val yourRound by lazy {
        overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundYourResultsRound)
    }

    init {
        val viewModelOutputs =
            HqxPhotoRoundViewModel.createPhotoRoundOutputs(
                close = close,
                heartPhotoResults = heartPhotoResults,
                onStop = onStop
            )

        viewModelOutputs.animateIn
            .takeUntilActivityDestroy(activity)
            .subscribe {
                overlayContainer.addViewSafely(overlayLayout)
                blurrablePlayerController.applyBlur()
                // Plays the MotionLayout transition toward its end state; transitionToStart below
                // reverses it.
                overlayLayout.transitionToEnd()
            }

        viewModelOutputs.animateOut
            .takeUntilActivityDestroy(activity)
            .subscribe {
                // This uses animateBlur here, against applyBlur on animate-in. The overlay is not
                // removed, only transitioned back to its start state.
                blurrablePlayerController.animateBlur()
                overlayLayout.transitionToStart()
            }

        viewModelOutputs.setPhotoRoundYourResultsUiData
            .takeUntilActivityDestroy(activity)
            .subscribe { uiData ->
                picasso.loadAndRoundCorners(
                    imageUrl = uiData.photoUrl,
                    transformation = cornersTransformation
                ).into(yourPhotoView)
                yourCategory.text = uiData.category
                // The round arrives as text, for example round 3 as "3", and the string resources
                // wrap it for display.
                yourRound.text = hqStrings.roundNumber(uiData.round)
                yourName.text = uiData.name
                // Empty when the result has no yay value.
                yourYayCount.text = uiData.yayCount
            }
    }
}
