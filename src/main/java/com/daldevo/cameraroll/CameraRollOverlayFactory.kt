package com.daldevo.cameraroll

import core.model.Delay
import app.rx.discardValues
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object CameraRollOverlayFactory {
  @JvmStatic
  fun create(
      dismissButtonClicked: Flowable<Unit>,
      hqxActivityBusEventReceiver: Flowable<OverlayAction>,
      /**
       *   All photos that can be selected from the camera roll.
       */
      hqxCameraRollPhotos: HqxCameraRollSource,
      ioScheduler: Scheduler = Schedulers.io(),
      onStop: Flowable<Unit>,
      overlayTypeReceiver: Flowable<Delay>
  ): HQXCameraRollOverlayViewModelOutputs {
    // Emits Unit each time the overlay type received is Delay.Never. Every other type is
    // ignored.
    val animateIn = overlayTypeReceiver
        .ofType(Delay.Never::class.java)
        .discardValues()

    // Each source emission animates out. There is no take(1), so repeated dismiss, image, close or
    // stop events each emit.
    val animateOut =
      Flowable.merge(
        dismissButtonClicked, // animate out when the camera roll dismiss button is clicked
        hqxActivityBusEventReceiver.ofType(OverlayAction.ImageLoad::class.java), // animate out when a photo is selected from the camera roll
        hqxActivityBusEventReceiver.ofType(OverlayAction.Closed::class.java), // animate out when the photo upload overlay is closed
        onStop
      ).discardValues()

    // The get() call runs on ioScheduler, so photos emits there. Opening the overlay again with an
    // equal list emits nothing.
    val photos = animateIn
      .observeOn(ioScheduler)
      .map { hqxCameraRollPhotos.get() }
      .distinctUntilChanged()

    return HQXCameraRollOverlayViewModelOutputs(
        animateIn = animateIn,
        animateOut = animateOut,
        photos = photos
    )
  }
}
