package com.daldevo.cameraroll

import core.model.Either
import core.model.Delay
import io.reactivex.Flowable

/**
 * Output streams for the round overlay. As a data class, its equals and hashCode compare the
 * Flowable instances, not the values they emit.
 */
data class HQXRoundOverlayViewModelOutputs(
  val animateIn: Flowable<Unit>,
  val animateOut: Flowable<Unit>,
  val boostButtonText: Flowable<Either<Int, String>>,
  val boostButtonUiData: Flowable<BoostButtonState>,
  val boostPurchaseFailed: Flowable<Unit>,
  val hidePhotoUploadOverlay: Flowable<OverlayAction.Closed>,
  val progressBarMax: Flowable<Int>,
  val progressBarProgress: Flowable<Int>,
  val requestPermission: Flowable<String>,
  val roundButtonUiData: Flowable<PhotoUploadState>,
  val roundCategory: Flowable<String>,
  val roundNumber: Flowable<String>,
  val sendHqxActivityBusEvent: Flowable<out OverlayAction>,
  val showOverlayType: Flowable<Delay>,
  val showPermissionSettingsDialog: Flowable<Unit>
)
