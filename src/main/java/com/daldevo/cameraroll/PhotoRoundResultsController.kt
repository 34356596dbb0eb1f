/*
 * Shows a photo round results overlay with a blurred player behind it.
 * PhotoRoundResultsOverlayFactory.create turns the close, results and stop streams into four
 * streams: show, hide, the winner's data and the ribbon's data. Show attaches the MotionLayout to
 * the overlay container and plays its transition forward, while hide plays it back and animates
 * the blur. Every subscription goes through takeUntilActivityDestroy with the activity. All views
 * are looked up lazily from the one inflated overlayLayout.
 */
package com.daldevo.cameraroll

import android.content.res.ColorStateList
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import base.BaseActivity
import com.daldevo.hlsplayer.BlurOverlay
import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartPhotoResults
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import de.hdodenhof.circleimageview.CircleImageView
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.util.addViewSafely
import app.util.inflate
import app.util.transitionListener
import javax.inject.Inject
import javax.inject.Named

class PhotoRoundResultsController @Inject constructor(
  @Named("hqxRoundImageCornersTransformation") cornersTransformation: Transformation,
  @Named("OnStop") onStop: io.reactivex.Flowable<Unit>,
  @Named("OverlayContainer") overlayContainer: FrameLayout,
  activity: BaseActivity,
  blurrablePlayerController: BlurOverlay,
  close: io.reactivex.Flowable<Placeholder>,
  heartPhotoResults: io.reactivex.Flowable<HeartPhotoResults>,
  hqStrings: StringResources,
  picasso: Picasso
) {
  private val overlayLayout: MotionLayout by lazy {
    // The cast throws ClassCastException if the inflated root is not a MotionLayout.
    inflate(LayoutIds.hqx_photo_round_results_overlay, overlayContainer) as MotionLayout
  }
  private val avatarView by lazy {
    overlayLayout.findViewById<CircleImageView>(ResourceIds.hqxPhotoRoundResultsAvatar)
  }
  private val photoView by lazy {
    overlayLayout.findViewById<AppCompatImageView>(ResourceIds.hqxPhotoRoundResultsPhoto)
  }
  private val ribbonView by lazy {
    overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundResultsRibbon)
  }
  private val usernameView by lazy {
    overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundResultsUsername)
  }

  private val yayCountView by lazy {
    overlayLayout.findViewById<AppCompatTextView>(ResourceIds.hqxPhotoRoundResultsYayCount)
  }

  init {
    // Touching overlayLayout here inflates it during construction, so every later lazy view lookup
    // finds it ready.
    overlayLayout.setTransitionListener(
      transitionListener()
    )

    val (animateIn, animateOut, photoRoundResultsUiDataObs, ribbonUiDataObs) =
      PhotoRoundResultsOverlayFactory.create(
        close = close,
        heartPhotoResults = heartPhotoResults,
        hqStrings = hqStrings,
        onStop = onStop
      )
    // The layout is attached and the blur applied before overlayLayout.transitionToEnd() runs, so that call
    // acts on a layout already in the container.
    animateIn.takeUntilActivityDestroy(activity).subscribe {
      overlayContainer.addViewSafely(overlayLayout)
      blurrablePlayerController.applyBlur()
      overlayLayout.transitionToEnd()
    }
    // Only the transition is reversed and the blur animated; the overlay stays attached to the
    // container.
    animateOut.takeUntilActivityDestroy(activity).subscribe {
      blurrablePlayerController.animateBlur()
      overlayLayout.transitionToStart()
    }

    // Each emission rebinds all four views, replacing what the previous result showed.
    photoRoundResultsUiDataObs.takeUntilActivityDestroy(activity).subscribe { photoResults ->
      picasso
        .load(photoResults.avatarUrl)
        .into(avatarView)

      // The photo goes through the injected corner transformation; the avatar is loaded plain into
      // the CircleImageView.
      picasso
        .loadAndRoundCorners(
          imageUrl = photoResults.photoUrl,
          transformation = cornersTransformation
        )
        .into(photoView)

      usernameView.text = photoResults.name
      yayCountView.text = photoResults.yayCount
    }

    ribbonUiDataObs.takeUntilActivityDestroy(activity).subscribe { ribbonUiData ->
      ribbonView.text = ribbonUiData.ribbonText
      // ribbonColor is a color resource id, resolved with no theme and wrapped so the tint is the
      // same in every view state.
      ribbonView.backgroundTintList = ColorStateList.valueOf(
        ResourcesCompat.getColor(activity.resources, ribbonUiData.ribbonColor, null)
      )
    }
  }
}
