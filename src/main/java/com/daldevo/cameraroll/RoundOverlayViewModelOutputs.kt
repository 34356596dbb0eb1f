package com.daldevo.cameraroll

import core.model.Either
import core.HQXDelay
import io.reactivex.Flowable

/**
 * Output streams for the round overlay. As a data class, its equals and hashCode compare the
 * Flowable instances, not the values they emit.
 */
data class HQXRoundOverlayViewModelOutputs(
  val animateIn: Flowable<Unit>,
  val animateOut: Flowable<Unit>,
  val boostButtonText: Flowable<Either<Int, String>>,
  val boostButtonUiData: Flowable<HQXAccount>,
  val boostPurchaseFailed: Flowable<Unit>,
  val hidePhotoUploadOverlay: Flowable<HQXOverlayAction.Closed>,
  val progressBarMax: Flowable<Int>,
  val progressBarProgress: Flowable<Int>,
  val requestPermission: Flowable<String>,
  val roundButtonUiData: Flowable<HQXRoundButtonState>,
  val roundCategory: Flowable<String>,
  val roundNumber: Flowable<String>,
  val sendHqxActivityBusEvent: Flowable<out HQXOverlayAction>,
  val showOverlayType: Flowable<HQXDelay>,
  val showPermissionSettingsDialog: Flowable<Unit>
)
